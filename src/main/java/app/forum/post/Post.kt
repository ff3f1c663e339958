/*
 * Java-serializable post data plus a static time formatter that Java and binding code can call as
 * Post.setTextTime.
 */
package app.forum.post

import android.widget.TextView
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale

/** A community post. */
class Post : Serializable {
    @JvmField var id: String? = null
    @JvmField var title: String? = null
    @JvmField var content: String? = null
    @JvmField var thumb: String? = null
    @JvmField var username: String? = null
    @JvmField var avatar: String? = null
    @JvmField var created_at: String? = null
    @JvmField var total_replies: String? = null

    companion object {
        /** Shows a "yyyy-MM-dd HH:mm:ss" time as "MM-dd HH:mm"; other text is shown as it is. */
        @JvmStatic
        fun setTextTime(view: TextView, time: String?) {
            view.text = try {
                // A null time becomes empty text, which fails to parse, so the view is given null.
                val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time ?: "")
                SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(date!!)
            } catch (e: Exception) {
                // Any parse failure shows the raw text instead of throwing.
                time
            }
        }
    }
}
