/*
 * Holds the views of the article detail header and the ArticleDetail bound to them. The nine views
 * are final fields set once in the constructor after ViewDataBinding takes the root and local
 * field count. setEntity is abstract, so storing the article and scheduling the rebind are left to
 * the subclass. getEntity returns mEntity as it is, and it may be null.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import news.feed.model.ArticleDetail;

/**
 * One article: its title, author and date, the content in a web view, and the reply hint below.
 */
public abstract class HeadViewNormalDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvRecoveryHint;

  @NonNull
  public final TextView tvRecoveryHintDesc;

  @NonNull
  public final TextView tvReleaseDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final WebView webview;

  /**
   * Public and non-final: a direct write changes what getEntity returns but does not by itself
   * flag anything for rebinding.
   */
  @Bindable
  public ArticleDetail mEntity;

  /**
   * Parameters follow the field order; the subclass must cast its binding slots to match this
   * order.
   */
  protected HeadViewNormalDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlRoot, TextView tvRecoveryHint, TextView tvRecoveryHintDesc,
      TextView tvReleaseDate, TextView tvTitle, TextView tvAuthorName, View vLine1, View vLine2,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.tvRecoveryHint = tvRecoveryHint;
    this.tvRecoveryHintDesc = tvRecoveryHintDesc;
    this.tvReleaseDate = tvReleaseDate;
    this.tvTitle = tvTitle;
    this.tvAuthorName = tvAuthorName;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.webview = webview;
  }

  public abstract void setEntity(@Nullable ArticleDetail entity);

  @Nullable
  public ArticleDetail getEntity() {
    return mEntity;
  }
}
