/*
 * Text fields start empty rather than null, and both collections start empty. The nested items
 * take every value through their constructors and expose them as read-only Java fields.
 */
package app.fuel.station

/** A refuelling station with its fuel types and the prices of each. */
class GasStationDetail {
    var gasId: String = ""
    var gasName: String = ""
    var gasAddress: String = ""
    var gasLogoBig: String = ""
    var gasLogoSmall: String = ""
    var gasAddressLatitude: String = ""
    var gasAddressLongitude: String = ""
    var distance: String = ""
    var oilTypeList: ArrayList<OilTypeItem> = ArrayList()
    /**
     * Maps a key text to the OilPriceItem rows listed under it.
     */
    var oilNoList: HashMap<String, ArrayList<OilPriceItem>> = HashMap()

    class OilTypeItem(@JvmField val key: String, @JvmField val value: String, @JvmField val num: String)

    class OilPriceItem(
        @JvmField val oilNo: String,
        @JvmField val oilName: String,
        @JvmField val priceYfq: String,
        @JvmField val priceOfficial: String,
        @JvmField val priceGun: String
    )
}
