/*
 * Holds the ids, team names, fs_A and fs_B as text, null until set.
 */
package app.sample.model

/** The head of a match detail. */
class SampleMatch {
    var match_id: String? = null
    var team_A_name: String? = null
    var team_B_name: String? = null
    var fs_A: String? = null
    var fs_B: String? = null
}
