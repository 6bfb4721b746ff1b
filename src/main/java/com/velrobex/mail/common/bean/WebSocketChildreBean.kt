/*
 * Models a WebSocket message as four nested parts: a custom type string, body content, and sender
 * and recipient user records. Every property has a default, so each part and the whole bean can be
 * built with no arguments.
 */
package com.velrobex.mail.common.bean

import androidx.annotation.Keep

@Keep
data class WebSocketChildreBean(
    val customData: CustomData = CustomData(),
    val msgBody: MsgBody = MsgBody(),
    val sendUser: SendUser = SendUser(),
    val toUser: ToUser = ToUser()
){
    @Keep
    data class CustomData(
        val type: String = ""
    )
    @Keep
    data class MsgBody(
        val content: String = ""
    )
    /**
     * SendUser and ToUser have the same fields and differ only by their role in the message.
     */
    @Keep
    data class SendUser(
        val head: String = "",
        val id: Int = 0,
        val nickname: String = "",
        val project_key: String = "",
        val type: Int = 0,
        val username: String = ""
    )
    @Keep
    data class ToUser(
        val head: String = "",
        val id: Int = 0,
        val nickname: String = "",
        val project_key: String = "",
        val type: Int = 0,
        val username: String = ""
    )
}
