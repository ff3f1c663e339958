/*
 * Typed holder for the fragment_mine views, filled once by FragmentMineBindingImpl and read
 * directly by callers. Row views are typed as plain View, while the header picture and the texts
 * keep their widget types. The constructor hands off to ViewDataBinding first, then stores the
 * eleven views.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of fragment_mine by field: the profile header, the rows and the exit button.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final View rlAbout;
    @NonNull
    public final View rlAccountLogout;
    @NonNull
    public final View rlBrowsingHistory;
    @NonNull
    public final View rlChangePassword;
    @NonNull
    public final View rlFeedback;
    @NonNull
    public final View rlFollow;
    @NonNull
    public final View rlPersonalData;
    @NonNull
    public final TextView tvExitLogin;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final TextView tvUserName;

    /**
     * Parameters run in alphabetical field order, not layout order. Seven of them share the View
     * type, so a caller that swaps two rows still compiles and then wires the wrong row. The Impl
     * must follow this exact sequence.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPic
        , View rlAbout
        , View rlAccountLogout
        , View rlBrowsingHistory
        , View rlChangePassword
        , View rlFeedback
        , View rlFollow
        , View rlPersonalData
        , TextView tvExitLogin
        , TextView tvSign
        , TextView tvUserName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPic = ivPic;
        this.rlAbout = rlAbout;
        this.rlAccountLogout = rlAccountLogout;
        this.rlBrowsingHistory = rlBrowsingHistory;
        this.rlChangePassword = rlChangePassword;
        this.rlFeedback = rlFeedback;
        this.rlFollow = rlFollow;
        this.rlPersonalData = rlPersonalData;
        this.tvExitLogin = tvExitLogin;
        this.tvSign = tvSign;
        this.tvUserName = tvUserName;
    }
}
