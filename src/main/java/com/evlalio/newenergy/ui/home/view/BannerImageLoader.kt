/*
 * Banner image loader that only draws ArticleSummary entries, loading each one's pic from a fixed
 * upload URL; any other path type leaves the ImageView untouched.
 */
package com.evlalio.newenergy.ui.home.view

import android.content.Context
import android.widget.ImageView
import app.util.ImageBindingAdapters
import com.youth.banner.loader.ImageLoader
import news.feed.model.ArticleSummary

class BannerImageLoader : ImageLoader() {
    override fun displayImage(context: Context, path: Any, imageView: ImageView) {
        if (path is ArticleSummary) {
            ImageBindingAdapters.setImagePath(imageView, "http://203.0.113.10/upload/${path.pic}")
        }
    }
}
