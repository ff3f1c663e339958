/*
 * Serializable; each field is a public Java field, null until set, with place, time and status all
 * kept as text.
 */
package base.energy.app.ui.activity.entity

import java.io.Serializable

/** An activity (a meeting or an exhibition). */
class ActivityBean : Serializable {
    @JvmField var id: String? = null
    @JvmField var name: String? = null
    @JvmField var act_logo: String? = null
    @JvmField var province: String? = null
    @JvmField var city: String? = null
    @JvmField var play_time: String? = null
    @JvmField var status: String? = null
}
