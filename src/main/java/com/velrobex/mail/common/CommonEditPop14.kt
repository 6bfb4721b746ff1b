package com.velrobex.mail.common

import android.view.View

// No-op click handler
val CommonEditPop14: (View) -> Unit = {
}
