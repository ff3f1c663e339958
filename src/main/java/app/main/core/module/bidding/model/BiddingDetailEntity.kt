/*
 * Serializable; each field is a public Java field, null until set, with the ids and status kept as
 * text.
 */
package app.main.core.module.bidding.model

import java.io.Serializable

/** A bidding notice. */
class BiddingDetailEntity : Serializable {
    @JvmField var itemid: String? = null
    @JvmField var moduleid: String? = null
    @JvmField var title: String? = null
    @JvmField var date: String? = null
    @JvmField var tagStr: String? = null
    @JvmField var status: String? = null
}
