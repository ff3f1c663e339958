/*
 * Declares the views of a reply row and the Comment bound to it. The four views are fixed at
 * construction. The comment is kept in mItem: setItem is abstract, so storing it is left to the
 * subclass, and getItem returns it, possibly null.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.forum.post.Comment;
import com.evlalio.newenergy.widget.CircleImageView;

/**
 * A reply row of a post; the adapter fills in the author's name and head picture.
 */
public abstract class ListitemCommunityRecoveryBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * Public and non-final; assigning it directly changes getItem's result without flagging a
   * rebind.
   */
  @Bindable
  public Comment mItem;

  protected ListitemCommunityRecoveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar,
      TextView tvContent,
      TextView tvTime,
      TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvUsername = tvUsername;
  }

  public abstract void setItem(@Nullable Comment item);

  @Nullable
  public Comment getItem() {
    return mItem;
  }
}
