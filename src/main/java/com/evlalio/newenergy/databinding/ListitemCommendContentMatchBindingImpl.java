package com.evlalio.newenergy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.ImageBindingAdapters;
import news.feed.model.CommendMatchItem;

/**
 * Binds a match of the recommend list: status, title, both teams with logo, name and score.
 */
public class ListitemCommendContentMatchBindingImpl extends ListitemCommendContentMatchBinding {

    public ListitemCommendContentMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }

    private ListitemCommendContentMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]);
        ((View) bindings[0]).setTag(null);
        this.statusText.setTag(null);
        this.titleText.setTag(null);
        this.teamAScore.setTag(null);
        this.teamALogo.setTag(null);
        this.teamAName.setTag(null);
        this.teamBScore.setTag(null);
        this.teamBLogo.setTag(null);
        this.teamBName.setTag(null);
        this.bottomLine.setTag(null);
        this.topLine.setTag(null);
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
        if (3 == variableId) {
            setMatchEntity((CommendMatchItem) variable);
        } else if (2 == variableId) {
            setFlag((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setMatchEntity(@Nullable CommendMatchItem matchEntity) {
        this.mMatchEntity = matchEntity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setFlag(@Nullable Boolean flag) {
        this.mFlag = flag;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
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
        CommendMatchItem item = mMatchEntity;
        if ((dirtyFlags & 0x1L) != 0) {
            boolean empty = item == null;
            TextViewBindingAdapter.setText(statusText, empty ? null : item.status);
            TextViewBindingAdapter.setText(titleText, empty ? null : item.title);
            TextViewBindingAdapter.setText(teamAName, empty ? null : item.teamAName);
            TextViewBindingAdapter.setText(teamAScore, empty ? null : item.teamAScore);
            TextViewBindingAdapter.setText(teamBName, empty ? null : item.teamBName);
            TextViewBindingAdapter.setText(teamBScore, empty ? null : item.teamBScore);
            ImageBindingAdapters.setImagePath(teamALogo, empty ? null : item.teamALogo);
            ImageBindingAdapters.setImagePath(teamBLogo, empty ? null : item.teamBLogo);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Match rows that open the list are joined by their lines.
            int lines = Boolean.TRUE.equals(mFlag) ? View.VISIBLE : View.GONE;
            topLine.setVisibility(lines);
            bottomLine.setVisibility(lines);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
