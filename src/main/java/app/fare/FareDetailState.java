/*
 * Holds a fare, a bonus and a payment type as strings with value equality: two instances are equal
 * when all three fields compare equal in turn, and toString lists them in that same order.
 */
package app.fare;

import kotlin.jvm.internal.Intrinsics;

public final class FareDetailState {
   public final String bonus;
   public final String fare;
   public final String paymentType;

   public FareDetailState(String fare, String bonus, String paymentType) {
      // Only bonus is checked for null here, yet hashCode calls hashCode on all three fields, so
      // hashing needs fare and paymentType to be non-null as well.
      Intrinsics.checkNotNullParameter(bonus, "bonus");
      this.fare = fare;
      this.bonus = bonus;
      this.paymentType = paymentType;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof FareDetailState)) {
         return false;
      } else {
         FareDetailState state = (FareDetailState)other;
         if(!Intrinsics.areEqual(this.fare, state.fare)) {
            return false;
         } else if(!Intrinsics.areEqual(this.bonus, state.bonus)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.paymentType, state.paymentType);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the hashes in field order with multiplier 31: field hashes 1, 2 and 3 give
      // (1*31+2)*31+3 = 1026.
      int hash = (this.fare.hashCode() * 31 + this.bonus.hashCode()) * 31;
      return this.paymentType.hashCode() + hash;
   }

   @Override
   public final String toString() {
      return "FareDetailState(fare=" + this.fare + ", bonus=" + this.bonus + ", paymentType=" + this.paymentType + ")";
   }
}
