/*
 * Shows an AppException's errorMsg as a toast when a name update fails.
 */
package com.velrobex.mail.ui.mine

import toast.ToastUtils
import me.hy.jetpackmvvm.network.AppException

internal val NameErrorToast: (AppException) -> Unit = { it.let { ToastUtils.showToast(it.errorMsg) } }
