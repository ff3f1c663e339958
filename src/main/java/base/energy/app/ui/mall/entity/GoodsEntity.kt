/*
 * Plain holder; price stays text, and every field starts null.
 */
package base.energy.app.ui.mall.entity

/** A shop item, read from the app's goods data (assets/data). */
class GoodsEntity {
    var id: String? = null
    var name: String? = null
    var price: String? = null
    var desc: String? = null
}
