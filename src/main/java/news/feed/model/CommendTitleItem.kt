package news.feed.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A title row of the recommend list (row type 11). */
class CommendTitleItem(@JvmField val title: String?) : MultiItemEntity {
    override val itemType: Int
        get() = 11
}
