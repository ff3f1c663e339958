/*
 * Read-only apart from isRead, which stays private behind an explicit isRead() getter returning
 * the flag text.
 */
package app.common.core.data.mine.bean

/** A message of the mine page's list, kept as JSON under MMKV "MESSAGE"; isRead "1" marks it read. */
class MessageItem(
    @JvmField val title: String?,
    @JvmField val time: String?,
    @JvmField val content: String?,
    @JvmField val content2: String?,
    private var isRead: String?
) {
    fun isRead(): String? = isRead
}
