/*
 * team_A and team_B start null; a Value holds one Float, 0 until set.
 */
package app.core.common.data.match.bean

/** One statistic of a match, the value of each team. */
class CountItemEntity {
    @JvmField var name: String? = null
    @JvmField var team_A: Value? = null
    @JvmField var team_B: Value? = null

    class Value {
        @JvmField var value: Float = 0f
    }
}
