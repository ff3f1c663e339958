/*
 * Wraps a nullable heading for a multi-type list; its row type stays fixed whatever the title.
 */
package news.feed.model

import app.types.item.ITEM_TYPE_TITLE
import com.chad.library.adapter.base.entity.MultiItemEntity

/** A title row of the recommend list (row type ITEM_TYPE_TITLE). */
class CommendTitleItem(@JvmField val title: String?) : MultiItemEntity {
    override val itemType: Int
        get() = ITEM_TYPE_TITLE
}
