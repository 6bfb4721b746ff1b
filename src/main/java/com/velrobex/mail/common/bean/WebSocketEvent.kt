/*
 * Pairs a string code with a replaceable payload that defaults to empty.
 */
package com.velrobex.mail.common.bean

import androidx.annotation.Keep

@Keep
data class WebSocketEvent(val code : String,var data:WebSocketChildreBean = WebSocketChildreBean())
