/*
 * Serializable, so the whole question, filled-in author fields included, can be written as one
 * value; every field is a public Java field starting null.
 */
package app.common.data.qa.model.entity

import java.io.Serializable

/** A question in the category [typeName]; its author's name and avatar are filled in from the user list. */
class QaItem : Serializable {
    @JvmField var id: String? = null
    @JvmField var title: String? = null
    @JvmField var content: String? = null
    @JvmField var releaseDate: String? = null
    @JvmField var typeName: String? = null
    @JvmField var authorId: String? = null
    @JvmField var authorName: String? = null
    @JvmField var authorLogo: String? = null
}
