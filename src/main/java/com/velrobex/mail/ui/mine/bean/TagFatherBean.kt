/*
 * Packs a list of tag entries into a Parcel by hand and restores it. The outer writeToParcel
 * writes the entry count, and then each entry writes its fields in a fixed order. The creators
 * read the count and fields back in that same order. Each entry's two flags travel as the ints 1
 * and 0.
 */
package com.velrobex.mail.ui.mine.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TagFatherBean(val list: ArrayList<TagChilrenBean> = arrayListOf()) : Parcelable {


    @Keep
    data class TagChilrenBean(
        val id: Int,
        val name: String,
        val color: Int,
        val unread: Int,
        val nmsgs: Int,
        var isEdit: Boolean = false,
        var isCheck: Boolean = false,
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TagChilrenBean> = TagChilrenCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * This order must match createFromParcel exactly, so adding a field means changing both
         * methods.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                writeInt(id)
                writeString(name)
                writeInt(color)
                writeInt(unread)
                writeInt(nmsgs)
                writeInt(if (isEdit) 1 else 0)
                writeInt(if (isCheck) 1 else 0)
            }
        }

        class TagChilrenCreator : Parcelable.Creator<TagChilrenBean> {


            override fun createFromParcel(source: Parcel): TagChilrenBean {
                val id = source.readInt()
                // The name is non-null when written, so a string is expected here.
                val name = source.readString()!!
                val color = source.readInt()
                val unread = source.readInt()
                val nmsgs = source.readInt()
                // Any nonzero int reads as true, although writeToParcel only writes 1 or 0.
                val isEdit = source.readInt() != 0
                val isCheck = source.readInt() != 0
                return TagChilrenBean(id, name, color, unread, nmsgs, isEdit, isCheck)
            }

            override fun newArray(size: Int): Array<TagChilrenBean?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // The count goes first so the reader knows how many entries follow; for example, two
            // tags write 2 and then seven ints or strings each.
            writeInt(list.size)
            for (item in list) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    class TagFatherCreator : Parcelable.Creator<TagFatherBean> {


        override fun createFromParcel(source: Parcel): TagFatherBean {
            val items = source.readInt()

            val list = ArrayList<TagChilrenBean>(items)
            for (i in 0 until items) {
                // Entries are written without a class header, so they are read through CREATOR
                // directly.
                val item = TagChilrenBean.CREATOR.createFromParcel(source)
                list.add(item)
            }

            return TagFatherBean(list)
        }

        override fun newArray(size: Int): Array<TagFatherBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagFatherBean> = TagFatherCreator()
    }
}
