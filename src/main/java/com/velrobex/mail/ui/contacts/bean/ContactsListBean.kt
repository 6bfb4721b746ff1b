/*
 * Holds a keyed list of contact items and moves both the list and each item through an Android
 * Parcel. The outer bean writes its key, then the item count, then each item's fields one after
 * another. Its createFromParcel reads the same sequence back and calls the item creator once per
 * counted entry. Each item also supplies a display name and index key through the
 * BaseIndexPinyinBean overrides. Each writeToParcel must keep the exact field order its matching
 * createFromParcel reads.
 */
package com.velrobex.mail.ui.contacts.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.Keep
import indexbar.BaseIndexPinyinBean
import app.image.ResourceUtils
import com.velrobex.mail.R

@Keep
data class ContactsListBean(
    val key: String = "",
    val `val`: List<ContactsListBeanItem> = emptyList()
) : Parcelable {

    @Keep
    data class ContactsListBeanItem(
        var key: String = "",
        var isGroup: Boolean = false,
        val contact_group_id: Long = 0,
        val create_time: Int = 0,
        val forget_username: String = "",
        var id: Long = 0,
        val initials: String = "",
        val is_del: Int = 0,
        var nickname: String = "",
        val remark: String = "",
        val tel: String = "",
        val update_time: Int = 0,
        val username: String = "",
        var isChecked: Boolean = false,
        var choose_pos: Int = 0,
        var contacts: List<String> = emptyList(),
        val group_name: String = ""
    ) : BaseIndexPinyinBean(), Parcelable {

        /**
         * Fields go out in constructor order, with booleans stored as 1 or 0 ints;
         * createFromParcel reads them by position, so any added, removed or reordered field must
         * change in both places.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key)
            parcel.writeInt(if (isGroup) 1 else 0)
            parcel.writeLong(contact_group_id)
            parcel.writeInt(create_time)
            parcel.writeString(forget_username)
            parcel.writeLong(id)
            parcel.writeString(initials)
            parcel.writeInt(is_del)
            parcel.writeString(nickname)
            parcel.writeString(remark)
            parcel.writeString(tel)
            parcel.writeInt(update_time)
            parcel.writeString(username)
            parcel.writeInt(if (isChecked) 1 else 0)
            parcel.writeInt(choose_pos)
            parcel.writeStringList(contacts)
            parcel.writeString(group_name)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Falls back to the empty_name_normal string when nickname is null or empty: nickname ""
         * yields that placeholder, while "Ann" yields "Ann".
         */
        override fun getTarget(): String {
            return if (TextUtils.isEmpty(nickname)) ResourceUtils.getString(R.string.empty_name_normal) else nickname;
        }

        /**
         * Returns the same key as getSuspensionTag, so the index value and the tag always match
         * for an item.
         */
        override fun getBaseIndexPinyin(): String {
            return key;
        }

        override fun getSuspensionTag(): String {
            return key;
        }

        companion object CREATOR : Parcelable.Creator<ContactsListBeanItem> {
            override fun createFromParcel(parcel: Parcel): ContactsListBeanItem {
                // Arguments follow the write order exactly. The !! assertions hold for parcels
                // from writeToParcel, because it only writes non-null properties.
                return ContactsListBeanItem(
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ContactsListBeanItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes the count before the items so the reader knows how many inline item records follow;
     * for a list of three, the key is followed by 3 and then three item records.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeInt(`val`.size)
        `val`.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactsListBean> {
        override fun createFromParcel(parcel: Parcel): ContactsListBean {
            val key = parcel.readString()!!
            // This count must be read before any item. A count of 0 leaves the loop empty and
            // gives an empty list.
            val size = parcel.readInt()
            // Items are stored inline, without a class name in front of each
            val items = ArrayList<ContactsListBeanItem>(size)
            for (i in 0 until size) {
                items.add(ContactsListBeanItem.CREATOR.createFromParcel(parcel))
            }
            return ContactsListBean(key, items)
        }

        override fun newArray(size: Int): Array<ContactsListBean?> {
            return arrayOfNulls(size)
        }
    }

}
