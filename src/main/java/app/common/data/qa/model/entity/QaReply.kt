/*
 * Serializable like QaItem and shaped the same way, with pid in place of title and typeName; every
 * field starts null.
 */
package app.common.data.qa.model.entity

import java.io.Serializable

/** An answer to the question [pid]; its author's name and avatar are filled in from the user list. */
class QaReply : Serializable {
    @JvmField var id: String? = null
    @JvmField var pid: String? = null
    @JvmField var content: String? = null
    @JvmField var releaseDate: String? = null
    @JvmField var authorId: String? = null
    @JvmField var authorName: String? = null
    @JvmField var authorLogo: String? = null
}
