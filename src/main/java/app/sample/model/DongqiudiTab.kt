/*
 * Holds one tab's page of matches; list starts empty, and every Match field starts null except
 * start_play, which starts as empty text, so a fresh Match has an empty date part rather than
 * null.
 */
package app.sample.model

import com.chad.library.adapter.base.entity.MultiItemEntity

/** The matches of one tab; [next] continues the list. */
class DongqiudiTab {
    var list: List<Match> = emptyList()
    var next: String? = null

    /** A match; the view model groups the matches by the date part of [start_play]. */
    class Match : MultiItemEntity {
        @JvmField var match_id: String? = null
        @JvmField var cmp_type: String? = null
        @JvmField var competition_name: String? = null
        @JvmField var start_play: String = ""
        @JvmField var status: String? = null
        @JvmField var team_A_name: String? = null
        @JvmField var team_A_logo: String? = null
        @JvmField var fs_A: String? = null
        @JvmField var team_B_name: String? = null
        @JvmField var team_B_logo: String? = null
        @JvmField var fs_B: String? = null
        @JvmField var groupNameStr: String? = null
        @JvmField var groupName: String? = null

        /**
         * A getter with no backing field: every Match reports type 1 and JSON can't change it.
         */
        override val itemType: Int
            get() = 1
    }
}
