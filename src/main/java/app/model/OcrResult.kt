/*
 * Holds the fields read from a scanned driving licence (a masked image, licence type names,
 * number, expiry date, serial and social security number) and passes them between Android
 * components as a Parcelable. Lazy properties derive the region code, the number without its
 * region part, whether registration is allowed and the highest-ranked licence type, each computed
 * on first access. writeToParcel and OcrResultCreator must read and write the fields in the same
 * order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import java.util.regex.Pattern

class OcrResult(
    val maskedImage: ByteArray,
    private val licenseType: MutableList<String>,
    private val licenseNumber: String?,
    val expiredDate: String?,
    val serialNumber: String?,
    val socialSecurityNum: String?
) : Parcelable {
    /**
     * Matches numbers that begin with two Hangul syllables (a region name), each group optionally
     * separated by a space or hyphen.
     */
    private val oldLicenseNumberPattern = Pattern.compile("([가-힣]{2}(\\s|-)?|[가-힣]{2}-?)(\\s|-)?\\d{2}(\\s|-)?\\d{6}(\\s|-)?\\d{2}")

    /**
     * For a 15-character number such as "11-23-456789-01", which does not match the old pattern,
     * this yields "11".
     */
    val regionCode by lazy {
        licenseNumber?.let {
            if (licenseNumber.length < 15) return@let null
            when {
                // Old-format numbers start with a region name instead of its numeric code
                oldLicenseNumberPattern.matcher(licenseNumber).matches() -> {
                    (Region.getMapDelegate().value as Map<String, Region>)[licenseNumber.substring(0, 2)]?.regionCode.toString()
                }
                else -> {
                    licenseNumber.substring(0, 2)
                }
            }
        }
    }

    val licenseNumberExcludingRegion by lazy {
        licenseNumber?.let {
            if (licenseNumber.length < 15) return@let null
            // Drops the first three characters, so "11-23-456789-01" gives "23-456789-01".
            licenseNumber.substring(3)
        }
    }

    val ableToRegister by lazy {
        // True if any one of these three exact type names is in the list.
        licenseType.contains(LicenseType.CLASS_1_LARGE.typeName) ||
            licenseType.contains(LicenseType.CLASS_1_NORMAL.typeName) ||
            licenseType.contains(LicenseType.CLASS_2_NORMAL.typeName)
    }

    val representLicenseType by lazy {
        // A lower ordinal ranks higher, so ["2종 보통", "1종 보통"] gives "1종 보통". With an empty list,
        // the !! throws.
        licenseType.map { LicenseType.fromTypeName(it) }.minByOrNull { it.ordinal }!!.typeName
    }

    /**
     * Declaration order sets the ranking used by representLicenseType.
     */
    enum class LicenseType(val typeName: String, val code: String) {
        CLASS_1_LARGE("1종 대형", "11"), // 1종 대형
        CLASS_1_NORMAL("1종 보통", "12"), // 1종 보통
        SPECIAL("특수", "14"), // 특수
        CLASS_2_NORMAL("2종 보통", "32"), // 2종 보통
        CLASS_2_SMALL("2종 소형", "33"), // 2종 소형
        MOTORIZED_BICYCLE("원동기", "38"), // 원동기
        UNKNOWN("알 수 없는 타입", "-1"); // 알 수 없는 타입

        companion object {
            private val map by lazy {
                values().associateBy { it.typeName }
            }

            fun fromTypeName(typeName: String) =
                map[typeName] ?: when {
                    typeName.contains(SPECIAL.typeName) -> SPECIAL
                    else -> UNKNOWN
                }
        }
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OcrResult

        // Arrays are compared by content, because == on arrays compares identity. hashCode hashes
        // the array by content to match.
        if (!maskedImage.contentEquals(other.maskedImage)) return false
        if (licenseType != other.licenseType) return false
        if (licenseNumber != other.licenseNumber) return false
        if (expiredDate != other.expiredDate) return false
        if (serialNumber != other.serialNumber) return false
        if (socialSecurityNum != other.socialSecurityNum) return false

        return true
    }

    override fun hashCode(): Int {
        var result = maskedImage.contentHashCode()
        result = 31 * result + licenseType.hashCode()
        result = 31 * result + (licenseNumber?.hashCode() ?: 0)
        result = 31 * result + (expiredDate?.hashCode() ?: 0)
        result = 31 * result + (serialNumber?.hashCode() ?: 0)
        result = 31 * result + (socialSecurityNum?.hashCode() ?: 0)
        return result
    }

    /**
     * maskedImage is left out. Reading regionCode and licenseNumberExcludingRegion here triggers
     * their lazy evaluation.
     */
    override fun toString(): String {
        return "OcrResult(" +
            "licenseType=$licenseType, " +
            "licenseNumber=$licenseNumber, " +
            "expiredDate=$expiredDate, " +
            "serialNumber=$serialNumber, " +
            "socialSecurityNum=$socialSecurityNum, " +
            "regionCode=$regionCode, " +
            "licenseNumberExcludingRegion=$licenseNumberExcludingRegion" +
            ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // The order of these writes must match the read order in createFromParcel.
        writeByteArray(maskedImage)
        writeStringList(licenseType)
        writeString(licenseNumber)
        writeString(expiredDate)
        writeString(serialNumber)
        writeString(socialSecurityNum)
    }

    class OcrResultCreator : Parcelable.Creator<OcrResult> {
        override fun createFromParcel(parcel: Parcel): OcrResult {
            return OcrResult(
                parcel.createByteArray(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OcrResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OcrResult> = OcrResultCreator()
    }
}
