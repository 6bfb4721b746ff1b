// Stand-in for com.noober.background.view (BackgroundLibrary, not served): the BL* views used in
// layouts, plain framework views (their bl_* backgrounds are not used by these layouts).
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Each BL view here only passes attrs to its framework view and ignores bl_* attributes, which the
 * library's BL views turn into backgrounds.
 */
open class BLTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs)
open class BLView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
open class BLEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : EditText(context, attrs)
open class BLButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : Button(context, attrs)
open class BLImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs)
open class BLLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
open class BLConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs)
