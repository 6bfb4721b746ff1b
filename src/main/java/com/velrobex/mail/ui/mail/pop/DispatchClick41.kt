/*
 * Calls onClick with view directly; nothing inside actually suspends.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View

suspend fun dispatchClick41(

    onClick:(View)->Unit,
    view: View
){
    onClick(view)
}
