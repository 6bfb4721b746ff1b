/*
 * Models a tree of contact groups (a list of groups, each holding contacts and child contacts) and
 * passes it between Android components through a Parcel. Each level writes its fields in a fixed
 * order, and its Parcel constructor or CREATOR reads them back in that same order, so both sides
 * must change together. Lists travel as a size followed by each element, written by calling the
 * child's own writeToParcel. Booleans travel as ints, 1 for true and 0 for false.
 */
package com.velrobex.mail.ui.contacts.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MineGroupBean(val list: ArrayList<MineGroupInfoBean> = arrayListOf()) : Parcelable {
    @Keep
    data class MineGroupInfoBean(
        var id: Long,
        var group_name: String,
        val pid: Int = 0,//父级分组ID
        val group_type: Int = 0,
        var isOpen: Boolean = false,
        var has_contact: Boolean = false,//是否有联系人
        var is_contact: Boolean = false,//默认false未选择
        var contacts: ArrayList<MineGroupContacts> = arrayListOf(),//联系人
        var children: ArrayList<MineGroupContacts> = arrayListOf()//子联系人
    ) : Parcelable {

        @Keep
        data class MineGroupContacts(
            val id: Long,
            val forget_username: String,
            val nickname: String,
            val contact_group_id: Long,
            val is_contact: Boolean,
            var isSelect: Boolean=false,
            var tel: String
        ) : Parcelable {
            /**
             * Reads in exactly the order writeToParcel writes, and any nonzero int becomes true.
             * The !! calls throw if a null string is read, which this class's own writeToParcel
             * never writes because all three strings are non-null.
             */
            constructor(parcel: Parcel) : this(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt()!= 0,
                parcel.readString()!!
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeLong(id)
                parcel.writeString(forget_username)
                parcel.writeString(nickname)
                parcel.writeLong(contact_group_id)
                parcel.writeInt(if(is_contact)1 else 0)
                parcel.writeInt(if(isSelect)1 else 0)
                parcel.writeString(tel)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Naming the companion CREATOR exposes the static CREATOR field that Android looks up
             * when it recreates a Parcelable.
             */
            companion object CREATOR : Parcelable.Creator<MineGroupContacts> {
                override fun createFromParcel(parcel: Parcel): MineGroupContacts {
                    return MineGroupContacts(parcel)
                }

                override fun newArray(size: Int): Array<MineGroupContacts?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<MineGroupInfoBean> {
            override fun createFromParcel(parcel: Parcel): MineGroupInfoBean {
                return MineGroupInfoBean(parcel)
            }

            override fun newArray(size: Int): Array<MineGroupInfoBean?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Mirrors writeToParcel: seven scalar fields, then contacts, then children. The children
         * count is read once, when the range is built, after every contact has been read. For
         * example, 2 contacts and 1 child read as int 2, two contacts, int 1, one child.
         */
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt().let { count ->
                ArrayList<MineGroupContacts>(count).apply {
                    for (i in 0 until count) {
                        add(MineGroupContacts.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            ArrayList<MineGroupContacts>().apply {
                for (i in 0 until parcel.readInt()) {
                    add(MineGroupContacts.CREATOR.createFromParcel(parcel))
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(group_name)
            parcel.writeInt(pid)
            parcel.writeInt(group_type)
            parcel.writeInt(if(isOpen) 1 else 0)
            parcel.writeInt(if(has_contact) 1 else 0)
            parcel.writeInt(if(is_contact) 1 else 0)
            // Entries carry no type marker, so the reader can only rebuild them as
            // MineGroupContacts, using this count.
            parcel.writeInt(contacts.size)
            contacts.forEach {
                it.writeToParcel(parcel, flags)
            }
            parcel.writeInt(children.size)
            children.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    companion object CREATOR : Parcelable.Creator<MineGroupBean> {
        override fun createFromParcel(parcel: Parcel): MineGroupBean {
            // The group count comes first, matching writeToParcel below. An empty list reads back
            // as an empty ArrayList.
            val count = parcel.readInt()
            return MineGroupBean(ArrayList<MineGroupInfoBean>(count).apply {
                for (i in 0 until count) {
                    add(MineGroupInfoBean.CREATOR.createFromParcel(parcel))
                }
            })
        }

        override fun newArray(size: Int): Array<MineGroupBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(list.size)
        list.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
}
