/*
 * Shows a bottom-anchored, full-width list dialog and fills it with one row per added item each
 * time it is shown. Callers chain build(), optional setters and addItem() calls, then show().
 * addItem() only stores SheetItem records; populateItems() turns them into TextViews just before
 * the dialog appears. Row backgrounds depend on each row's place in the list and on whether
 * setTitle() was called, so the title must be set before show() for the corners to match. When
 * built from an AppCompatActivity, the sheet also follows that activity's lifecycle and closes
 * itself on destroy.
 */
package com.evlalio.newenergy.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.annotation.Marker;
import app.util.ResourceUtils;

import com.evlalio.newenergy.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹出的Dialog 样式，类似ActionSheet
 *         实现代码 IOS样式  (没有标题)
 *                  ActionSheetDialog dialog = new ActionSheetDialog(this).build();
 *                  dialog.addItem(textItem0,TextColor.Red,listener0);
 *                  dialog.addItem(textItem1,TextColor.Blue,listener1);
 *                  dialog.addItem(subItem,TextColor.Blue,listener2) ;
 *                  dialog.setCancelable(true);
 *                  dialog.show() ;
 *
 *         实现代码 android样式 (有标题)
 *                  ActionSheetDialog dialog = new ActionSheetDialog(this).build();
 *                  dialog.setTitle("关于软件更新") ;
 *                  dialog.addItem(textItem0,TextColor.Red,listener0);
 *                  dialog.addItem(textItem1,TextColor.Blue,listener1);
 *                  dialog.addItem(subItem,TextColor.Blue,listener2) ;
 *                  dialog.setCancelable(true);
 *                  dialog.show() ;
 */
public class ActionSheetDialog implements DefaultLifecycleObserver {
    /**
     * build() creates the dialog and all views, so it must be called before any setter,
     * isShowing(), dismiss() or show(). Otherwise those calls hit null fields.
     */
    private Context context;
    private Dialog dialog;
    private TextView txt_title;
    private TextView txt_cancel;
    private LinearLayout lLayout_content;
    private ScrollView sLayout_content;
    /**
     * Set only by setTitle(). populateItems() reads it to pick row backgrounds, because with a
     * title shown the first row is not the top edge.
     */
    private boolean showTitle = false;
    /**
     * Stays null until the first addItem(). populateItems() treats null and empty alike and adds
     * no rows.
     */
    private List<SheetItem> sheetItemList;

    // 字体颜色
    public enum TextColor {
        /**
         * Only the string is stored. populateItems() parses it with Color.parseColor as it builds
         * each row, and a null color falls back to Blue's string.
         */
        Blue("#333333"), Red("#ff0000");

        private String value;

        private TextColor(String value) {
            this.value = value;
        }

        public String getValue(){
            return value;
        }

        public void setValue(String value){
            this.value = value;
        }
    }

    public ActionSheetDialog(Context context) {
        this.context = context;
    }

    /**
     * 添加子项目
     * @param strItem  项目名称
     * @param color    项目字体颜色
     * @param listener 项目点击事件
     */
    public ActionSheetDialog addItem(String strItem, TextColor color,OnItemClickListener listener) {
        if (sheetItemList == null) {
            sheetItemList = new ArrayList<>() ;
        }
        // Items keep insertion order, which fixes both the row order and the 1-based position
        // later passed to the listener. Duplicate texts are kept as separate rows.
        sheetItemList.add(new SheetItem(strItem, color, listener));
        return this;
    }

    /*** 设置点击其他空白区域弹窗是否消失*/
    public ActionSheetDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside){
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        return this ;
    }

    private void onCancelClick(View v){
        dialog.dismiss();
    }

    /*** 创建Dialog*/
    public ActionSheetDialog build(){
        // The minimum width set next makes the inflated sheet at least as wide as the screen.
        View view = LayoutInflater.from(context).inflate(R.layout.view_actionsheet,null);

        // 获取自定义Dialog布局中的控件
        view.setMinimumWidth(ResourceUtils.getScreenWidth());
        sLayout_content = view.findViewById(R.id.sLayout_content);
        lLayout_content = view.findViewById(R.id.lLayout_content);
        txt_title = view.findViewById(R.id.txt_title);
        txt_cancel = view.findViewById(R.id.txt_cancel);
        // The cancel row only dismisses the dialog and reports no position to any item listener.
        txt_cancel.setOnClickListener(v -> dialog.dismiss());

        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Bottom-start gravity with zero x and y offsets pins the window to the lower left edge.
        // With the screen-wide minimum width, this makes the sheet span the bottom of the screen.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.START);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);

        // Only activities are registered. A sheet built from any other Context is never closed by
        // onDestroy and must be dismissed by the caller.
        if(context instanceof AppCompatActivity){
            ((AppCompatActivity)context).getLifecycle().addObserver(this);
        }
        return this ;
    }

    /*** Dialog dismiss*/
    public void dismiss(){
        dialog.dismiss();
    }

    /*** Dialog isShowing*/
    public boolean isShowing(){
        return dialog.isShowing();
    }

    /*** 设置弹窗是否可取消*/
    public ActionSheetDialog setCancelable(boolean cancelable){
        dialog.setCancelable(cancelable);
        return this ;
    }

    /*** 设置对话框标题*/
    public ActionSheetDialog setTitle(String title) {
        // Only records the flag and shows the title. Rows already built are not restyled until the
        // next show() rebuilds them.
        showTitle = true;
        txt_title.setVisibility(View.VISIBLE);
        txt_title.setText(title);
        return this;
    }

    /*** populate items*/
    private void populateItems() {
        // 循环添加条目
        if(sheetItemList==null || sheetItemList.size()<=0){
            return ;
        }
        int size = sheetItemList.size() ;
        // A sheet shown again rebuilds its items in place of the last ones.
        lLayout_content.removeAllViews();
        // Seven or more rows cap the scroll area at half the screen height, so the list scrolls
        // instead of growing. For example, on a screen 2000 px tall the area becomes 1000 px.
        if(size >= 7){
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sLayout_content.getLayoutParams();
            params.height = ResourceUtils.getScreenHeight() / 2;
            sLayout_content.setLayoutParams(params);
        }
        // 循环添加item
        for (int i = 1 ; i <= size; i++) {
            SheetItem sheetItem = sheetItemList.get(i - 1);
            final int index = i;
            String strItem = sheetItem.text;
            TextColor color = sheetItem.color;
            OnItemClickListener listener = sheetItem.listener;

            // 设置TextView
            TextView textView = new TextView(context);
            textView.setText(strItem);
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);

            // 显示四个圆角(背景处理)
            if (size == 1) {
                if (showTitle) {
                    textView.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                } else {
                    textView.setBackgroundResource(R.drawable.actionsheet_single_selector);
                }
            } else {
                if (showTitle) {
                    // 有标题
                    if (i >= 1 && i < size) {
                        textView.setBackgroundResource(R.drawable.actionsheet_middle_selector);
                    } else {
                        textView.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                    }
                } else {
                    // 没有标题
                    if (i == 1) {
                        textView.setBackgroundResource(R.drawable.actionsheet_top_selector);
                    } else if (i < size) {
                        textView.setBackgroundResource(R.drawable.actionsheet_middle_selector);
                    } else {
                        textView.setBackgroundResource(R.drawable.actionsheet_bottom_selector);
                    }
                }
            }

            // 字体颜色
            if (color == null) {
                textView.setTextColor(Color.parseColor(TextColor.Blue.getValue()));
            } else {
                textView.setTextColor(Color.parseColor(color.getValue()));
            }

            // 高度
            float scale = context.getResources().getDisplayMetrics().density;
            // Converts 45 dp to pixels with rounding. At density 2.0: 45 * 2.0 + 0.5 = 90.5,
            // truncated to 90 px.
            int height = (int) (45 * scale + 0.5f);
            textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));

            // 点击事件
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener is allowed, and the row then only closes the sheet. The
                    // listener runs before dismiss(), so it still sees the dialog as showing.
                    if (listener != null) {
                        listener.onItemClick(index);
                    }
                    dialog.dismiss();
                }
            });
            lLayout_content.addView(textView);
        }
    }

    /*** show Dialog*/
    public void show() {
        // Rows are rebuilt on every show, so items added after an earlier show() appear the next
        // time.
        populateItems();
        dialog.show();
    }

    @Override
    public void onDestroy(@NonNull @Marker LifecycleOwner owner) {
        // Closes a showing sheet when the activity is destroyed, and unregisters so the activity's
        // lifecycle keeps no reference to this object.
        if(owner!=null){
            if(isShowing()){
                dismiss();
            }
            owner.getLifecycle().removeObserver(this);
        }
    }

    /*** Dialog条目点击事件*/
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Plain holder for one row's text, color and listener. As an inner class, each instance also
     * refers to its ActionSheetDialog.
     */
    public class SheetItem {
        public String text;
        public TextColor color;
        public OnItemClickListener listener;

        public SheetItem(String text, TextColor color, OnItemClickListener listener) {
            this.text = text;
            this.color = color;
            this.listener = listener;
        }
    }
}
