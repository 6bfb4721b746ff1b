/*
 * Describes a selectable person (id, nick, email, group name and type, phone) that is both a
 * data-binding observable and Parcelable; writeToParcel and CREATOR must agree on the same long,
 * string, long order of fields.
 */
package com.velrobex.mail.ui.mail.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.BaseObservable

/**
 * 选择人
 */
@Keep
data class SelectManBean(
    var id: Long,
    var nick: String,
    var email: String,
    var group_name: String,
    var group_type: Long,
    var tel: String
) : BaseObservable(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(nick)
        parcel.writeString(email)
        parcel.writeString(group_name)
        parcel.writeLong(group_type)
        parcel.writeString(tel)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<SelectManBean> {
        override fun createFromParcel(parcel: Parcel): SelectManBean {
            // Reads mirror the order in writeToParcel, with longs first and fifth; every string is
            // asserted non-null, which holds because the written fields are non-nullable.
            return SelectManBean(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SelectManBean?> {
            return arrayOfNulls(size)
        }
    }

}
