/*
 * Binds a reply row from a Comment, filling only its content and time; the avatar and user name
 * views are looked up by id and never written here. setItem stores the comment, sets the one dirty
 * bit and requests a rebind. executeBindings clears the bit and writes both texts, passing null
 * for a null comment.
 */
package com.evlalio.newenergy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.forum.post.Comment;
import app.forum.post.Post;
import com.evlalio.newenergy.R;
import com.evlalio.newenergy.widget.CircleImageView;

/**
 * A reply row of a post; the adapter fills in the author's name and head picture.
 */
public class ListitemCommunityRecoveryBindingImpl extends ListitemCommunityRecoveryBinding {

    /**
     * Only the two views without bound data need ids; they take slots 3 and 4, after the tagged
     * content and time in slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_username, 4);
    }

    public ListitemCommunityRecoveryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, two tagged views and two views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ListitemCommunityRecoveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Only the tagged views get their tags cleared; the avatar and the name were found by id.
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 7 is the id notifyPropertyChanged uses in setItem; any other id is refused with
        // false.
        if (7 == variableId) {
            setItem((Comment) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable Comment item) {
        this.mItem = item;
        synchronized (this) { mDirtyFlags |= 0x1L; }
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
            Comment item = mItem;
            TextViewBindingAdapter.setText(tvContent, item == null ? null : item.content);
            // The time is formatted by Post.setTextTime, the same helper the post row uses.
            Post.setTextTime(tvTime, item == null ? null : item.created_at);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
