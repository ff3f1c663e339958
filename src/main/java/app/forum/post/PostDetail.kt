/*
 * topic_hot starts as an empty list rather than null.
 */
package app.forum.post

/** A page of featured posts; [next] is the address of the following page, null on the last. */
class PostDetail {
    var next: String? = null
    var topic_hot: List<Post> = emptyList()
}
