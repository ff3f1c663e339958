/*
 * Holds the typed view references and the bindable article entity for a home list row that shows a
 * picture, a title and a divider line. Static factories inflate that row's layout or bind an
 * existing view. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the listitem_home_info layout, which returns the concrete subclass. Overloads that take no
 * component fall back to DataBindingUtil.getDefaultComponent(). Data reaches the views only
 * through the abstract setEntity.
 */
package com.evlalio.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import news.feed.model.ArticleSummary;

import com.evlalio.newenergy.R;

public abstract class ListitemHomeInfoBinding extends ViewDataBinding {

    /**
     * The subclass reads this during binding. Assign it through setEntity, because a direct write
     * sets no dirty bit and so does not redraw the row.
     */
    @Bindable
    public ArticleSummary mEntity;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vLine;

    /**
     * Only the concrete subclass calls this, passing the views it found in the inflated layout.
     * The final fields keep those views fixed for the life of the binding.
     */
    public ListitemHomeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPic
        , TextView tvTitle
        , View vLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.tvTitle = tvTitle;
        this.vLine = vLine;
    }
    public abstract void setEntity(@Nullable ArticleSummary entity);

    @Nullable
    public ArticleSummary getEntity() {
        return mEntity;
    }
    @NonNull
    public static ListitemHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListitemHomeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListitemHomeInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listitem_home_info, null, false, component);
    }

    @NonNull
    public static ListitemHomeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListitemHomeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListitemHomeInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listitem_home_info, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from listitem_home_info, with the layout id telling the
     * library which binding to build.
     */
    public static ListitemHomeInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemHomeInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListitemHomeInfoBinding) ViewDataBinding.bind(component, view, R.layout.listitem_home_info);
    }

}
