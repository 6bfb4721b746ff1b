/*
 * Holds a mail account's login response, with nested account settings and optional IM credentials,
 * and passes it between Android components as a Parcelable. Each class writes its fields to a
 * Parcel in a fixed sequence. Its CREATOR reads them back in that same sequence by constructor
 * position, so both sides must change together. LoginBean writes Setting and IM inline through
 * their own writeToParcel and reads them back through their CREATORs, with no type header in
 * between. Booleans travel as ints, and the nullable IM follows a presence flag.
 */
package com.velrobex.mail.ui.login.bean

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import androidx.annotation.Keep

@Keep
data class LoginBean(

    val company_id: String = "",
    val mail: String = "",
    val qa_id: String = "",
    val qa_phone: String = "",
    val refreshTime: Int = 0,

    val rememberMe: Boolean = false,
    val setting: Setting = Setting(),
    val source: String = "",
    val token: String = "",
    val im: IM? = IM(),

    var is_sys_mail: Boolean = false,
    var default_sender: String = "",
    var name: String = ""

) : Parcelable{

    /**
     * Adding, removing or reordering a field here without the same change in createFromParcel
     * moves every later read onto the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(company_id)
        parcel.writeString(mail)
        parcel.writeString(qa_id)
        parcel.writeString(qa_phone)
        parcel.writeInt(refreshTime)
        // True is written as 1 and false as 0, and the reader turns any nonzero int back into
        // true.
        parcel.writeInt(if (rememberMe) 1 else 0)
        // Setting's values go straight into this parcel, so Setting.CREATOR must read exactly the
        // eleven values written there before source is read.
        setting.writeToParcel(parcel, flags)
        parcel.writeString(source)
        parcel.writeString(token)
        // A leading 0/1 flag marks whether the optional IM block follows
        if (im == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            im.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (is_sys_mail) 1 else 0)
        parcel.writeString(default_sender)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Creator<LoginBean> {
        /**
         * Arguments are read in constructor order, matching writeToParcel. The !! calls throw if a
         * string slot holds null, which writeToParcel does not produce because every string
         * property it writes has a non-null type.
         */
        override fun createFromParcel(parcel: Parcel): LoginBean {
            return LoginBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                Setting.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else IM.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LoginBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Nested settings block. page_size is the only default that is not empty or zero, so a
     * LoginBean built with defaults carries a page_size of 10.
     */
    @Keep
    data class Setting(
        val date_format: String = "",
        val language: String = "",
        val mail_sign: Int = 0,
        val msg_tip: Int = 0,
        val msg_tip_type: Int = 0,
        val re_content: Int = 0,
        val re_fw: Int = 0,
        val refresh: Int = 0,
        val time_format: String = "",
        val timezone: String = "",
        val page_size:Int=10
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(date_format)
            parcel.writeString(language)
            parcel.writeInt(mail_sign)
            parcel.writeInt(msg_tip)
            parcel.writeInt(msg_tip_type)
            parcel.writeInt(re_content)
            parcel.writeInt(re_fw)
            parcel.writeInt(refresh)
            parcel.writeString(time_format)
            parcel.writeString(timezone)
            parcel.writeInt(page_size)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Creator<Setting> {
            /**
             * Reads in the same order as writeToParcel: two strings, six ints, two strings, then
             * page_size.
             */
            override fun createFromParcel(parcel: Parcel): Setting {
                return Setting(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Setting?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * IM credentials block, written as five strings in declaration order and read back the same
     * way. It may be absent, as the flag in LoginBean records.
     */
    @Keep
    data class IM(
        val im_id: String = "",
        val im_token: String = "",
        val im_source: String = "",
        val im_username: String = "",
        val project_key: String = ""
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(im_id)
            parcel.writeString(im_token)
            parcel.writeString(im_source)
            parcel.writeString(im_username)
            parcel.writeString(project_key)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Creator<IM> {
            override fun createFromParcel(parcel: Parcel): IM {
                return IM(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<IM?> {
                return arrayOfNulls(size)
            }
        }
    }
}
