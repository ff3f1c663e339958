/*
 * Gives the forgot-password screen its views as public final fields, assigned once in the
 * constructor. ActivityForgotPasswordBindingImpl supplies them in parameter order (button, mobile,
 * password, toolbar), which differs from the order their ids are mapped.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of activity_forgot_password by field: the mobile number, the new password and the submit button.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final Toolbar toolbar;

    /**
     * The Impl passes 0 for _localFieldCount, so no observable fields are tracked.
     */
    public ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSubmit
        , EditText etMobile
        , EditText etPassword
        , Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etMobile = etMobile;
        this.etPassword = etPassword;
        this.toolbar = toolbar;
    }
}
