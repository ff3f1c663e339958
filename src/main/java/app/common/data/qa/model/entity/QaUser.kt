/*
 * id starts as empty text while username and avatar start null.
 */
package app.common.data.qa.model.entity

import java.io.Serializable

/** A user who asks or answers. */
class QaUser : Serializable {
    @JvmField var id: String = ""
    @JvmField var username: String? = null
    @JvmField var avatar: String? = null
}
