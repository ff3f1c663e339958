/*
 * Carries one match row for a multi-type list: a title, a status, and a name, score and logo for
 * each of two teams. All fields are mutable, nullable and start unset.
 */
package news.feed.model

import app.types.item.ITEM_TYPE_CONTENT_MATCH
import com.chad.library.adapter.base.entity.MultiItemEntity

/** A match row of the recommend list (row type ITEM_TYPE_CONTENT_MATCH). */
class CommendMatchItem : MultiItemEntity {
    @JvmField var id: String? = null
    @JvmField var status: String? = null
    @JvmField var title: String? = null
    @JvmField var teamAName: String? = null
    @JvmField var teamAScore: String? = null
    @JvmField var teamALogo: String? = null
    @JvmField var teamBName: String? = null
    @JvmField var teamBScore: String? = null
    @JvmField var teamBLogo: String? = null

    override val itemType: Int
        get() = ITEM_TYPE_CONTENT_MATCH
}
