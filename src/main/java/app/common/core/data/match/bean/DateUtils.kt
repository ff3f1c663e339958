/*
 * Both public methods read the text through parse, which gives null for null, empty or ill-formed
 * text; dateToWeek then answers empty, handleDate the input unchanged.
 */
package app.common.core.data.match.bean

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Labels for "yyyy-MM-dd" dates in the match and fast-news lists.
 */
object DateUtils {

    private val WEEK_DAYS = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

    /** The week day of the date, e.g. "星期三"; "" when the text is no date. */
    @JvmStatic
    fun dateToWeek(date: String?): String {
        val day = parse(date) ?: return ""
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so a Wednesday gives 4 and index
        // 3.
        return WEEK_DAYS[day.get(Calendar.DAY_OF_WEEK) - 1]
    }

    /** "昨天", "今天" or "明天" near today, else "MM-dd"; text that is no date comes back as it is. */
    @JvmStatic
    fun handleDate(date: String): String {
        val day = parse(date) ?: return date
        val today = Calendar.getInstance()
        // A clone per offset keeps today fixed; an offset of -1 on a year's first day lands in the
        // previous year, hence the YEAR check.
        listOf(-1 to "昨天", 0 to "今天", 1 to "明天").forEach { (offset, label) ->
            val other = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, offset) }
            if (other.get(Calendar.YEAR) == day.get(Calendar.YEAR) &&
                other.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)
            ) return label
        }
        return SimpleDateFormat("MM-dd", Locale.CHINA).format(day.time)
    }

    private fun parse(date: String?): Calendar? {
        if (date.isNullOrEmpty()) return null
        return try {
            // Strict mode rejects a month 13 rather than rolling it over into the next year.
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).apply { isLenient = false }
            Calendar.getInstance().apply { time = format.parse(date)!! }
        } catch (e: ParseException) {
            null
        }
    }
}
