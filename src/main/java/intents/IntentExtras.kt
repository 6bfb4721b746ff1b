package intents

import android.content.Intent
import androidx.core.os.bundleOf

/** Puts each pair into the intent's extras (any type a Bundle takes) and returns the intent. */
fun Intent.withExtras(vararg extras: Pair<String, Any?>): Intent = putExtras(bundleOf(*extras))
