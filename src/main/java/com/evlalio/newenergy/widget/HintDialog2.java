/*
 * Presents a confirm/cancel message dialog built on AlertDialog with a DialogHint2Binding layout.
 * The Builder constructor creates the dialog and inflates its views at once, so setters can be
 * called in any order and return the Builder for chaining until show() displays it. The confirm
 * and cancel text views start out with handlers that only dismiss; the button setters swap in
 * handlers that also call a caller-supplied listener. If the context is an AppCompatActivity, the
 * window width follows the display width and the Builder registers on the activity lifecycle to
 * close the dialog on destroy.
 */
package com.evlalio.newenergy.widget;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.annotation.Marker;
import app.util.ResourceUtils;
import app.util.StringUtils;

import com.evlalio.newenergy.R;
import com.evlalio.newenergy.databinding.DialogHint2Binding;

/**
 * Namespace for the Builder only.
 */
public class HintDialog2 {
    /**
     * The same Builder instance owns the dialog and its views and listens to the activity
     * lifecycle, so keep it to show or dismiss the dialog later.
     */
    public static class Builder implements DefaultLifecycleObserver {
        private AlertDialog dialog;
        private DialogHint2Binding binding;

        public Builder(Context context) {
            init(context);
        }

        private void init(Context context) {
            // create() returns an unshown dialog, and nothing is displayed until show().
            dialog = new AlertDialog.Builder(context).create();
            // Outside taps do not close the dialog unless setCanceledOnTouchOutside is called.
            dialog.setCanceledOnTouchOutside(false);
            // The no-title feature is requested before any content view is set, which Android
            // requires for window features.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            binding = DialogHint2Binding.inflate(LayoutInflater.from(context));
            dialog.setView(binding.getRoot());
            ResourceUtils.setViewRadius(binding.getRoot(),ResourceUtils.getDimensionPixelSize(R.dimen.widget_size_20dp));
            Window window = dialog.getWindow();
            window.setContentView(binding.getRoot());
            if(context instanceof AppCompatActivity){
                Display d = ((Activity)context).getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
                WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
                // For a display 720 px wide: (int)(720 * 0.8) = 576 px. A context that is not an
                // AppCompatActivity skips this and keeps the default window width.
                lp.width = (int) (d.getWidth() * 0.8); // 宽度为屏幕的0.8
                window.setAttributes(lp);
                ((AppCompatActivity)context).getLifecycle().addObserver(this);
            }
            // Placeholder handlers that just close the dialog. setConfirmButtonWithDismiss and
            // setCancelButton overwrite them; the text-only setters leave them.
            binding.tvConfirm.setOnClickListener(v -> onConfirmClick(v));
            binding.tvCancel.setOnClickListener(v -> onCancelClick(v));
        }

        private void onCancelClick(View v){
            dialog.dismiss();
        }

        private void onConfirmClick(View v){
            dialog.dismiss();
        }

        /**
         * Used by setCancelButton: the dialog is closed first, and the listener, if any, runs
         * afterwards.
         */
        private void onActionClick(View.OnClickListener listener, View v){
            dialog.dismiss();
            if(listener!=null){listener.onClick(v);}
        }

        /**
         * With dismiss false the dialog stays open, yet the listener is still called.
         */
        private void onConfirmAction(boolean dismiss, View.OnClickListener listener, View v){
            if(dismiss){ dialog.dismiss(); }
            if(listener!=null){listener.onClick(v);}
        }

        public Builder setHintText(CharSequence text){
            // Searches the current descendants of layoutContent. Once setContentView has swapped
            // them out, no tv_hint may be found and the text is not set.
            View hintTextView = binding.layoutContent.findViewById(R.id.tv_hint);
            ResourceUtils.setVisibilityGone(hintTextView,true);
            if(hintTextView instanceof TextView){
                ((TextView)hintTextView).setText(text);
            }
            return this;
        }
        /**
         * Resource-id variant of setHintText, with the same lookup.
         */
        public Builder setHintTextRes(@StringRes int res){
            View hintTextView = binding.layoutContent.findViewById(R.id.tv_hint);
            ResourceUtils.setVisibilityGone(hintTextView,true);
            if(hintTextView instanceof TextView){
                ((TextView)hintTextView).setText(res);
            }
            return this;
        }

        public Builder setContentText(CharSequence text){
            // Targets tv_content with the same lookup rule, so it also depends on what
            // layoutContent currently holds.
            View hintTextView = binding.layoutContent.findViewById(R.id.tv_content);
            ResourceUtils.setVisibilityGone(hintTextView,true);
            if(hintTextView instanceof TextView){
                ((TextView)hintTextView).setText(text);
            }
            return this;
        }

        public Builder setContentTextRes(@StringRes int res){
            View hintTextView = binding.layoutContent.findViewById(R.id.tv_content);
            ResourceUtils.setVisibilityGone(hintTextView,true);
            if(hintTextView instanceof TextView){
                ((TextView)hintTextView).setText(res);
            }
            return this;
        }

        public Builder setConfirmText(CharSequence keyText){
            // Changes the label only. A value that StringUtils.isEmpty reports as empty is
            // replaced by a fixed default, and the click handler set earlier is kept.
            if(StringUtils.isEmpty(keyText)){
                binding.tvConfirm.setText("确定");
            }else{
                binding.tvConfirm.setText(keyText);
            }
            return this;
        }

        public Builder setConfirmButton(CharSequence keyText, View.OnClickListener listener){
            // Closing variant: the dialog is dismissed, then the listener is called.
            return setConfirmButtonWithDismiss(keyText,listener,true);
        }


        public Builder setConfirmButtonWithDismiss(CharSequence keyText, View.OnClickListener listener,boolean dismiss) {
            ResourceUtils.setVisibilityGone(binding.tvConfirm,true);
            if(StringUtils.isEmpty(keyText)){
                binding.tvConfirm.setText("确定");
            }else{
                binding.tvConfirm.setText(keyText);
            }
            // Replaces any earlier confirm handler, since a view keeps one click listener. The
            // dismiss flag and listener are fixed at this call.
            binding.tvConfirm.setOnClickListener((view) -> onConfirmAction(dismiss, listener, view));
            return this;
        }

        public Builder setConfirmColor(int color){
            binding.tvConfirm.setTextColor(color);
            return this;
        }

        public Builder setCancelText(CharSequence keyText){
            // Only tvCancel's visibility is changed here; its click handler is left as it was.
            ResourceUtils.setVisibilityGone(binding.tvCancel,true);
            if(StringUtils.isEmpty(keyText)){
                binding.tvCancel.setText("取消");
            }else{
                binding.tvCancel.setText(keyText);
            }
            return this;
        }

        public Builder setCancelButton(CharSequence keyText, View.OnClickListener listener) {
            ResourceUtils.setVisibilityGone(binding.tvCancel,true);
            if(StringUtils.isEmpty(keyText)){
                binding.tvCancel.setText("取消");
            }else{
                binding.tvCancel.setText(keyText);
            }
            // Cancel has no keep-open option: the dialog closes on every tap, with or without a
            // listener.
            binding.tvCancel.setOnClickListener((view) -> onActionClick(listener, view));
            return this;
        }

        public Builder setCancelColor(int color){
            binding.tvCancel.setTextColor(color);
            return this;
        }

        public Builder addView(View view){
            // Adds below whatever layoutContent already holds and leaves the existing views in
            // place.
            binding.layoutContent.addView(view);
            return this;
        }

        public Builder setContentView(View view){
            // Clears all existing children, so the views the text setters look up by id are gone.
            // Text setters called after this find nothing to update.
            binding.layoutContent.removeAllViews();
            binding.layoutContent.addView(view);
            return this;
        }

        public Builder setCancelable(boolean cancelable){
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancelable){
            dialog.setCanceledOnTouchOutside(cancelable);
            return this;
        }

        public Builder setOnKeyListener(DialogInterface.OnKeyListener onKeyListener){
            dialog.setOnKeyListener(onKeyListener);
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener onDismissListener){
            dialog.setOnDismissListener(onDismissListener);
            return this;
        }

        public void show(){
            dialog.show();
        }

        public void dismiss(){
            // Does nothing when the dialog is not showing.
            if(dialog.isShowing()){
                dialog.dismiss();
            }
        }

        public boolean isShowing(){
            return dialog.isShowing();
        }

        @Override
        public void onDestroy(@NonNull @Marker LifecycleOwner owner) {
            // When the activity is destroyed, closes a visible dialog and removes this observer
            // from the activity's lifecycle.
            if(owner!=null){
                if(isShowing()){
                    dismiss();
                }
                owner.getLifecycle().removeObserver(this);
            }
        }
    }
}
