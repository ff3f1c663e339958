// Stand-in for banner 1.x (com.youth.banner.Banner): pages its images through the given
// ImageLoader, shows the current page's title and a dot per page, auto-plays at the set delay and
// reports taps on a page.
package com.youth.banner

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.youth.banner.listener.OnBannerListener
import com.youth.banner.loader.ImageLoader

class Banner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val pager = ViewPager(context)
    private val titleView = TextView(context)
    private val dots = LinearLayout(context)
    private val bar = LinearLayout(context)
    private var images: List<*> = emptyList<Any>()
    private var titles: List<String> = emptyList()
    private var loader: ImageLoader? = null
    private var listener: OnBannerListener? = null
    private var autoPlay = true
    private var delayTime = 2000L
    private var showDots = true
    private var started = false

    private val next = object : Runnable {
        override fun run() {
            if (images.size > 1) {
                // From the last page this goes back to page 0; banner 1.x keeps scrolling forward
                // through extra edge pages.
                pager.currentItem = (pager.currentItem + 1) % images.size
                postDelayed(this, delayTime)
            }
        }
    }

    init {
        val dp = resources.displayMetrics.density
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        bar.orientation = LinearLayout.HORIZONTAL
        bar.gravity = Gravity.CENTER_VERTICAL
        bar.setBackgroundColor(0x66000000)
        bar.setPadding((10 * dp).toInt(), (4 * dp).toInt(), (10 * dp).toInt(), (4 * dp).toInt())
        titleView.setTextColor(Color.WHITE)
        titleView.maxLines = 1
        bar.addView(titleView, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(dots)
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showPage(position)
        })
    }

    fun isAutoPlay(autoPlay: Boolean): Banner = apply { this.autoPlay = autoPlay }

    fun setDelayTime(delayTime: Int): Banner = apply { this.delayTime = delayTime.toLong() }

    fun setBannerTitles(titles: List<String>): Banner = apply { this.titles = titles }

    /** 5 puts the dots at the start, 7 at the end, anything else in the middle. */
    fun setIndicatorGravity(type: Int): Banner = apply {
        dots.gravity = when (type) {
            5 -> Gravity.START
            7 -> Gravity.END
            else -> Gravity.CENTER
        }
    }

    /** 0 shows no dots. */
    fun setBannerStyle(style: Int): Banner = apply { showDots = style != 0 }

    fun setImages(images: List<*>): Banner = apply { this.images = images }

    fun setImageLoader(loader: ImageLoader): Banner = apply { this.loader = loader }

    fun setOnBannerListener(listener: OnBannerListener): Banner = apply { this.listener = listener }

    fun start(): Banner = apply {
        removeCallbacks(next)
        pager.adapter = Pages()
        dots.removeAllViews()
        val size = (6 * resources.displayMetrics.density).toInt()
        // Any non-zero style gets dots; banner 1.x shows a page number instead for styles 2 and 3.
        if (showDots) repeat(images.size) {
            dots.addView(View(context), LinearLayout.LayoutParams(size, size).apply { marginStart = size })
        }
        started = true
        showPage(0)
        play()
    }

    private fun play() {
        removeCallbacks(next)
        if (started && autoPlay && images.size > 1) postDelayed(next, delayTime)
    }

    private fun showPage(position: Int) {
        titleView.text = titles.getOrNull(position) ?: ""
        // Titles show for any style here; banner 1.x shows them only for its title styles (3, 4
        // and 5).
        titleView.visibility = if (titles.isEmpty()) View.GONE else View.VISIBLE
        for (i in 0 until dots.childCount) {
            dots.getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == position) Color.WHITE else Color.GRAY)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        play()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(next)
        super.onDetachedFromWindow()
    }

    private inner class Pages : PagerAdapter() {
        override fun getCount() = images.size

        override fun isViewFromObject(view: View, obj: Any) = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = loader?.createImageView(context) ?: ImageView(context)
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            images[position]?.let { loader?.displayImage(context, it, view) }
            view.setOnClickListener { listener?.OnBannerClick(position) }
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return view
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}
