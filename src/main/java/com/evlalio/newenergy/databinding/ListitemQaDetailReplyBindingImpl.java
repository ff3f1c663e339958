package com.evlalio.newenergy.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.common.data.qa.model.entity.QaReply;
import app.util.ImageBindingAdapters;
import com.evlalio.newenergy.widget.CircleImageView;

/**
 * An answer row of a question: the author's head picture and name, the answer and its time.
 */
public class ListitemQaDetailReplyBindingImpl extends ListitemQaDetailReplyBinding {

    public ListitemQaDetailReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private ListitemQaDetailReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (CircleImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.userHead.setTag(null);
        this.nickName.setTag(null);
        this.content.setTag(null);
        this.time.setTag(null);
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
            setEntity((QaReply) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setEntity(@Nullable QaReply entity) {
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
            QaReply entity = mEntity;
            boolean empty = entity == null;
            ImageBindingAdapters.setImagePath(userHead, empty ? null : entity.authorLogo);
            TextViewBindingAdapter.setText(nickName, empty ? null : entity.authorName);
            TextViewBindingAdapter.setText(content, empty ? null : entity.content);
            TextViewBindingAdapter.setText(time, empty ? null : entity.releaseDate);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
