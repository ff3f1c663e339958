package com.evlalio.newenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.evlalio.newenergy.R;

/**
 * One minute of the match timeline: team A's events, the minute, team B's events. The line
 * stops at the first and the last minute.
 */
public class ListitemMatchEventBindingImpl extends ListitemMatchEventBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_minute, 3);
        sViewsWithIds.put(R.id.ll_team_a, 4);
        sViewsWithIds.put(R.id.ll_team_b, 5);
    }

    public ListitemMatchEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ListitemMatchEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[3]
            , (View) bindings[2]
            , (View) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.vTopLine.setTag(null);
        this.vBottomLine.setTag(null);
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
        } else if (9 == variableId) {
            setIsLast((Boolean) variable);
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
    public void setIsLast(@Nullable Boolean isLast) {
        this.mIsLast = isLast;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
            vTopLine.setVisibility(Boolean.TRUE.equals(mIsFirst) ? View.INVISIBLE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            vBottomLine.setVisibility(Boolean.TRUE.equals(mIsLast) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
