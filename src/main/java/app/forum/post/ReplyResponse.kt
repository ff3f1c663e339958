/*
 * Errors come as errCode and errMesg, null until set. A page keeps comments and their authors in
 * separate lists, joined by user id; both lists start empty.
 */
package app.forum.post

/** A page of the replies to a post, with the users who wrote them. */
class ReplyResponse {
    var data: ReplyPage? = null
    var errCode: Int? = null
    var errMesg: String? = null

    class ReplyPage {
        var comment_list: List<Comment> = emptyList()
        var user_list: List<ReplyUser> = emptyList()
        var next: String? = null
    }

    class ReplyUser {
        @JvmField var id: String? = null
        @JvmField var username: String? = null
        @JvmField var avatar: String? = null
    }
}
