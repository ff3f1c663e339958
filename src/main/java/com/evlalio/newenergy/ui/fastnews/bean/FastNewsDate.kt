/*
 * Date header row for the multi-type fast news adapter; its fixed itemType picks the header
 * layout.
 */
package com.evlalio.newenergy.ui.fastnews.bean

import app.types.news.FAST_NEWS_TYPE_TIME
import com.chad.library.adapter.base.entity.MultiItemEntity

/** The date header of the fast news list (row type 1). */
class FastNewsDate(@JvmField val date: String) : MultiItemEntity {
    override val itemType: Int
        get() = FAST_NEWS_TYPE_TIME
}
