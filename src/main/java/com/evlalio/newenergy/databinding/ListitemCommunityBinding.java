/*
 * Declares the views of a community post row and the Post bound to them. The six views are fixed
 * in the constructor after ViewDataBinding takes the root and local field count. The post lives in
 * mItem: setItem is abstract, so storing it is left to the subclass, and getItem returns it as it
 * is, possibly null.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.forum.post.Post;
import com.evlalio.newenergy.widget.CircleImageView;

/**
 * A community post row: author, time, title, text and picture.
 */
public abstract class ListitemCommunityBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsername;

  @Bindable
  public Post mItem;

  /**
   * Parameters follow the field order, not the layout's slot order; the subclass reorders its
   * slots to fit.
   */
  protected ListitemCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar,
      ImageView ivThumb,
      TextView tvContent,
      TextView tvTime,
      TextView tvTitle,
      TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivThumb = ivThumb;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUsername = tvUsername;
  }

  public abstract void setItem(@Nullable Post item);

  @Nullable
  public Post getItem() {
    return mItem;
  }
}
