/*
 * updateTask stores today's date under a key built from the task's runtime class name, so doing
 * the same task twice on one day rewrites the same value.
 */
package common.core.app.util

import app.util.TaskItem
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Records the tasks the user has done. MMKV key "TASK_<task name>" (e.g. "TASK_FirstLogin") holds
 * the day, as yyyy-MM-dd, the task was last done.
 */
object TaskUtils {

    @JvmStatic
    fun updateTask(task: TaskItem) {
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date())
        MMKV.defaultMMKV().putString("TASK_" + task.javaClass.simpleName, day)
    }
}
