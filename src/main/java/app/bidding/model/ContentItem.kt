/*
 * Plain holder; each field is a public Java field, null until set.
 */
package app.bidding.model

/** The text of a bidding notice; [content] is HTML. */
class ContentItem {
    @JvmField var id: String? = null
    @JvmField var title: String? = null
    @JvmField var content: String? = null
}
