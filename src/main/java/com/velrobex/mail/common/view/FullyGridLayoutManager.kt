package com.velrobex.mail.common.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/** The grid of the feedback pictures. */
class FullyGridLayoutManager(context: Context, spanCount: Int, orientation: Int, reverseLayout: Boolean) :
    GridLayoutManager(context, spanCount, orientation, reverseLayout)
