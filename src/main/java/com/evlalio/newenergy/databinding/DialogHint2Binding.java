/*
 * Keeps the dialog's content area and its two buttons as public final fields, set once by the
 * constructor. Also supplies a static inflate for R.layout.dialog_hint2.
 */
package com.evlalio.newenergy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlalio.newenergy.R;

/**
 * Holds the views of dialog_hint2 by field: the content area (tv_hint and tv_content) and the two buttons.
 */
public abstract class DialogHint2Binding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvConfirm;

    /**
     * DialogHint2BindingImpl passes 0 observed fields.
     */
    public DialogHint2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layoutContent
        , TextView tvCancel
        , TextView tvConfirm
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @NonNull
    public static DialogHint2Binding inflate(@NonNull LayoutInflater inflater) {
        // Always inflates detached, with no parent and the default component, so the caller must
        // add the returned root to a window or parent itself.
        return (DialogHint2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_hint2, null, false, DataBindingUtil.getDefaultComponent());
    }
}
