/*
 * Response wrapper whose data nests a Detail; Detail fields are public Java fields, null until
 * set.
 */
package app.common.core.data.model.activity

/** The detail of an activity; code "1" means success. */
class MeetingDetail {
    var code: String? = null
    var msg: String? = null
    var data: Detail? = null

    class Detail {
        @JvmField var id: String? = null
        @JvmField var name: String? = null
        @JvmField var content: String? = null
    }
}
