/*
 * Exposes the complaint form's views as public final fields, each set once by the constructor and
 * never reassigned. ActivityComplaintsBindingImpl finds the views by id and passes them in this
 * parameter list's order, so that order has to match the casts there.
 */
package com.evlalio.newenergy.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of activity_complaints (the complaint form): the first field is picked, the other three are typed.
 */
public abstract class ActivityComplaintsBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView etContent1;
    @NonNull
    public final EditText etContent2;
    @NonNull
    public final EditText etContent3;
    @NonNull
    public final EditText etContent4;
    @NonNull
    public final RecyclerView ivImg;
    @NonNull
    public final TextView tvSubmit;

    /**
     * _localFieldCount is the number of observed fields the binding tracks; the Impl passes 0.
     */
    public ActivityComplaintsBinding(Object _bindingComponent, View _root, int _localFieldCount, Toolbar toolbar,
        TextView etContent1, EditText etContent2, EditText etContent3, EditText etContent4,
        RecyclerView ivImg, TextView tvSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.etContent1 = etContent1;
        this.etContent2 = etContent2;
        this.etContent3 = etContent3;
        this.etContent4 = etContent4;
        this.ivImg = ivImg;
        this.tvSubmit = tvSubmit;
    }
}
