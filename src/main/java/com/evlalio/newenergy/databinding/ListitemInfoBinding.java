/*
 * Holds the picture and title views plus two bindable values, an ArticleSummary and an int
 * position, for an information list row. Static factories inflate the listitem_info layout or bind
 * an existing view. Each factory goes through ViewDataBinding, which returns the concrete
 * subclass. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ListitemInfoBinding extends ViewDataBinding {

    /**
     * Assign this through setEntity so that the subclass marks it dirty and redraws the row.
     */
    @Bindable
    public ArticleSummary mEntity;
    /**
     * Stays 0 until setPosition stores a value.
     */
    @Bindable
    public int mPosition;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final TextView tvTitle;

    /**
     * Takes only the two views that have expressions. The row's root and content layouts are held
     * by the subclass.
     */
    public ListitemInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPic
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.tvTitle = tvTitle;
    }
    public abstract void setEntity(@Nullable ArticleSummary entity);

    @Nullable
    public ArticleSummary getEntity() {
        return mEntity;
    }
    public abstract void setPosition(int position);

    public int getPosition() {
        return mPosition;
    }
    @NonNull
    public static ListitemInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListitemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ListitemInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listitem_info, null, false, component);
    }

    @NonNull
    public static ListitemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListitemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ListitemInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listitem_info, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from listitem_info, using the default binding component.
     */
    public static ListitemInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListitemInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListitemInfoBinding) ViewDataBinding.bind(component, view, R.layout.listitem_info);
    }

}
