/*
 * Pairs a file Uri with a select flag that defaults to false.
 */
package com.velrobex.mail.ui.mail.bean

import android.net.Uri
import androidx.annotation.Keep
import androidx.databinding.BaseObservable

@Keep
data class FileBean constructor(var select: Boolean=false,var fileUri: Uri
):BaseObservable()
