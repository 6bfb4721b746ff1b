/*
 * Passes the view straight to the handler, adding no checks or delay.
 */
package app.mail.list

import android.view.View

inline suspend fun clickInvokeCoroutine(click: View, crossinline onClick: (View) -> Unit) {
    onClick.invoke(click)
}
