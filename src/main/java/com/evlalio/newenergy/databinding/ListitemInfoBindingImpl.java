/*
 * Shows an article's picture and title in an information row, and collapses the picture when the
 * article has none. setEntity sets bit 0x2 and invalidateAll sets bit 0x4, both under the object's
 * lock, and then a rebind is requested. executeBindings copies and clears the bits, reads the
 * picture name and title, and builds the image path from a fixed upload prefix. It picks the
 * picture height and the title's top margin from whether the name is empty. The picture and the
 * inner content layout are rounded only on bit 0x4.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.StringUtils;
import news.feed.model.ArticleSummary;
import app.util.ResourceUtils;
import app.util.DimensionBindingAdapters;
import app.util.ImageBindingAdapters;

public class ListitemInfoBindingImpl extends ListitemInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id-only views, so all four slots come from binding tags: 0 is the
        // root, 1 the content layout, 2 the picture and 3 the title.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;

    public ListitemInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the picture and the title go to the base class. Both layouts are kept in this
        // class's own fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivPic.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 also falls inside the 0x6 mask, so a full invalidation redraws the picture,
                // the title and the rounding in one pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id of the position variable, 4 the id of the entity variable
        if (14 == variableId) {
            setPosition((Integer) variable);
        }
        else if (4 == variableId) {
            setEntity((ArticleSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable ArticleSummary Entity) {
        // The entity is stored before bit 0x2 is set, so the pass that sees the bit reads the new
        // value.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        // Stores the value only: it sets no dirty bit, sends no notice and requests no rebind, so
        // calling it alone changes nothing on screen.
        this.mPosition = Position;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock keeps a concurrent setEntity from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArticleSummary entity = mEntity;
        boolean entityPicIsEmpty = false;
        java.lang.String entityPic = null;
        java.lang.String concatStringPicEntityPic = null;
        java.lang.String entityTitle = null;
        int ivPicHeight = 0;
        int tvTitleMarginTop = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null entity leaves the picture name and title null. The path and the empty
                // check below still run.
                if (entity != null) {
                    // read entity.pic
                    entityPic = entity.pic;
                    // read entity.title
                    entityTitle = entity.title;
                }


                concatStringPicEntityPic = StringUtils.concat("http://203.0.113.10/upload/", entityPic);
                // This single check decides both the picture height and the title margin below.
                entityPicIsEmpty = StringUtils.isEmpty(entityPic);
            if((dirtyFlags & 0x6L) != 0) {
                if(entityPicIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // no picture: zero image height and no top margin on the title
                ivPicHeight = ((entityPicIsEmpty) ? (0) : (100));
                tvTitleMarginTop = ((entityPicIsEmpty) ? (0) : (10));
            if((dirtyFlags & 0x6L) != 0) {
                if(entityPicIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the full-redraw bit. The content layout gets the corners, not the root.
            ResourceUtils.setViewRadiusDpInt(this.ivPic, 5);
            ResourceUtils.setViewRadiusDpInt(this.contentLayout, 5);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: a reused row last bound to an article without a picture has height 0.
            // Binding an article whose picture name is not empty sets height 100 here and margin
            // 10 below, in the same pass that loads the image.
            DimensionBindingAdapters.setLayoutHeightDp(this.ivPic, ivPicHeight);
            ImageBindingAdapters.setImagePath(this.ivPic, concatStringPicEntityPic);
            DimensionBindingAdapters.setMarginTopDp(this.tvTitle, tvTitleMarginTop);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, entityTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
