package com.velrobex.mail.base.adapter

import com.chad.library.adapter.base.BaseQuickAdapter

/** The list adapters' base: BRVAH's one-layout adapter. */
typealias BaseListAdapter<T, VH> = BaseQuickAdapter<T, VH>
