/*
 * Carries a company's id and name between components as a Parcelable; writeToParcel and
 * createFromParcel must keep the same field order.
 */
package com.velrobex.mail.ui.contacts.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class ConstactsCompanyInfoBean (
    val id: String,
    val name: String) : Parcelable {

     override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ConstactsCompanyInfoBean> {
        override fun createFromParcel(parcel: Parcel): ConstactsCompanyInfoBean {
            return ConstactsCompanyInfoBean(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ConstactsCompanyInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
