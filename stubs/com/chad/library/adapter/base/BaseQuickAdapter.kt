// Stand-in for BaseRecyclerViewAdapterHelper 3.x's BaseQuickAdapter: a RecyclerView adapter over a
// data list, with header views, item and child click listeners, and a load-more footer for
// adapters that implement LoadMoreModule.
package com.chad.library.adapter.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.reflect.ParameterizedType

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(
    @LayoutRes private val layoutResId: Int,
    data: MutableList<T>? = null
) : RecyclerView.Adapter<VH>() {

    var data: MutableList<T> = data ?: arrayListOf()
        internal set

    private var recyclerView: RecyclerView? = null
    val context: Context get() = recyclerView!!.context

    private var headerLayout: LinearLayout? = null
    val headerLayoutCount: Int get() = if ((headerLayout?.childCount ?: 0) > 0) 1 else 0

    private var onItemClickListener: OnItemClickListener? = null
    private var onItemChildClickListener: OnItemChildClickListener? = null
    private val childClickViewIds = LinkedHashSet<Int>()

    private val loadMore: BaseLoadMoreModule? = if (this is LoadMoreModule) BaseLoadMoreModule(this) else null
    val loadMoreModule: BaseLoadMoreModule
        get() = loadMore ?: throw IllegalStateException("Please first implements LoadMoreModule")

    protected abstract fun convert(holder: VH, item: T)

    /** A bind with payloads; the adapters that use them override it. */
    protected open fun convert(holder: VH, item: T, payloads: List<Any>) {}

    protected open fun getDefItemViewType(position: Int): Int = 0

    protected open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH =
        createBaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))

    /** A holder of the adapter's own holder type (its type argument), made from the row view. */
    @Suppress("UNCHECKED_CAST")
    protected fun createBaseViewHolder(view: View): VH {
        var type: Class<*>? = javaClass
        while (type != null) {
            (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach { arg ->
                val raw = (arg as? Class<*>) ?: ((arg as? ParameterizedType)?.rawType as? Class<*>)
                if (raw != null && BaseViewHolder::class.java.isAssignableFrom(raw)) {
                    // This stub finds only a public constructor taking just a View, so an
                    // inner-class holder makes getConstructor throw. The library also builds
                    // inner-class holders, passing the outer instance.
                    return raw.getConstructor(View::class.java).newInstance(view) as VH
                }
            }
            type = type.superclass
        }
        return BaseViewHolder(view) as VH
    }

    override fun getItemCount(): Int =
        headerLayoutCount + data.size + if (loadMore?.hasLoadMoreView() == true) 1 else 0

    override fun getItemViewType(position: Int): Int {
        val index = position - headerLayoutCount
        return when {
            index < 0 -> HEADER_VIEW
            index < data.size -> getDefItemViewType(index)
            else -> LOAD_MORE_VIEW
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = when (viewType) {
        HEADER_VIEW -> {
            val header = headerLayout!!
            (header.parent as? ViewGroup)?.removeView(header)
            BaseViewHolder(header) as VH
        }
        LOAD_MORE_VIEW -> loadMoreModule.createFooter(parent) as VH
        else -> onCreateDefViewHolder(parent, viewType).also { bindViewClickListener(it) }
    }

    private fun bindViewClickListener(holder: VH) {
        onItemClickListener?.let { listener ->
            holder.itemView.setOnClickListener { view ->
                dataPosition(holder)?.let { listener.onItemClick(this, view, it) }
            }
        }
        onItemChildClickListener?.let { listener ->
            for (id in childClickViewIds) {
                holder.itemView.findViewById<View>(id)?.setOnClickListener { view ->
                    dataPosition(holder)?.let { listener.onItemChildClick(this, view, it) }
                }
            }
        }
    }

    private fun dataPosition(holder: VH): Int? =
        holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.minus(headerLayoutCount)

    override fun onBindViewHolder(holder: VH, position: Int) {
        when (holder.itemViewType) {
            HEADER_VIEW -> Unit
            LOAD_MORE_VIEW -> loadMoreModule.bindFooter(holder)
            else -> convert(holder, getItem(position - headerLayoutCount))
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        val type = holder.itemViewType
        if (payloads.isEmpty() || type == HEADER_VIEW || type == LOAD_MORE_VIEW) {
            onBindViewHolder(holder, position)
        } else {
            convert(holder, getItem(position - headerLayoutCount), payloads)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    /** Headers and the footer span every column of a staggered grid. */
    override fun onViewAttachedToWindow(holder: VH) {
        val type = holder.itemViewType
        val params = holder.itemView.layoutParams
        if ((type == HEADER_VIEW || type == LOAD_MORE_VIEW) && params is StaggeredGridLayoutManager.LayoutParams) {
            params.isFullSpan = true
        }
    }

    fun getItem(position: Int): T = data[position]

    fun getItemOrNull(position: Int): T? = data.getOrNull(position)

    open fun setList(list: Collection<T>?) {
        if (list !== data) {
            data.clear()
            if (list != null) data.addAll(list)
        }
        loadMore?.reset()
        notifyDataSetChanged()
    }

    open fun addData(item: T) = addData(listOf(item))

    open fun addData(newData: Collection<T>) {
        if (newData.isEmpty()) return
        val wasEmpty = data.isEmpty()
        data.addAll(newData)
        // A first row also brings the footer in, so the whole list changes.
        if (wasEmpty) notifyDataSetChanged()
        else notifyItemRangeInserted(headerLayoutCount + data.size - newData.size, newData.size)
    }

    open fun removeAt(position: Int) {
        if (position >= data.size) return
        data.removeAt(position)
        if (data.isEmpty()) notifyDataSetChanged() else notifyItemRemoved(headerLayoutCount + position)
    }

    /** Headers stack in one layout above the rows; returns the header's index there. */
    fun addHeaderView(view: View): Int {
        val layout = headerLayout ?: LinearLayout(view.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            headerLayout = this
        }
        layout.addView(view)
        if (layout.childCount == 1) notifyItemInserted(0)
        return layout.childCount - 1
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        onItemChildClickListener = listener
    }

    fun addChildClickViewIds(@IdRes vararg ids: Int) {
        ids.forEach { childClickViewIds.add(it) }
    }

    companion object {
        const val HEADER_VIEW = 0x10000111
        const val LOAD_MORE_VIEW = 0x10000222
    }
}
