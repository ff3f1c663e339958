// Stand-in for banner 1.x's OnBannerListener: the index of the tapped page.
package com.youth.banner.listener

fun interface OnBannerListener {
    fun OnBannerClick(position: Int)
}
