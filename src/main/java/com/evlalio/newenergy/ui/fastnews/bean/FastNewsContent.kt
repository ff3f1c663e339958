/*
 * Bean of one fast news item; itemType always picks the content row layout of the multi-type
 * adapter.
 */
package com.evlalio.newenergy.ui.fastnews.bean

import app.types.news.FAST_NEWS_TYPE_CONTENT
import com.chad.library.adapter.base.entity.MultiItemEntity

/** A fast news row (row type 2); [content] is the preview of long [contents], marked by [expan]. */
class FastNewsContent : MultiItemEntity {
    @JvmField var id: String? = null
    @JvmField var releaseDate: String? = null
    @JvmField var contents: String? = null
    @JvmField var content: String? = null
    /**
     * FastNewsFragment flips it between "0" and "1" on a tap; while it is null, a tap changes
     * nothing.
     */
    @JvmField var expan: String? = null

    override val itemType: Int
        get() = FAST_NEWS_TYPE_CONTENT
}
