/*
 * result is text, not a Boolean, and data starts empty. Item is Serializable and keeps distance
 * and coordinates as text, every field null until set.
 */
package app.fuel.station

import java.io.Serializable

/** The charging stations near a place; result "true" means success. */
class NearbyStationList {
    var result: String? = null
    var resultDesc: String? = null
    var data: List<Item> = emptyList()

    class Item : Serializable {
        @JvmField var id: String? = null
        @JvmField var stationName: String? = null
        @JvmField var address: String? = null
        @JvmField var distance: String? = null
        @JvmField var latitude: String? = null
        @JvmField var longitude: String? = null
    }
}
