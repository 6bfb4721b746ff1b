// Stand-in for BRVAH's (com.chad.library, not served) MultiItemEntity: an item that names its view type.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
