// Stand-in for BaseRecyclerViewAdapterHelper 3.x's BaseLoadMoreModule: a footer row that asks the
// listener for more when it comes into view, and shows loading, no more, or failed (a tap retries).
package com.chad.library.adapter.base.module

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

enum class LoadMoreStatus { Complete, Loading, Fail, End }

class BaseLoadMoreModule(private val adapter: BaseQuickAdapter<*, *>) {

    var loadMoreStatus = LoadMoreStatus.Complete
        private set
    private var listener: OnLoadMoreListener? = null
    private var endGone = false
    private val footerPosition get() = adapter.headerLayoutCount + adapter.data.size

    fun setOnLoadMoreListener(listener: OnLoadMoreListener?) {
        this.listener = listener
    }

    /** The footer shows once a listener is set and the list holds data, unless ended with gone. */
    fun hasLoadMoreView(): Boolean =
        listener != null && adapter.data.isNotEmpty() && !(endGone && loadMoreStatus == LoadMoreStatus.End)

    fun loadMoreComplete() = show(LoadMoreStatus.Complete)

    fun loadMoreFail() = show(LoadMoreStatus.Fail)

    @JvmOverloads
    fun loadMoreEnd(gone: Boolean = false) {
        if (!hasLoadMoreView()) return
        endGone = gone
        loadMoreStatus = LoadMoreStatus.End
        if (gone) adapter.notifyItemRemoved(footerPosition) else adapter.notifyItemChanged(footerPosition)
    }

    internal fun reset() {
        loadMoreStatus = LoadMoreStatus.Complete
        endGone = false
    }

    private fun show(status: LoadMoreStatus) {
        if (!hasLoadMoreView()) return
        loadMoreStatus = status
        adapter.notifyItemChanged(footerPosition)
    }

    internal fun createFooter(parent: ViewGroup): BaseViewHolder {
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        // This footer is a bare TextView showing fixed texts, where the library inflates a
        // load-more layout with separate loading, fail and end views.
        val view = TextView(parent.context).apply {
            gravity = Gravity.CENTER
            setPadding(0, padding, 0, padding)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        view.setOnClickListener {
            if (loadMoreStatus == LoadMoreStatus.Fail) {
                load()
                adapter.notifyItemChanged(footerPosition)
            }
        }
        return BaseViewHolder(view)
    }

    /** Binding the footer means the list reached its end: a finished page asks for the next. */
    internal fun bindFooter(holder: RecyclerView.ViewHolder) {
        if (loadMoreStatus == LoadMoreStatus.Complete) load()
        (holder.itemView as TextView).text = when (loadMoreStatus) {
            LoadMoreStatus.Loading -> "正在加载…"
            LoadMoreStatus.Fail -> "加载失败，点击重试"
            LoadMoreStatus.End -> "没有更多了"
            LoadMoreStatus.Complete -> ""
        }
    }

    private fun load() {
        loadMoreStatus = LoadMoreStatus.Loading
        Handler(Looper.getMainLooper()).post { listener?.onLoadMore() }
    }
}
