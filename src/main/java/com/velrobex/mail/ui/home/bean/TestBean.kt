package com.velrobex.mail.ui.home.bean

import androidx.annotation.Keep
import androidx.databinding.BaseObservable

/**
 * 用于数据绑定测试的模型
 *
 * @property name 数据名称
 * @property visible 是否可见
 * @property checked 是否被选中
 */
@Keep
data class TestBean(
    val name: String = "", var visible: Boolean = false, var checked: Boolean = false
) : BaseObservable()
