/*
 * Fills each activity row of a paged list. The bean goes to the row's binding, the status text is
 * written directly, and executePendingBindings applies both before the row is drawn.
 */
package com.evlalio.newenergy.ui.activity.adapter

import base.energy.app.ui.activity.entity.ActivityBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ListitemActivityBinding

/** The activity list; the status text is set here, the other fields by the row's binding. */
class ActivityAdapter :
    BaseQuickAdapter<ActivityBean, BaseDataBindingHolder<ListitemActivityBinding>>(R.layout.listitem_activity),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ListitemActivityBinding>, item: ActivityBean) {
        holder.dataBinding?.apply {
            setActivityEntity(item)
            // Written on every bind, so a null status clears the text left by a recycled row.
            tvStatus.text = item.status
        }?.executePendingBindings()
    }
}
