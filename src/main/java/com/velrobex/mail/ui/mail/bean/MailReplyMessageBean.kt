/*
 * Parcelable argument that tells the write-mail screen which mailbox, mail id and reply type to
 * start from. The parcel holds the three fields in declaration order.
 */
package com.velrobex.mail.ui.mail.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Hands the write-mail screen the mail to start from and how: [replyType] "replay", "forwarding" or "edit".
 */
@Keep
data class MailReplyMessageBean(val mailBox: String, val mailId: Int, val replyType: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mailBox)
        parcel.writeInt(mailId)
        parcel.writeString(replyType)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MailReplyMessageBean> {
        override fun createFromParcel(parcel: Parcel) =
            MailReplyMessageBean(parcel.readString()!!, parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<MailReplyMessageBean>(size)
    }
}
