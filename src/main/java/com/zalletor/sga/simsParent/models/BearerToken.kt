/*
 * Holds the access, refresh and id tokens with their expiry, and makes them Parcelable by writing
 * and reading the fields in one fixed order.
 */
package com.zalletor.sga.simsParent.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class BearerToken(
    val accessToken: String,
    val refreshToken : String,
    val expiry: Date,
    val idToken: String
): Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes; a null string read here fails the non-null
     * assertion.
     */
    constructor(parcel: Parcel) : this(
        accessToken = parcel.readString()!!,
        refreshToken = parcel.readString()!!,
        expiry = Date(parcel.readLong()),
        idToken = parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.accessToken)
        parcel.writeString(this.refreshToken)
        // Expiry is stored as epoch milliseconds and rebuilt with Date(long).
        parcel.writeLong(this.expiry.time)
        parcel.writeString(this.idToken)
    }

    companion object CREATOR : Parcelable.Creator<BearerToken> {
        override fun createFromParcel(parcel: Parcel): BearerToken {
            return BearerToken(parcel)
        }

        override fun newArray(size: Int): Array<BearerToken?> {
            return arrayOfNulls(size)
        }
    }
}
