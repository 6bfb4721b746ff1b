/*
 * Holds one page of mail records plus its paging fields, and hand-writes the Android Parcel form
 * for every level. Each writeToParcel writes a list as a count followed by its items, then the
 * scalar fields in declaration order. The matching CREATOR reads them back in exactly the same
 * order. Data nests Attach lists, a TagBean list and a list of further Data records in children,
 * so writing and reading both walk that tree depth-first.
 */
package com.velrobex.mail.ui.contacts.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Parcel layout is the Data count, each Data record, then the ten paging fields in constructor
 * order; the top-level CREATOR depends on this exact sequence.
 */
@Keep
data class MailDetailFatherBean(
    val `data`: List<Data> = listOf(),
    val first_page_url: String,
    val from: Int,
    val last_page: Int,
    val last_page_url: String,
    val next_page_url: String,
    val path: String,
    val per_page: Int,
    val prev_page_url: String,
    val to: Int,
    val total: Int
) : Parcelable {

    /**
     * Zero means the parcel carries no special objects such as file descriptors, at this level or
     * in any nested class.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count prefix tells createFromParcel how many Data records follow; an empty list
        // writes only 0 and nothing else.
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Every String here is non-null by type and is read back with !!, so a null could not
        // appear in this position.
        parcel.writeString(first_page_url)
        parcel.writeInt(from)
        parcel.writeInt(last_page)
        parcel.writeString(last_page_url)
        parcel.writeString(next_page_url)
        parcel.writeString(path)
        parcel.writeInt(per_page)
        parcel.writeString(prev_page_url)
        parcel.writeInt(to)
        parcel.writeInt(total)
    }

    /**
     * A single mail record; children holds nested Data records of the same shape, which makes the
     * parcel form recursive.
     */
    @Keep
    data class Data(
        val attach: List<Attach> = listOf(),
        val big_attach: List<Attach> = listOf(),
        val create_time: Int = 0,
        val hasAtta: Boolean = false,
        val from_address: String = "",
        val from_name: String = "",
        val subject: String = "",
        val textHtml: String = "",
        val textPlain: String = "",
        val text_plain: String = "",
        var format_date: String = "",
        var seen: Int = 0,
        val flagged:Int = 0,
        val is_reply:Int = 0,
        val mailbox:String = "",
        val mail_uid:Int = 0,
        val u_date : Long = 0,
        var month : String = "",
        var tags : List<TagBean> = listOf<TagBean>(),
        var children : List<Data> = listOf<Data>(),
        val mail_type : Int = 1,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // attach and big_attach are written as separate count-prefixed runs, and the reader
            // rebuilds them in that same order.
            parcel.writeInt(attach.size)
            attach.forEach {
                it.writeToParcel(parcel, flags)
            }
            parcel.writeInt(big_attach.size)
            big_attach.forEach {
                it.writeToParcel(parcel, flags)
            }
            parcel.writeInt(create_time)
            // The Boolean is stored as an Int, 1 or 0, and is read back as readInt() != 0.
            parcel.writeInt(if (hasAtta) 1 else 0)
            parcel.writeString(from_address)
            parcel.writeString(from_name)
            parcel.writeString(subject)
            parcel.writeString(textHtml)
            parcel.writeString(textPlain)
            parcel.writeString(text_plain)
            parcel.writeString(format_date)
            parcel.writeInt(seen)
            parcel.writeInt(this.flagged)
            parcel.writeInt(this.is_reply)
            parcel.writeString(mailbox)
            parcel.writeInt(mail_uid)
            // u_date is a Long, so it needs writeLong here to pair with readLong in CREATOR.
            parcel.writeLong(u_date)
            parcel.writeString(month)
            parcel.writeInt(tags.size)

            tags.forEach {
                it.writeToParcel(parcel, flags)
            }

            // Each child writes its complete layout, including its own children, so a thread two
            // levels deep is serialized depth-first; an empty list writes 0 and ends the
            // recursion.
            parcel.writeInt(children.size)
            children.forEach {
                it.writeToParcel(parcel, flags)
            }

            // mail_type is the last value written and is read last, after the children list.
            parcel.writeInt(mail_type)
        }

        /**
         * An attachment entry that Data uses for both attach and big_attach.
         */
        @Keep
        data class Attach(
            val contentId: String? = "",
            val name: String = "",
            val size: String = "",
            val url: String = "",
            var create_time: Int = 0,
            var mailbox: String = "",
            var mail_uid: Int = 0
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // contentId is the only nullable field; writeString accepts null and the reader
                // takes it without !!, so a null round-trips unchanged.
                parcel.writeString(contentId)
                parcel.writeString(name)
                parcel.writeString(size)
                parcel.writeString(url)
                parcel.writeInt(create_time)
                parcel.writeString(mailbox)
                parcel.writeInt(mail_uid)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Naming the companion object CREATOR exposes it as the static CREATOR field that the
             * Parcelable contract requires.
             */
            companion object CREATOR : Parcelable.Creator<Attach> {
                override fun createFromParcel(parcel: Parcel): Attach {
                    return Attach(
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt()
                    )
                }

                /**
                 * newArray returns an array of nulls that the platform then fills.
                 */
                override fun newArray(size: Int): Array<Attach?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * A tag attached to a mail record, written as four fields with no nested lists.
         */
        @Keep
        data class TagBean(
            val tag_id : Int,
            val message_id : String,
            var name : String,
            var color : Int
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(tag_id)
                parcel.writeString(message_id)
                parcel.writeString(name)
                parcel.writeInt(color)
            }

            companion object CREATOR : Parcelable.Creator<TagBean> {
                /**
                 * Reads tag_id, message_id, name and color in the order writeToParcel wrote them.
                 */
                override fun createFromParcel(parcel: Parcel): TagBean {
                    return TagBean(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<TagBean?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(
                    mutableListOf<com.velrobex.mail.ui.contacts.bean.MailDetailFatherBean.Data.Attach>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(Attach.CREATOR.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<Attach>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(Attach.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    mutableListOf<TagBean>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            add(TagBean.CREATOR.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<Data>().apply {
                        val size = parcel.readInt()
                        repeat(size) {
                            // The recursive call consumes a child's whole layout, including its
                            // own children, before the loop reads the next sibling.
                            add(Data.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * Rebuilds a page by reading values in the same order writeToParcel wrote them.
     */
    companion object CREATOR : Parcelable.Creator<MailDetailFatherBean> {
        override fun createFromParcel(parcel: Parcel): MailDetailFatherBean {
            // Arguments are positional, so their order must match the constructor and the write
            // order. Swapping two same-typed values such as from and last_page would still read
            // without error but assign the wrong numbers.
            return MailDetailFatherBean(
                mutableListOf<Data>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(Data.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Supplies the typed array the Parcelable contract asks for; its slots start as null.
         */
        override fun newArray(size: Int): Array<MailDetailFatherBean?> {
            return arrayOfNulls(size)
        }
    }


}
