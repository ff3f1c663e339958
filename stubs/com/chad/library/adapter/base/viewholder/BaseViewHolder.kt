// Stand-in for BaseRecyclerViewAdapterHelper 3.x's BaseViewHolder.
package com.chad.library.adapter.base.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Empty here; the library's BaseViewHolder adds getView and setText helpers.
 */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
