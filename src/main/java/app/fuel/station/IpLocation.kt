/*
 * content starts as a Content whose address is null.
 */
package app.fuel.station

/** The place of the caller's IP address; status 0 means success. */
class IpLocation {
    var status: Int? = null
    var content: Content = Content()

    class Content {
        var address: String? = null
    }
}
