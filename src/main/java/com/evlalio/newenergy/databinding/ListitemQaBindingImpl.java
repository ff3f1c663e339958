package com.evlalio.newenergy.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.data.qa.model.entity.QaItem;
import app.util.ImageBindingAdapters;
import com.evlalio.newenergy.widget.CircleImageView;

/**
 * Binds a question: title, content, time, and its author's name and head picture.
 */
public class ListitemQaBindingImpl extends ListitemQaBinding {

    public ListitemQaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private ListitemQaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (CircleImageView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.time.setTag(null);
        this.userHead.setTag(null);
        this.content.setTag(null);
        this.nickName.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        if (4 == variableId) {
            setEntity((QaItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setEntity(@Nullable QaItem entity) {
        this.mEntity = entity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            QaItem entity = mEntity;
            boolean empty = entity == null;
            TextViewBindingAdapter.setText(title, empty ? null : entity.title);
            TextViewBindingAdapter.setText(content, empty ? null : entity.content);
            TextViewBindingAdapter.setText(nickName, empty ? null : entity.authorName);
            TextViewBindingAdapter.setText(time, empty ? null : entity.releaseDate);
            ImageBindingAdapters.setImagePath(userHead, empty ? null : entity.authorLogo);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
