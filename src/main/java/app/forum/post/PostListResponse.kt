/*
 * Two layers: code and msg outside, then a PostPage with the posts and next; the post list starts
 * empty.
 */
package app.forum.post

/** A page of a topic's posts; code 200 means success. */
class PostListResponse {
    var code: Int = 0
    var msg: String = ""
    var data: PostPage? = null

    /** The posts and the address of the following page, null on the last. */
    class PostPage {
        var data: List<Post> = emptyList()
        var next: String? = null
    }
}
