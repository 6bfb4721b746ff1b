/*
 * Models one page of a mail list: EmailListBean holds the page counters and a list of Data rows,
 * and each Data row nests To recipients, TagBean tags and child Data rows. Every class extends
 * BaseObservable and implements Parcelable by hand. writeToParcel writes fields in a fixed order,
 * and the private Parcel constructor reads them back in exactly that order. Each list is written
 * as an int count followed by its items. Adding, removing or reordering a field must be done
 * identically on both sides, or every later field is read from the wrong position.
 */
package com.velrobex.mail.ui.mail.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import com.blankj.utilcode.util.ColorUtils
import com.velrobex.mail.R

/**
 * unRead is the only mutable field here, so it can be changed after the page is built; perPage is
 * kept as a String while the other counters are Ints.
 */
@Keep
data class EmailListBean(
    val currentPage: Int = 0,
    val data: MutableList<Data> = mutableListOf(),
    val pageCount: Int = 0,
    val perPage: String = "",
    val total: Int = 0,
    var unRead: Int = 0
) : BaseObservable(), Parcelable {
    /**
     * Arguments are read in the order that writeToParcel below writes them: currentPage, data,
     * pageCount, perPage, total, unRead. readString()!! throws NullPointerException if a null
     * string sits at that position.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        // size-prefixed list without per-item markers
        parcel.readInt().let { count ->
            ArrayList<Data>(count).apply { repeat(count) { add(Data.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * One mail row. The defaults apply only on direct construction, since the Parcel constructor
     * passes every argument. randomColor's default resolves a color resource through ColorUtils
     * each time no colour is given. children holds further Data rows, so a row can be a tree.
     */
    @Keep
    data class Data(
        var visible: Boolean = false,
        var checked: Boolean = false,
        val from_address: String = "",
        val from_name: String = "",
        val hasAtta: Boolean = false,
        var is_seen: Int = 0,
        var mail_uid: Int = 0,
        val mailbox: String = "",
        val size: String = "",
        val subject: String = "",
        val textHtml: String = "",
        val textPlain: String = "",
        val is_reply: Boolean = false,
        var flagged: Int = 0,
        val to: List<To> = emptyList(),
        val u_date: Long = 0,
        val format_date: String = "",
        var month: String = "",
        var tags: List<TagBean> = emptyList(),
        //处理时间类型
        val handle_time_type: Int = 0,
        var handle_time_type_str: String = "",
        var randomColor: Int = ColorUtils.getColor(R.color.random_head_color_1),
        var children: MutableList<Data> = mutableListOf(),
        val mail_type: Int = 1
    ) : BaseObservable(), Parcelable {
        /**
         * Booleans come back as int != 0, matching the 1/0 ints written for them. The three lists
         * (to, tags, children) are each read as a count and then that many items. children are
         * read through this class's own CREATOR, so the nested rows are rebuilt recursively to the
         * depth that was written.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readInt(),
            parcel.readInt().let { count ->
                ArrayList<To>(count).apply { repeat(count) { add(To.CREATOR.createFromParcel(parcel)) } }
            },
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().let { count ->
                ArrayList<TagBean>(count).apply { repeat(count) { add(TagBean.CREATOR.createFromParcel(parcel)) } }
            },
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt().let { count ->
                ArrayList<Data>(count).apply { repeat(count) { add(CREATOR.createFromParcel(parcel)) } }
            },
            parcel.readInt()
        ) {
        }

        /**
         * Example: a row with two recipients and no tags writes the int 2 and then two string
         * pairs, followed by u_date, format_date and month, then the int 0 for tags, then
         * handle_time_type.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (visible) 1 else 0)
            parcel.writeInt(if (checked) 1 else 0)
            parcel.writeString(from_address)
            parcel.writeString(from_name)
            parcel.writeInt(if (hasAtta) 1 else 0)
            parcel.writeInt(is_seen)
            parcel.writeInt(mail_uid)
            parcel.writeString(mailbox)
            parcel.writeString(size)
            parcel.writeString(subject)
            parcel.writeString(textHtml)
            parcel.writeString(textPlain)
            parcel.writeInt(if (is_reply) 1 else 0)
            parcel.writeInt(flagged)
            parcel.writeInt(to.size)
            for (item in to) {
                item.writeToParcel(parcel, flags)
            }
            parcel.writeLong(u_date)
            parcel.writeString(format_date)
            parcel.writeString(month)
            parcel.writeInt(tags.size)
            for (item in tags) {
                item.writeToParcel(parcel, flags)
            }
            parcel.writeInt(handle_time_type)
            parcel.writeString(handle_time_type_str)
            // randomColor is written as its resolved int, so the reader gets the same colour back
            // without resolving the resource again.
            parcel.writeInt(randomColor)
            // Each child writes its whole block, including its own children count, so
            // serialization recurses through the tree. A row that appears among its own
            // descendants would recurse without end.
            parcel.writeInt(children.size)
            for (item in children) {
                item.writeToParcel(parcel, flags)
            }
            parcel.writeInt(mail_type)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * A recipient as a nickname/username pair, written and read as two strings in that order.
         */
        @Keep
        data class To(
            val nickname: String = "",
            val username: String = ""
        ) : BaseObservable(), Parcelable {
            private constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(nickname)
                parcel.writeString(username)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<To> {
                override fun createFromParcel(parcel: Parcel): To {
                    return To(parcel)
                }

                override fun newArray(size: Int): Array<To?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * A tag attached to a mail. It has no default values, so every construction must supply
         * all four fields.
         */
        @Keep
        data class TagBean(
            val tag_id: Int,
            val message_id: String,
            var name: String,
            var color: Int
        ) : BaseObservable(), Parcelable {
            /**
             * Reads the fields in the same order as writeToParcel below: tag_id, message_id, name,
             * color.
             */
            private constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(tag_id)
                parcel.writeString(message_id)
                parcel.writeString(name)
                parcel.writeInt(color)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<TagBean> {
                override fun createFromParcel(parcel: Parcel): TagBean {
                    return TagBean(parcel)
                }

                override fun newArray(size: Int): Array<TagBean?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Naming the companion CREATOR gives Data the static CREATOR field that Android's
         * Parcelable machinery looks up. The Parcel constructor above also uses it for the
         * children list.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The data list is written between currentPage and pageCount. The constructor at the top must
     * keep reading the count and the rows in that same place.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentPage)
        parcel.writeInt(data.size)
        for (item in data) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(pageCount)
        parcel.writeString(perPage)
        parcel.writeInt(total)
        parcel.writeInt(unRead)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmailListBean> {
        override fun createFromParcel(parcel: Parcel): EmailListBean {
            return EmailListBean(parcel)
        }

        /**
         * newArray returns an array filled with nulls; the framework fills the slots itself.
         */
        override fun newArray(size: Int): Array<EmailListBean?> {
            return arrayOfNulls(size)
        }
    }
}
