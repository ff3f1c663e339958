/*
 * Each minute splits its Event entries by team; every Event field, including event_pic, starts
 * null.
 */
package app.core.common.data.match.bean

/** The events of one minute of a match, per team. */
class MatchEventItem {
    var minute: String? = null
    var teamAEvents: List<Event>? = null
    var teamBEvents: List<Event>? = null

    class Event {
        var score: String? = null
        var person: String? = null
        var event_pic: String? = null
    }
}
