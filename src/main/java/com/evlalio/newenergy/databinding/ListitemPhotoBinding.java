/*
 * Keeps the picture and delete-button views of a photo cell and a bindable path string. The
 * subclass supplies setPath, and getPath returns the field as last stored.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the listitem_photo cell: the picture and its delete button.
 */
public abstract class ListitemPhotoBinding extends ViewDataBinding {

  /**
   * Both views are assigned once here; they are final and marked non-null, so the subclass must
   * pass found views.
   */
  public ListitemPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, ImageView ivImgDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivImgDelete = ivImgDelete;
  }

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivImgDelete;

  @Bindable
  public String path;

  public abstract void setPath(@Nullable String path);

  @Nullable
  public String getPath() {
    return path;
  }
}
