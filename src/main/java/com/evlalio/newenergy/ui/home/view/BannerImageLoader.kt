package com.evlalio.newenergy.ui.home.view

import android.content.Context
import android.widget.ImageView
import app.util.ImageBindingAdapters
import b.p.a.g.a_2
import news.feed.model.ArticleSummary

class BannerImageLoader : a_2() {
    override fun D(context: Context, path: Any, imageView: ImageView) {
        // Any other path type is ignored, so the image is left unchanged.
        if (path is ArticleSummary) {
            // pic is a relative name joined to the fixed upload base.
            ImageBindingAdapters.setImagePath(imageView, "http://203.0.113.10/upload/${path.pic}")
        }
    }
}
