/*
 * Holds the divider and group-header settings that subclasses draw with, and sets each item's top
 * offset from getGroupName.
 */
package com.github.gzuliyujiang.calendarpicker.calendar.view.decoration;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Shared settings of the group decorations. It leaves room above the first item of each group
 * for its header bar, and above the other items for the divider.
 */
public abstract class BaseDecoration extends RecyclerView.ItemDecoration {
    int dividerColor = Color.LTGRAY;
    Paint dividerPaint;
    int dividerHeight = 0;
    int backgroundColor = Color.GRAY;
    int groupHeight = 80;
    Paint.Align textAlign = Paint.Align.LEFT;

    /**
     * The paint takes dividerColor only here, so a later change to dividerColor does not reach it
     * unless the paint is set again.
     */
    BaseDecoration() {
        dividerPaint = new Paint();
        dividerPaint.setColor(dividerColor);
    }

    public abstract String getGroupName(int position);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        String name = getGroupName(position);
        // With group names A, A, B, the first and third items get groupHeight (80 by default) and
        // the second gets dividerHeight (0 by default). A null name always gets the divider gap.
        if (name != null && (position == 0 || !TextUtils.equals(name, getGroupName(position - 1)))) {
            outRect.top = groupHeight;
        } else {
            outRect.top = dividerHeight;
        }
    }
}
