/*
 * Adds a View extension that gets a nullable SavedStateRegistryOwner from
 * ViewTreeSavedStateRegistryOwner.
 */
@file:JvmName("u2bd_2")

package androidx.savedstate

import android.view.View

fun View.findViewTreeSavedStateRegistryOwner(): SavedStateRegistryOwner? {
    return ViewTreeSavedStateRegistryOwner.ʻ(this)
}
