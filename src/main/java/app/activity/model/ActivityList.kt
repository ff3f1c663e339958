/*
 * Response wrapper: code and msg report the outcome and data carries the ActivityBean list.
 */
package app.activity.model

import base.energy.app.ui.activity.entity.ActivityBean

/** A page of activities; code "1" means success. */
class ActivityList {
    var code: String? = null
    var msg: String? = null
    var data: List<ActivityBean>? = null
}
