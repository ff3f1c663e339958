// Stand-in for BaseRecyclerViewAdapterHelper's MultiItemEntity: an item that names the view type of
// its row in a multi-type list.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
