package com.evlalio.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlalio.newenergy.R;

/**
 * Holds the views of fragment_mine by field: the profile header, the rows and the exit button.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final RelativeLayout rlAbout;
    @NonNull
    public final RelativeLayout rlAccountLogout;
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
    @NonNull
    public final TextView tvExitLogin;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final TextView tvUserName;
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivPic
        , RelativeLayout rlAbout
        , RelativeLayout rlAccountLogout
        , RelativeLayout rlBrowsingHistory
        , RelativeLayout rlChangePassword
        , RelativeLayout rlFeedback
        , RelativeLayout rlFollow
        , RelativeLayout rlPersonalData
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
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, parent, attachToParent, component);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMineBinding)ViewDataBinding.bind(component, view, R.layout.fragment_mine);
    }
}
