/*
 * Subclasses FileProvider without adding anything, so all file-sharing behavior comes from the
 * library class.
 */
package com.velrobex.mail.common

import androidx.core.content.FileProvider

class AppFileProvider : FileProvider()
