/*
 * Wraps an AlertDialog whose body comes from a view-binding layout with a content area and confirm
 * and cancel text views. Everything is created in the Builder constructor, so the dialog exists
 * before any setter runs. Setters change texts, listeners and content views and return the Builder
 * for chaining, and show() displays the dialog. Until they are replaced, both buttons only
 * dismiss. When the context is an AppCompatActivity, the window width is tied to the display width
 * and the Builder follows the activity's lifecycle so the dialog is closed on destroy.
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
import com.evlalio.newenergy.databinding.DialogHintBinding;

/**
 * Holds only the nested Builder and has no state or methods of its own.
 */
public class HintDialog {

    /**
     * The Builder both owns the dialog and acts as the lifecycle observer, so the same instance
     * must be kept to show, dismiss or query the dialog.
     */
    public static class Builder implements DefaultLifecycleObserver {
        private AlertDialog dialog;
        private DialogHintBinding binding;

        public Builder(Context context) {
            init(context);
        }

        private void init(Context context) {
            // create() builds the dialog without showing it, so every later setter acts on an
            // unshown dialog until show().
            dialog = new AlertDialog.Builder(context).create();
            // By default, outside taps never close it; setCanceledOnTouchOutside changes that.
            // Back-key cancelling is left to setCancelable.
            dialog.setCanceledOnTouchOutside(false);
            // A window feature must be requested before content is set, so this comes ahead of the
            // setView and setContentView calls below.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            binding = DialogHintBinding.inflate(LayoutInflater.from(context));
            dialog.setView(binding.getRoot());
            ResourceUtils.setViewRadius(binding.getRoot(),ResourceUtils.getDimensionPixelSize(R.dimen.widget_size_20dp));
            Window window = dialog.getWindow();
            window.setContentView(binding.getRoot());
            if(context instanceof AppCompatActivity){
                Display d = ((Activity)context).getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
                WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
                // For example, a display 1080 px wide gives (int)(1080 * 0.8) = 864 px. A context
                // that is not an AppCompatActivity keeps the default width.
                lp.width = (int) (d.getWidth() * 0.8); // 宽度为屏幕的0.8
                window.setAttributes(lp);
                ((AppCompatActivity)context).getLifecycle().addObserver(this);
            }
            // Default handlers that only close the dialog. setConfirmButtonWithDismiss and
            // setCancelButton replace them; setConfirmText and setCancelText keep them.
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
         * Cancel path: the dialog always closes before the listener runs. A null listener leaves
         * only the dismiss.
         */
        private void onActionClick(View.OnClickListener listener, View v){
            dialog.dismiss();
            if(listener!=null){listener.onClick(v);}
        }

        /**
         * Confirm path: closing is optional, and the listener runs after it. With a null listener
         * the button either closes the dialog or does nothing.
         */
        private void onConfirmAction(boolean dismiss, View.OnClickListener listener, View v){
            if(dismiss){ dialog.dismiss(); }
            if(listener!=null){listener.onClick(v);}
        }

        public Builder setHintText(CharSequence text){
            // The view is looked up inside layoutContent at call time. After setContentView has
            // replaced the children, no tv_hint may remain; the instanceof check then skips
            // setting the text.
            View hintTextView = binding.layoutContent.findViewById(R.id.tv_hint);
            ResourceUtils.setVisibilityGone(hintTextView,true);
            if(hintTextView instanceof TextView){
                ((TextView)hintTextView).setText(text);
            }
            return this;
        }
        /**
         * Same as setHintText, but takes a string resource id, which the TextView resolves.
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
            // Same lookup as setHintText, but for tv_content, so it also depends on what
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
            // A label that StringUtils.isEmpty reports as empty falls back to a fixed default
            // text. Only the label changes; the click handler stays as it was.
            if(StringUtils.isEmpty(keyText)){
                binding.tvConfirm.setText("确定");
            }else{
                binding.tvConfirm.setText(keyText);
            }
            return this;
        }

        public Builder setConfirmButton(CharSequence keyText, View.OnClickListener listener){
            // Always closes the dialog before the listener runs.
            return setConfirmButtonWithDismiss(keyText,listener,true);
        }

        public Builder setConfirmButtonWithDismiss(CharSequence keyText, View.OnClickListener listener,boolean dismiss) {
            ResourceUtils.setVisibilityGone(binding.tvConfirm,true);
            if(StringUtils.isEmpty(keyText)){
                binding.tvConfirm.setText("确定");
            }else{
                binding.tvConfirm.setText(keyText);
            }
            // The flag and listener are captured in the lambda. Calling this again replaces the
            // previous handler instead of adding a second one.
            binding.tvConfirm.setOnClickListener((view) -> onConfirmAction(dismiss, listener, view));
            return this;
        }

        public Builder setConfirmColor(int color){
            binding.tvConfirm.setTextColor(color);
            return this;
        }

        public Builder setCancelText(CharSequence keyText){
            // Both cancel setters apply the same visibility call to the button and to viewLine,
            // keeping the separator in step with the button.
            ResourceUtils.setVisibilityGone(binding.tvCancel,true);
            ResourceUtils.setVisibilityGone(binding.viewLine,true);
            if(StringUtils.isEmpty(keyText)){
                binding.tvCancel.setText("取消");
            }else{
                binding.tvCancel.setText(keyText);
            }
            return this;
        }

        public Builder setCancelButton(CharSequence keyText, View.OnClickListener listener) {
            ResourceUtils.setVisibilityGone(binding.tvCancel,true);
            ResourceUtils.setVisibilityGone(binding.viewLine,true);
            if(StringUtils.isEmpty(keyText)){
                binding.tvCancel.setText("取消");
            }else{
                binding.tvCancel.setText(keyText);
            }
            // Cancel always closes the dialog; unlike confirm, there is no option to keep it open.
            binding.tvCancel.setOnClickListener((view) -> onActionClick(listener, view));
            return this;
        }

        public Builder setCancelColor(int color){
            binding.tvCancel.setTextColor(color);
            return this;
        }

        public Builder addView(View view){
            // Appends after the existing children, which stay in place and remain reachable by the
            // text setters.
            binding.layoutContent.addView(view);
            return this;
        }

        public Builder setContentView(View view){
            // Removes every existing child first, including any view with the ids the text setters
            // look up. Text setters called afterwards find nothing to update.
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
            // When the activity is destroyed, closes a showing dialog and unregisters, so the
            // activity's lifecycle drops its reference to this Builder.
            if(owner!=null){
                if(isShowing()){
                    dismiss();
                }
                owner.getLifecycle().removeObserver(this);
            }
        }
    }
}
