/*
 * Tracks live activities through lifecycle callbacks: each is added on create and removed on
 * destroy, and finishAllActivities walks that list. One shared instance exists, made when the
 * class loads.
 */
package app.util

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The activities alive now, in creation order; the Application registers it for their lifecycle.
 */
class ActivityStack private constructor() : Application.ActivityLifecycleCallbacks {

    private val activities = ArrayList<Activity>()

    /** Finishes every open activity, which leaves the app. */
    fun finishAllActivities() {
        // Iterates a copy, newest first, so changes to the list during finishing can't disturb the
        // loop.
        for (activity in ArrayList(activities).asReversed()) {
            // Already-finishing activities stay listed until destroyed, so this skips them.
            if (!activity.isFinishing) activity.finish()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        private val instance = ActivityStack()

        @JvmStatic
        fun getInstance() = instance
    }
}
