/*
 * Fills a community post row from a Post: avatar, user name, time, title, text and an optional
 * picture. setItem stores the post, marks the single dirty bit and requests a rebind.
 * executeBindings then clears the bit and redraws every view in one pass, since all of them depend
 * on the same item. The picture is hidden when the post has no thumbnail, and a null post sends
 * null to every view.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.forum.post.Post;
import app.util.ImageBindingAdapters;
import app.util.StringUtils;
import com.evlalio.newenergy.widget.CircleImageView;

/**
 * A community post row: author, time, title, text and picture.
 */
public class ListitemCommunityBindingImpl extends ListitemCommunityBinding {

    public ListitemCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root and six tagged views, found without an id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private ListitemCommunityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots by layout order are 1 avatar, 2 user name, 3 time, 4 title, 5 content and 6
        // thumbnail; the arguments are reordered to fit the base constructor.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.ivAvatar.setTag(null);
        this.tvUsername.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        this.tvContent.setTag(null);
        this.ivThumb.setTag(null);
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
        // Id 7 matches the id setItem notifies under; any other id is refused with false.
        if (7 == variableId) {
            setItem((Post) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable Post item) {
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
            Post item = mItem;
            boolean empty = item == null;
            ImageBindingAdapters.setImagePath(ivAvatar, empty ? null : item.avatar);
            TextViewBindingAdapter.setText(tvUsername, empty ? null : item.username);
            // The time goes through Post.setTextTime rather than a plain text set, so its display
            // format is decided there.
            Post.setTextTime(tvTime, empty ? null : item.created_at);
            TextViewBindingAdapter.setText(tvTitle, empty ? null : item.title);
            TextViewBindingAdapter.setText(tvContent, empty ? null : item.content);
            String thumb = empty ? null : item.thumb;
            // Visibility is settled before the image path is set; an empty or null thumb, for
            // example a post without a picture, collapses the view with GONE.
            ivThumb.setVisibility(StringUtils.isEmpty(thumb) ? View.GONE : View.VISIBLE);
            ImageBindingAdapters.setImagePath(ivThumb, thumb);
        }
    }

    /**
     * All bits set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
