/*
 * Typed holder for the fragment_new_mine_3 page, a richer profile screen than the other mine
 * layouts. It adds a background image, a toolbar title, a privacy-policy text and a separate label
 * text for each row. Unlike the earlier variants, rows are typed RelativeLayout and the picture is
 * a CircleImageView, so callers can use those classes' methods without casting. The constructor
 * passes its first three arguments to ViewDataBinding, then assigns the eighteen views in
 * parameter order.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evlalio.newenergy.widget.CircleImageView;

/**
 * Holds the views of fragment_new_mine_3 by field. Each is declared non-null and assigned once in the constructor.
 */
public abstract class FragmentNewMine3Binding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBg;
    /**
     * Typed as the app's CircleImageView rather than ImageView, so whatever fills this field must
     * pass that class.
     */
    @NonNull
    public final CircleImageView ivPic;
    /**
     * The six row containers are RelativeLayout here, while the other mine bindings keep them as
     * plain View.
     */
    @NonNull
    public final RelativeLayout rlAbout;
    @NonNull
    public final RelativeLayout rlBrowsingHistory;
    @NonNull
    public final RelativeLayout rlChangePassword;
    @NonNull
    public final RelativeLayout rlFeedback;
    @NonNull
    public final RelativeLayout rlFollow;
    @NonNull
    public final RelativeLayout rlPersonalData;
    /**
     * Each row also exposes its own label text, such as tvBrowsingHistory for rlBrowsingHistory,
     * which other mine bindings do not expose.
     */
    @NonNull
    public final TextView tvBrowsingHistory;
    @NonNull
    public final TextView tvChangePassword;
    @NonNull
    public final TextView tvExitLogin;
    @NonNull
    public final TextView tvFeedback;
    @NonNull
    public final TextView tvFollow;
    @NonNull
    public final TextView tvPersonalData;
    @NonNull
    public final TextView tvPrivacyPolicy;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final TextView tvToolbarTitle;
    @NonNull
    public final TextView tvUserName;

    /**
     * Parameters follow alphabetical field order: the images first, then the six rows, then ten
     * texts. Six RelativeLayout rows and ten TextView arguments share types, so a swapped pair
     * compiles and wires the wrong view. Whatever builds this binding must keep this exact
     * sequence.
     */
    public FragmentNewMine3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBg
        , CircleImageView ivPic
        , RelativeLayout rlAbout
        , RelativeLayout rlBrowsingHistory
        , RelativeLayout rlChangePassword
        , RelativeLayout rlFeedback
        , RelativeLayout rlFollow
        , RelativeLayout rlPersonalData
        , TextView tvBrowsingHistory
        , TextView tvChangePassword
        , TextView tvExitLogin
        , TextView tvFeedback
        , TextView tvFollow
        , TextView tvPersonalData
        , TextView tvPrivacyPolicy
        , TextView tvSign
        , TextView tvToolbarTitle
        , TextView tvUserName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivPic = ivPic;
        this.rlAbout = rlAbout;
        this.rlBrowsingHistory = rlBrowsingHistory;
        this.rlChangePassword = rlChangePassword;
        this.rlFeedback = rlFeedback;
        this.rlFollow = rlFollow;
        this.rlPersonalData = rlPersonalData;
        this.tvBrowsingHistory = tvBrowsingHistory;
        this.tvChangePassword = tvChangePassword;
        this.tvExitLogin = tvExitLogin;
        this.tvFeedback = tvFeedback;
        this.tvFollow = tvFollow;
        this.tvPersonalData = tvPersonalData;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvSign = tvSign;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvUserName = tvUserName;
    }
}
