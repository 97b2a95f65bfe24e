/*
 * Holds a DocumentType with a title, an optional detail reason and an optional insurance number.
 * It parcels them as four strings, and the nested creator must read them back in the same
 * positional order.
 */
package com.cyrifen.drive.driver.data.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.model.DocumentType

@Keep
data class RejectionItem(
    val type: DocumentType,
    val title: String,
    val detailReason: String?,
    val insuranceCpNumber: String? = null,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum travels as its name. valueOf on the read side throws IllegalArgumentException
        // for a name that matches no constant.
        dest.writeString(type.name)
        dest.writeString(title)
        dest.writeString(detailReason)
        dest.writeString(insuranceCpNumber)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RejectionItem> = RejectionItemCreator()
    }

    class RejectionItemCreator : Parcelable.Creator<RejectionItem> {
        override fun createFromParcel(parcel: Parcel): RejectionItem {
            // Only the title uses !!. The last two reads keep a null, matching the nullable
            // constructor parameters.
            return RejectionItem(
                DocumentType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RejectionItem?> {
            return arrayOfNulls(size)
        }
    }
}
