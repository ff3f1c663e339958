/*
 * Binds each PhotoItem. An empty path marks the add slot, which shows the add drawable and hides
 * the delete button; any other path loads that file and shows delete. Delete taps reach the
 * adapter's child-click listener.
 */
package com.evlalio.newenergy.ui.powerplant.adapter

import android.view.View
import app.util.ImageBindingAdapters
import app.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ListitemPhotoBinding
import lib.common.core.data.model.bean.PhotoItem

/** The photo grid of the forms: each picture with its delete button, or the "add" slot. */
class PhotoAdapter : BaseQuickAdapter<PhotoItem, BaseDataBindingHolder<ListitemPhotoBinding>>(R.layout.listitem_photo) {

    init {
        // Registers the delete button so its taps go to the child-click listener rather than the
        // row click.
        addChildClickViewIds(R.id.iv_img_delete)
    }

    override fun convert(holder: BaseDataBindingHolder<ListitemPhotoBinding>, item: PhotoItem) {
        holder.dataBinding?.apply {
            setPath(item.path)
            val add = StringUtils.isEmpty(item.path)
            ivImgDelete.visibility = if (add) View.GONE else View.VISIBLE
            if (add) ImageBindingAdapters.setImageResId(ivImg, R.drawable.plant_photo_add)
            else ImageBindingAdapters.setImagePath(ivImg, item.path)
        }
    }
}
