/*
 * Callback that receives the selected ThirdMailBean model as its only argument.
 */
package app.callback

import com.velrobex.mail.ui.mail.bean.ThirdMailBean

interface ThirdMailListener {
    fun onMailSelected(model: ThirdMailBean)
}
