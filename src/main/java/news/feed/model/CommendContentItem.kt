/*
 * Describes one article row for a multi-type list adapter. Every field but id is nullable, and id
 * defaults to an empty string.
 */
package news.feed.model

import app.types.item.ITEM_TYPE_CONTENT
import com.chad.library.adapter.base.entity.MultiItemEntity

/** A content row of the recommend lists; [viewType] is its row type (ITEM_TYPE_CONTENT or ITEM_TYPE_CONTENT_2). */
data class CommendContentItem(
    val id: String = "",
    val columnId: String? = null,
    val clickNum: String? = null,
    val title: String? = null,
    val firstImg: String? = null,
    val releaseDate: String? = null,
    val authorId: String? = null,
    val authorLogo: String? = null,
    val authorName: String? = null,
    val height: Int? = null,
    val width: Int? = null,
    val viewType: Int = ITEM_TYPE_CONTENT,
    val desc: String? = null,
    val content: String? = null,
    val source: String? = null,
    val atime: String? = null,
    val turl: String? = null,
    val maxPage: String? = null
) : MultiItemEntity {
    /**
     * Passes viewType through rather than a constant, so instances of the same class can bind to
     * different row layouts.
     */
    override val itemType: Int
        get() = viewType
}
