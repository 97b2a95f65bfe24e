/*
 * Turns a card detection result into an OcrResult. The card bitmap is JPEG-encoded to bytes and
 * the comma-separated license types are split, each spaced after a divider character. The aptitude
 * end date has its dots replaced by dashes, and the other identifiers are passed through toString.
 */
package app.mapper;

import android.graphics.Bitmap;

import io.velrerel.creditcard.DetectionInfo;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import app.model.OcrResult;


public final class CreditCardInfoMapper {
   public static final int $stable = 0;
   /**
    * The character after which a space is inserted in each license type; it is set once in the
    * constructor.
    */
   private final char typeDivider;

   public CreditCardInfoMapper() {
      this.typeDivider = '\uc885';
   }

   public final OcrResult toCardInfo(final DetectionInfo detectionInfo) {
      Bitmap cardImage = detectionInfo.cardImage;
      ByteArrayOutputStream cardImg = new ByteArrayOutputStream();
      // Compresses at JPEG quality 80 into the in-memory stream whose bytes become the front
      // image.
      cardImage.compress(Bitmap.CompressFormat.JPEG, 80, cardImg);
      byte[] frontImg = cardImg.toByteArray();
      String idLicenseType = detectionInfo.idLicenseType;
      // Splits on the exact two-character separator with no limit. An empty type string gives one
      // empty element, and "A,B" without a space stays one element.
      Iterable licenseTypes = kotlin.text.StringsKt.split(idLicenseType, new String[]{", "}, false, 0);
      ArrayList<String> types = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(licenseTypes, 10));
      Iterator iterator = licenseTypes.iterator();

      while(iterator.hasNext()) {
         String type = (String)iterator.next();
         if (kotlin.text.StringsKt.contains(type, this.typeDivider, false)) {
            // Only the first divider counts. For a five-character type with the divider at index
            // 1, idx is 2, so the result is the first two characters, a space, then the last
            // three.
            int idx = kotlin.text.StringsKt.indexOf(type, this.typeDivider, 0, false) + 1;
            StringBuilder builder = new StringBuilder();
            builder.append(type.substring(0, idx));
            builder.append(" ");
            String rest = type.substring(idx, type.length());
            builder.append(rest);
            type = builder.toString();
         }

         types.add(type);
      }

      String licenseNumber = detectionInfo.idLicenseNumber.toString();
      String idAptitudeDateEnd = detectionInfo.idAptitudeDateEnd;
      // Every '.' is replaced, so "1.2.3" becomes "1-2-3".
      String aptitudeDateEnd = kotlin.text.StringsKt.replace(idAptitudeDateEnd, ".", "-", false);
      String licenseSerial = detectionInfo.idLicenseSerial.toString();
      String idNumber = detectionInfo.getIDNumber().toString();

      OcrResult ocrResult = new OcrResult(
         frontImg, types, licenseNumber, aptitudeDateEnd, licenseSerial, idNumber
      );
      return ocrResult;
   }
}
