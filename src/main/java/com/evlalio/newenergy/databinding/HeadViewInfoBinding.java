/*
 * Exposes the info header's banner as a final field, set once by the subclass constructor after
 * the root and local field count go to ViewDataBinding.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

/**
 * Holds the views of head_view_info, the info grid's header: its banner.
 */
public abstract class HeadViewInfoBinding extends ViewDataBinding {
    @NonNull
    public final Banner bannerInfo;

    public HeadViewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner bannerInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerInfo = bannerInfo;
    }
}
