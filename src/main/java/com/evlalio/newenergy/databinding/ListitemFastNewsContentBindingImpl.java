package com.evlalio.newenergy.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.evlalio.newenergy.ui.fastnews.bean.FastNewsContent;

/**
 * A fast news entry on the timeline: its time and text; the first one has no line above it.
 */
public class ListitemFastNewsContentBindingImpl extends ListitemFastNewsContentBinding {

    public ListitemFastNewsContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ListitemFastNewsContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.vLine.setTag(null);
        this.tvTime.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (8 == variableId) {
            setIsFirst((Boolean) variable);
        } else if (7 == variableId) {
            setItem((FastNewsContent) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setIsFirst(@Nullable Boolean isFirst) {
        this.mIsFirst = isFirst;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable FastNewsContent item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            vLine.setVisibility(Boolean.TRUE.equals(mIsFirst) ? View.INVISIBLE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            FastNewsContent item = mItem;
            TextViewBindingAdapter.setText(tvTime, item == null ? null : item.releaseDate);
            // expan "0" marks a long text cut to its preview in content.
            TextViewBindingAdapter.setText(tvContent, item == null ? null : "0".equals(item.expan) ? item.content : item.contents);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
