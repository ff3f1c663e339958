/*
 * Data.recharges holds Title rows, each with its Detail rows; both types implement MultiItemEntity
 * so RechargeDataNewAdapter can tell them apart by itemType. data starts as an empty Data.
 */
package app.fuel.station

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.evlalio.newenergy.ui.carservice.adapter.RechargeDataNewAdapter

/** A charging station with its chargers grouped under titles; result "true" means success. */
class StationDetail {
    var result: String? = null
    var resultDesc: String? = null
    var data: Data = Data()

    class Data {
        @JvmField var id: String? = null
        @JvmField var stationName: String? = null
        @JvmField var address: String? = null
        @JvmField var recharges: List<Recharge.Title>? = null
    }

    class Recharge {
        class Title : MultiItemEntity {
            @JvmField var title: String? = null
            @JvmField var details: List<Detail>? = null
            /**
             * A getter with no backing field, so JSON parsing never sets it and every Title
             * reports the adapter's title type.
             */
            override val itemType: Int
                get() = RechargeDataNewAdapter.RECHARGE_DATA_TYPE_TITLE

            class Detail : MultiItemEntity {
                @JvmField var name: String? = null
                @JvmField var value: String? = null
                /**
                 * Every Detail reports the content type the same way.
                 */
                override val itemType: Int
                    get() = RechargeDataNewAdapter.RECHARGE_DATA_TYPE_CONTENT
            }
        }
    }
}
