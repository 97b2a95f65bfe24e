/*
 * Holds a landing type and a landing URL and makes them Parcelable. writeToParcel writes the two
 * strings in order, and the nested creator reads them back in that same order.
 */
package com.cyrifen.drive.driver.data.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PushContent(
    val landingType: String,
    val landingUrl: String,
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(landingType)
        dest.writeString(landingUrl)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PushContent> = PushContentCreator()
    }

    class PushContentCreator : Parcelable.Creator<PushContent> {
        override fun createFromParcel(parcel: Parcel): PushContent {
            // Reads must follow the write order in writeToParcel. The !! throws a
            // NullPointerException if a null string comes back.
            return PushContent(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PushContent?> {
            return arrayOfNulls(size)
        }
    }
}
