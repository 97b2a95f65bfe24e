/*
 * Describes an error as five optional parts: a status, an error code, a message, a display message
 * and a CommonErrorFields value. Nothing is null-checked, so any part may be absent and every
 * getter can return null. Equals, hashCode and toString treat null as an ordinary value. A second
 * constructor replaces only the error code, with 0, when bit 2 of its mask is set.
 */
package app.driver2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommonError {

   @Nullable
   private final Integer status;

   @Nullable
   private final Integer errorCode;

   @Nullable
   private final String message;

   @Nullable
   private final String defaultDisplayMessage;

   @Nullable
   private final CommonErrorFields fields;

   /**
    * Accepts null for every argument and stores each one as given.
    */
   public CommonError(@Nullable Integer status, @Nullable Integer errorCode, @Nullable String message, @Nullable String defaultDisplayMessage, @Nullable CommonErrorFields fields) {
      this.status = status;
      this.errorCode = errorCode;
      this.message = message;
      this.defaultDisplayMessage = defaultDisplayMessage;
      this.fields = fields;
   }

   // Uses 0 as the error code when its bit is set in the mask
   public CommonError(Integer status, Integer errorCode, String message, String defaultDisplayMessage, CommonErrorFields fields, int mask, DefaultConstructorMarker marker) {
      // Only bit 2, the second argument, is read. With mask 2 the error code becomes 0 even if a
      // value was passed; with mask 0 it stays as given, null included. The marker is unused.
      this(status, (mask & 2) != 0 ? Integer.valueOf(0) : errorCode, message, defaultDisplayMessage, fields);
   }

   @Nullable
   public final String getDefaultDisplayMessage() {
      return this.defaultDisplayMessage;
   }

   @Nullable
   public final Integer getErrorCode() {
      return this.errorCode;
   }

   @Nullable
   public final CommonErrorFields getFields() {
      return this.fields;
   }

   @Nullable
   public final String getMessage() {
      return this.message;
   }

   @Nullable
   public final Integer getStatus() {
      return this.status;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommonError)) {
         return false;
      } else {
         CommonError error = (CommonError) other;
         // Intrinsics.areEqual is null-safe: two nulls count as equal, and a null against a value
         // counts as unequal.
         if (!Intrinsics.areEqual(this.status, error.status)) {
            return false;
         } else if (!Intrinsics.areEqual(this.errorCode, error.errorCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.message, error.message)) {
            return false;
         } else if (!Intrinsics.areEqual(this.defaultDisplayMessage, error.defaultDisplayMessage)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.fields, error.fields);
         }
      }
   }

   @Override
   public int hashCode() {
      Integer status = this.status;
      int statusHash;
      // A missing status contributes 0, and each of the other null fields below does the same.
      if (status == null) {
         statusHash = 0;
      } else {
         statusHash = status.hashCode();
      }

      Integer errorCode = this.errorCode;
      int errorCodeHash;
      if (errorCode == null) {
         errorCodeHash = 0;
      } else {
         errorCodeHash = errorCode.hashCode();
      }

      String message = this.message;
      int messageHash;
      if (message == null) {
         messageHash = 0;
      } else {
         messageHash = message.hashCode();
      }

      String defaultDisplayMessage = this.defaultDisplayMessage;
      int displayMessageHash;
      if (defaultDisplayMessage == null) {
         displayMessageHash = 0;
      } else {
         displayMessageHash = defaultDisplayMessage.hashCode();
      }

      CommonErrorFields fields = this.fields;
      int fieldsHash = 0;
      if (fields != null) {
         fieldsHash = fields.hashCode();
      }

      // Combines the five parts as a base-31 polynomial in declaration order; with only status = 1
      // set and the rest null, the result is 31^4 = 923521.
      return (((statusHash * 31 + errorCodeHash) * 31 + messageHash) * 31 + displayMessageHash) * 31 + fieldsHash;
   }

   @NotNull
   @Override
   public String toString() {
      // Reads each field into a local before building the text; null parts print as "null", and
      // fields prints through its own toString.
      Integer status = this.status;
      Integer errorCode = this.errorCode;
      String message = this.message;
      String defaultDisplayMessage = this.defaultDisplayMessage;
      CommonErrorFields fields = this.fields;
      StringBuilder builder = new StringBuilder();
      builder.append("CommonError(status=");
      builder.append(status);
      builder.append(", errorCode=");
      builder.append(errorCode);
      builder.append(", message=");
      builder.append(message);
      builder.append(", defaultDisplayMessage=");
      builder.append(defaultDisplayMessage);
      builder.append(", fields=");
      builder.append(fields);
      builder.append(")");
      return builder.toString();
   }
}
