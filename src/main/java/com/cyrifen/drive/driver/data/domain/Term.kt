/*
 * Holds a term's id, title, subtitle, required flag, optional checked and unchecked messages and
 * squareId, and parcels them in a fixed field order that TermCreator reads back positionally.
 * Agreement state lives in a separate observable LiveData that is not parceled. description builds
 * a labelled title from the application resources on first access.
 */
package com.cyrifen.drive.driver.data.domain

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.cyrifen.base.BaseApplication
import com.cyrifen.drive.driver.R

@Keep
data class Term(
    val id: Long,
    val title: String,
    val subtitle: String,
    val required: Boolean,
    val checkedMessage: String? = null,
    val uncheckedMessage: String? = null,
    val squareId: String = ""
) : Parcelable {
    /**
     * agreed is not parceled, so a recreated Term starts again from MutableLiveData(false); it is also outside
     * equals and hashCode.
     */
    val agreed = MutableLiveData(false)

    // Title prefixed with the mandatory or optional label
    val description by lazy {
        // The lazy block resolves this once, so later resource or locale changes do not update it.
        // With required true and title "Privacy", the result is "[" plus the mandatory string plus
        // "] Privacy".
        val requiredText =
            BaseApplication.appInstance.resources.getString(if (required) R.string.mandatory else R.string.optional)
        "[$requiredText] $title"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(title)
        dest.writeString(subtitle)
        // The Boolean is stored as an int, 1 for true and 0 for false. createFromParcel maps any
        // nonzero value back to true.
        dest.writeInt(if (required) 1 else 0)
        dest.writeString(checkedMessage)
        dest.writeString(uncheckedMessage)
        dest.writeString(squareId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Term> = TermCreator()
    }

    class TermCreator : Parcelable.Creator<Term> {
        override fun createFromParcel(parcel: Parcel): Term {
            return Term(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Term?> {
            return arrayOfNulls(size)
        }
    }
}
