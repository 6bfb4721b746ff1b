/*
 * Clears the view's click listener when invoked as a no-argument function.
 */
package com.velrobex.mail.ui.mail.pop

import android.view.View

class SolvaLioUnregister15(private val thisSolvaLio:View):() -> Unit{
	override fun invoke() {
		thisSolvaLio.setOnClickListener(null)
	}
}
