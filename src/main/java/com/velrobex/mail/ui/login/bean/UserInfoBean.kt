/*
 * Holds a user profile (a Content settings block, a name, an optional Signature and a username)
 * and writes it to an Android Parcel by hand. Each class writes its fields in a fixed order, and
 * its Creator reads them back in that same order, so the two must change together. The outer class
 * hands off to Content and Signature, and puts a 0/1 int flag before the nullable signature.
 * Content and Signature can also be parceled on their own through their CREATOR fields.
 */
package com.velrobex.mail.ui.login.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UserInfoBean(
    val content: Content = Content(),
    var name: String = "",
    var signature: Signature? = Signature(),
    val username: String = ""
) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Content goes first with no null flag because the field is non-null; the creator reads it
        // first by calling Content.CREATOR directly.
        content.writeToParcel(parcel, flags)
        parcel.writeString(name)
        val signature = this.signature
        // A 0 flag means no signature fields follow, and a 1 means id, signature and title follow;
        // createFromParcel checks the same flag.
        if (signature == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            signature.writeToParcel(parcel, flags)
        }

        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    class UserInfoBeanCreator : Parcelable.Creator<UserInfoBean> {
        override fun createFromParcel(parcel: Parcel): UserInfoBean {
            // Kotlin evaluates these arguments left to right, so the reads run in write order:
            // Content, name, flag with optional Signature, then username.
            return UserInfoBean(
                Content.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else Signature.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UserInfoBean> = UserInfoBeanCreator()
    }

    @Keep
    data class Content(
        val date_format: String = "",
        val time_format: String = "",
        val timezone: String = "",
        var re_fw:String = "",
        var re_content: String = "",
        var mail_sign: String = "",
        var msg_tip: String = "",
        var dialogue: Int = 0,
    ): Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(date_format)
            parcel.writeString(time_format)
            parcel.writeString(timezone)
            parcel.writeString(re_fw)
            parcel.writeString(re_content)
            parcel.writeString(mail_sign)
            parcel.writeString(msg_tip)
            // dialogue is the only int and is written last, so ContentCreator reads it last.
            parcel.writeInt(dialogue)
        }

        override fun describeContents(): Int {
            return 0
        }

        class ContentCreator : Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel): Content {
                return Content(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Content?> {
                return arrayOfNulls(size)
            }
        }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Content> = ContentCreator()
        }

    }

    @Keep
    data class Signature(
        val id: Int = 0,
        val signature: String = "",
        val title: String = ""
    ): Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The order is int, string, string, and SignatureCreator reads them back in the same
            // order.
            parcel.writeInt(id)
            parcel.writeString(signature)
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        class SignatureCreator : Parcelable.Creator<Signature> {
            override fun createFromParcel(parcel: Parcel): Signature {
                return Signature(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Signature?> {
                return arrayOfNulls(size)
            }
        }
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<Signature> = SignatureCreator()
        }
    }
}
