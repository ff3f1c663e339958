/*
 * Gson fills these nullable fields, and a file that lacks either level leaves null.
 */
package com.evlalio.newenergy.ui.shop.entity

import base.energy.app.ui.mall.entity.GoodsEntity

/** A goods data file: `{ "data": { "productList": [...] } }`. */
class GoodsListResponse {
    var data: Data? = null

    class Data {
        var productList: List<GoodsEntity>? = null
    }
}
