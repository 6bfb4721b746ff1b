/*
 * Holds one page of an email search result: page counters plus a mutable list of Data rows, each
 * carrying its recipients, tags and nested child rows. Every field has a default, so a row can be
 * built with any of them left out.
 */
package com.velrobex.mail.ui.search.bean

import androidx.annotation.Keep

@Keep
data class SerachEmailListBean(
    val currentPage: Int = 0,
    val data: MutableList<Data> = mutableListOf(),
    val pageCount: Int = 0,
    val perPage: String = "",
    val total: Int = 0
) {
    /**
     * is_seen, tags and children are var, so a row's read state, tags and children can be replaced
     * without building a new row.
     */
    @Keep
    data class Data(
        val from_address: String = "",
        val from_name: String = "",
        val hasAtta: Boolean = false,
        var is_seen: Int = 0,
        val mail_uid: Int = 0,
        val mailbox: String = "",
        val size: String = "",
        val subject: String = "",
        val textHtml: String = "",
        val textPlain: String = "",
        val to: List<To> = emptyList(),
        val u_date: Long = 0L,
        val format_date:String="",
        val is_reply: Boolean = false,
        val flagged: Int = 0,
        var tags: List<TagBean> = emptyList(),
        var children: MutableList<Data> = mutableListOf(),
        val mail_type: Int = 1,
    ) {
        @Keep
        data class To(
            val nickname: String = "",
            val username: String = ""
        )

        /**
         * Unlike the other classes, TagBean has no defaults, so all four fields must be supplied.
         */
        @Keep
        data class TagBean(
            val tag_id: Int,
            val message_id: String,
            var name: String,
            var color: Int
        )
    }
}
