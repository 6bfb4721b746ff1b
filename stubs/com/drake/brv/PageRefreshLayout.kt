// Stand-in for com.drake.brv.PageRefreshLayout (BRV, not served): the SmartRefreshLayout that
// fragment_mail_list names; its paging members are added with the screens that call them.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SmartRefreshLayout(context, attrs)
