/*
 * Names its author only by user_id; ReplyResponse carries ReplyUser entries with ids beside the
 * comments.
 */
package app.forum.post

/** A reply to a post, written by the user [user_id]. */
class Comment {
    @JvmField var id: String? = null
    @JvmField var user_id: String? = null
    @JvmField var content: String? = null
    @JvmField var created_at: String? = null
}
