/*
 * Holds the data handed to the mail editor (id, user name, mail, reply type and an optional
 * attachment URL), written to a Parcel by writeToParcel and rebuilt by CREATOR in the same field
 * order.
 */
package com.velrobex.mail.ui.mail.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * 编辑邮件中转数据
 */
@Keep
data class MailWriteMessageBean(
    val id: String,
    val userName: String,
    val mail: String,
    val replyType: String,
    val attchUrl: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userName)
        parcel.writeString(mail)
        parcel.writeString(replyType)
        parcel.writeString(attchUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MailWriteMessageBean> {
        override fun createFromParcel(parcel: Parcel): MailWriteMessageBean {
            // Reads follow the write order; the first four are asserted non-null, so a null there
            // throws, while attchUrl may stay null.
            return MailWriteMessageBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MailWriteMessageBean?> {
            return arrayOfNulls(size)
        }
    }


}
