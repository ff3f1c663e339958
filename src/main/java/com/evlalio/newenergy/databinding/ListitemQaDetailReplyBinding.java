/*
 * Keeps the answer text, author name, time and round head picture of a reply row, together with
 * the QaReply they show. The subclass supplies setEntity, and getEntity returns the field as last
 * stored.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.common.data.qa.model.entity.QaReply;
import com.evlalio.newenergy.widget.CircleImageView;

/**
 * An answer row of a question: the author's head picture and name, the answer and its time.
 */
public abstract class ListitemQaDetailReplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView time;

  @NonNull
  public final CircleImageView userHead;

  @Bindable
  public QaReply mEntity;

  /**
   * The views arrive in the parameter order content, nickName, time, userHead, and the subclass
   * must follow it whatever their order in the layout.
   */
  protected ListitemQaDetailReplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content,
      TextView nickName,
      TextView time,
      CircleImageView userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.nickName = nickName;
    this.time = time;
    this.userHead = userHead;
  }

  public abstract void setEntity(@Nullable QaReply entity);

  @Nullable
  public QaReply getEntity() {
    return mEntity;
  }
}
