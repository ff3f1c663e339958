package com.evlalio.newenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.common.data.match.bean.CountItemEntity;
import com.evlalio.newenergy.R;

/**
 * A statistic of a match: its name, each team's value, and a bar per team that the adapter draws.
 */
public class ListitemMatchDetailSoccerCountBindingImpl extends ListitemMatchDetailSoccerCountBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress_bar_a, 4);
        sViewsWithIds.put(R.id.progress_bar_b, 5);
    }

    public ListitemMatchDetailSoccerCountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ListitemMatchDetailSoccerCountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[4]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.tvName.setTag(null);
        this.tvValueA.setTag(null);
        this.tvValueB.setTag(null);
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
        if (7 == variableId) {
            setItem((CountItemEntity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable CountItemEntity item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
            CountItemEntity item = mItem;
            TextViewBindingAdapter.setText(tvName, item == null ? null : item.name);
            TextViewBindingAdapter.setText(tvValueA, valueText(item == null ? null : item.team_A));
            TextViewBindingAdapter.setText(tvValueB, valueText(item == null ? null : item.team_B));
        }
    }

    /** 12.0 shows as "12", 0.5 as "0.5"; a missing side as "0". */
    private static String valueText(CountItemEntity.Value value) {
        float v = value == null ? 0f : value.value;
        return v == (long) v ? String.valueOf((long) v) : String.valueOf(v);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
