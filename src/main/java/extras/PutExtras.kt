package extras

import android.content.Intent
import androidx.core.os.bundleOf

/** Puts each (key, value) pair into [intent]'s extras and returns the intent. */
fun putExtras(intent: Intent, vararg extras: Pair<String, Any?>): Intent = intent.putExtras(bundleOf(*extras))
