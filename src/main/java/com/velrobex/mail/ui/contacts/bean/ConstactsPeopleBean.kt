/*
 * Model of a contact directory tree as Gson reads it. The top level holds a list of Children nodes
 * plus company info, and each node counts as a department when it is flagged as a group or has
 * children, and as a person otherwise. Nodes feed an index-bar list through getTarget and a
 * multi-type adapter through itemType. They can also be passed as Parcelable: writeToParcel writes
 * a fixed order that createFromParcel reads back position by position, recursing into children.
 */
package com.velrobex.mail.ui.contacts.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.annotations.SerializedName
import indexbar.BaseIndexPinyinBean

/**
 * The company directory (/contact/getGlobalContactGroup): departments with their people.
 */
@Keep
data class ConstactsPeopleBean(
    val data: MutableList<Children>? = arrayListOf(),
    val companyInfo: ConstactsCompanyInfoBean? = null,
) {
    /** A department (with [children]) or a person. */
    @Keep
    data class Children(
        val id: String = "",
        val secret_id: String = "",
        val mobile: String = "",
        val nick_name: String = "",
        val is_default: Boolean = false,
        var email: String = "",
        val avatar: String = "",
        var group_type: Long = 0,
        @SerializedName("children", alternate = ["child"]) val children: MutableList<Children>? = arrayListOf(),
        val is_deleted: Int = 0,
        val is_select: Boolean = false,
        val area_code: String = "",
        var group_name: String = "",
    ) : BaseIndexPinyinBean(), MultiItemEntity, Parcelable {
        /**
         * The backing field stays empty unless it is set, and reads fall back to nick_name. So a
         * node with no name shows its nickname, both here and in getTarget.
         */
        var name: String = ""
            get() = field.ifEmpty { nick_name }
        var phone: String = ""
            get() = field.ifEmpty { mobile }
        var remark: String = ""
        var isChecked = false
        var group = false
        var isIndividual = false
        var userNumber = 0
        var total = 0
        var mUserList: ArrayList<Children> = arrayListOf()
        val child get() = children

        /**
         * The text the pinyin index sorts and tags by. It is the effective name, with the
         * nick_name fallback included.
         */
        override fun getTarget() = name

        /** 0 a department, 1 a person. */
        override val itemType get() = if (group || !children.isNullOrEmpty()) 0 else 1

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes eleven strings in this order, and createFromParcel reads them into s[0] to
            // s[10] by position, so any change here must be made there too. name and phone are
            // written through their getters, so their fallback values are stored as concrete
            // strings.
            listOf(id, secret_id, mobile, nick_name, email, avatar, area_code, group_name, name, phone, remark)
                .forEach { parcel.writeString(it) }
            parcel.writeLong(group_type)
            parcel.writeInt(is_deleted)
            // Writes five booleans as one array, in this order: is_default, is_select, isChecked,
            // group, isIndividual. They are read back as b[0] to b[4].
            parcel.writeBooleanArray(booleanArrayOf(is_default, is_select, isChecked, group, isIndividual))
            parcel.writeTypedList(children)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Children> {
            override fun createFromParcel(parcel: Parcel): Children {
                // A null string read back becomes empty, which matches the non-null defaults.
                val s = List(11) { parcel.readString() ?: "" }
                val type = parcel.readLong()
                val deleted = parcel.readInt()
                val b = BooleanArray(5).also { parcel.readBooleanArray(it) }
                // The constructor order differs from the write order: for example s[4] (email) is
                // the sixth argument, placed after b[0]. userNumber, total and mUserList are not
                // parceled, so they return to their defaults.
                return Children(s[0], s[1], s[2], s[3], b[0], s[4], s[5], type, parcel.createTypedArrayList(CREATOR), deleted, b[1], s[6], s[7])
                    .apply { name = s[8]; phone = s[9]; remark = s[10]; isChecked = b[2]; group = b[3]; isIndividual = b[4] }
            }

            override fun newArray(size: Int) = arrayOfNulls<Children>(size)
        }
    }
}
