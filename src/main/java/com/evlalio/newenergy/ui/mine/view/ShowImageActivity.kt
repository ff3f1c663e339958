/*
 * Builds its only view in code: a black ViewPager whose inline PagerAdapter makes one ImageView
 * per path in the paths extra, starting on the page given by the index extra. Callers should build
 * the intent with newIntent so the extras carry these keys.
 */
package com.evlalio.newenergy.ui.mine.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.util.ImageBindingAdapters

/** Full-screen pictures, one a page, starting at the chosen one; a tap closes. */
class ShowImageActivity : AppCompatActivity() {

    companion object {
        fun newIntent(context: Context, paths: ArrayList<String>, index: Int): Intent =
            Intent(context, ShowImageActivity::class.java).putStringArrayListExtra("paths", paths).putExtra("index", index)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing list gives zero pages.
        val paths = intent.getStringArrayListExtra("paths").orEmpty()
        val pager = ViewPager(this)
        pager.setBackgroundColor(Color.BLACK)
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = paths.size
            // instantiateItem returns the ImageView itself, so each page is its own key object.
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                ImageView(container.context).also {
                    ImageBindingAdapters.setImagePath(it, paths[position])
                    it.setOnClickListener { finish() }
                    container.addView(it)
                }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        // Set after the adapter, because the pager needs a page count to move to; ViewPager clamps
        // an index outside the pages.
        pager.currentItem = intent.getIntExtra("index", 0)
        setContentView(pager)
    }
}
