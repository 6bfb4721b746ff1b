package com.velrobex.mail.ui.mine.pop

import android.app.Activity
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velrobex.mail.R

/**
 * Picks the feedback problem type; the callback gets the type code that is sent and the name
 * that is shown.
 */
class ChooseProblemTypePop(activity: Activity, callBack: (type: String, name: String) -> Unit) : BottomSheetDialog(activity) {
    init {
        setContentView(R.layout.pop_problem_type_album)
        listOf(R.id.tv_bug_problem, R.id.tv_functional_defects, R.id.tv_interaction_problems, R.id.tv_other)
            .forEachIndexed { i, id ->
                val tv = findViewById<TextView>(id)!!
                tv.setOnClickListener { callBack("${i + 1}", tv.text.toString()); dismiss() }
            }
        findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener { dismiss() }
    }
}
