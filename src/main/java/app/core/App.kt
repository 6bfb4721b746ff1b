package app.core

import app.base.AppGlobals

/** The application context for code that only needs a Context. */
object App {
    @JvmStatic
    fun getInstance() = AppGlobals.appInstance
}
