/*
 * Gives the login screen its views as public final fields, each set once by the constructor.
 * ActivityLoginBindingImpl finds the eight views by id and passes them in this parameter list's
 * order. That order is alphabetical by field, not the order in which the ids are mapped.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.royrodriguez.transitionbutton.TransitionButton;

/**
 * Holds the views of activity_login by field: the account fields, the agreement and the login button.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    /**
     * btnLogin is a TransitionButton from an outside library, so the Impl casts slot 4 to that
     * type.
     */
    @NonNull
    public final TransitionButton btnLogin;
    @NonNull
    public final CheckBox cbAgreement;
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvForgotPassword;
    @NonNull
    public final TextView tvRegister;

    /**
     * The Impl passes 0 for _localFieldCount and takes the views from slots 1 to 8 of its array.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TransitionButton btnLogin
        , CheckBox cbAgreement
        , EditText etMobile
        , EditText etPassword
        , Toolbar toolbar
        , TextView tv
        , TextView tvForgotPassword
        , TextView tvRegister
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.cbAgreement = cbAgreement;
        this.etMobile = etMobile;
        this.etPassword = etPassword;
        this.toolbar = toolbar;
        this.tv = tv;
        this.tvForgotPassword = tvForgotPassword;
        this.tvRegister = tvRegister;
    }
}
