/*
 * Binds an ArticleDetail to an article header layout: the release date goes through
 * Post.setTextTime, and the title and author name go through TextViewBindingAdapter. The web view,
 * the two divider views and the two hint texts are only looked up by id and never receive values.
 * setEntity and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock and pushes the entity's strings to the three text
 * views. Bit 0x1 marks an entity change and bit 0x2 marks a full refresh.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.forum.post.Post;
import news.feed.model.ArticleDetail;

import com.evlalio.newenergy.R;

public class HeadViewNormalDetailBindingImpl extends HeadViewNormalDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no expression to their slots in the bindings array
        // (slots 4 to 8). Slots 0 to 3 are the root and the three bound text views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview, 4);
        sViewsWithIds.put(R.id.v_line_1, 5);
        sViewsWithIds.put(R.id.tv_recovery_hint, 6);
        sViewsWithIds.put(R.id.v_line_2, 7);
        sViewsWithIds.put(R.id.tv_recovery_hint_desc, 8);
    }

    public HeadViewNormalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 9 slots, one per view
        // listed for this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HeadViewNormalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot numbers above, in the parent constructor's parameter
        // order: for example, slot 6 is the recovery hint, slot 8 its description and slot 4 the
        // web view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.webkit.WebView) bindings[4]
            );
        // Clears the tags on the views that were found by tag during mapping; setRootTag then ties
        // the root view to this binding.
        this.rlRoot.setTag(null);
        this.tvReleaseDate.setTag(null);
        this.tvTitle.setTag(null);
        this.tvAuthorName.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the bound views are filled even before any entity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x2 bit lies inside the 0x3 mask used by
                // executeBindings, so a pending 0x1 bit that gets overwritten is still covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is handled here. Any other id returns false so the caller knows this
        // layout has no such variable. A value that is not an ArticleDetail throws
        // ClassCastException.
        if (4 == variableId) {
            setEntity((ArticleDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable ArticleDetail Entity) {
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 4 before scheduling the rebind that will read mEntity.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen under the same lock, so a setEntity that arrives
            // during this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String releaseDate = null;
        java.lang.String title = null;
        java.lang.String authorName = null;
        ArticleDetail entity = mEntity;

        // Both an entity change (0x1) and a full refresh (0x2) pass this mask. With a null entity,
        // all three strings stay null and the views get null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (entity != null) {
                    // read entity.releaseDate
                    releaseDate = entity.getReleaseDate();
                    // read entity.title
                    title = entity.getTitle();
                    // read entity.authorName
                    authorName = entity.getAuthorName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            Post.setTextTime(this.tvReleaseDate, releaseDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthorName, authorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
