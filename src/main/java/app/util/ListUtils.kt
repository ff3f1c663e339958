/*
 * Copies before shuffling, so the caller's list keeps its order.
 */
package app.util

object ListUtils {

    /** A shuffled copy of the list; null gives an empty list. */
    @JvmStatic
    fun <T> shuffleList(list: List<T>?): ArrayList<T> = ArrayList(list ?: emptyList()).apply { shuffle() }
}
