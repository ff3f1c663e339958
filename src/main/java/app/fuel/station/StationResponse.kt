/*
 * data starts as a StationPage with a null list and page_count "1", so a reply without paging info
 * reads as one page. Each Station keeps its price, distance and coordinates as text, plus an
 * oilNoArr list.
 */
package app.fuel.station

/** A page of refuelling stations; status 0 means success. */
class StationResponse {
    var status: Int? = null
    var message: String? = null
    var data: StationPage = StationPage()

    class StationPage {
        var list: List<Station>? = null
        var page_count: String = "1"
    }

    class Station {
        @JvmField var gasId: String? = null
        @JvmField var gasName: String? = null
        @JvmField var gasAddress: String? = null
        @JvmField var gasLogoSmall: String? = null
        @JvmField var distance: String? = null
        @JvmField var priceYfq: String? = null
        @JvmField var gasAddressLatitude: String? = null
        @JvmField var gasAddressLongitude: String? = null
        @JvmField var oilNoArr: List<String>? = null
    }
}
