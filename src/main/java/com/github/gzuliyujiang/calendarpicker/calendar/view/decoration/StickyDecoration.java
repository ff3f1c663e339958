/*
 * Draws sticky group headers and dividers over a RecyclerView. A GroupListener names the group of
 * each adapter position. onDrawOver walks the visible children in order and paints a filled bar
 * with the name above a child whenever its group differs from the previous child's; otherwise it
 * paints a thin divider above it. The first named visible child always gets a bar, held at least
 * groupHeight from the top and pushed upward when its group's last item leaves. The builder
 * configures one decoration by writing its fields and paints directly.
 */
package com.github.gzuliyujiang.calendarpicker.calendar.view.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

public class StickyDecoration extends BaseDecoration {

    /**
     * 分组背景画笔
     */
    private Paint backgroundPaint;
    /**
     * 字体大小
     */
    private int textSize = 40;
    /**
     * 字体颜色
     */
    @ColorInt private int textColor = Color.WHITE;
    /**
     * 左边距
     */
    private int leftMargin = 10;
    /**
     * 分组画笔
     */
    private TextPaint textPaint;
    /**
     * 分组监听
     */
    private GroupListener groupListener;

    /**
     * 生成器
     */
    public static class StickyDecorationBuilder {

        /**
         * This is the single instance every setter mutates. build returns it as is, so setters
         * called after build still change the returned decoration.
         */
        private StickyDecoration decoration;

        private StickyDecorationBuilder(GroupListener groupListener) {
            decoration = new StickyDecoration(groupListener);
        }

        public static StickyDecorationBuilder create(GroupListener groupListener) {
            return new StickyDecorationBuilder(groupListener);
        }

        /**
         * @return 返回建造好的装饰对象
         */
        public StickyDecoration build() {
            return decoration;
        }

        /**
         * @param color 分割线颜色
         * @return 链式
         */
        public StickyDecorationBuilder setDividerColor(@ColorInt int color) {
            decoration.dividerColor = color;
            // The paint must change along with the field, because drawing uses dividerPaint's
            // colour.
            decoration.dividerPaint.setColor(color);
            return this;
        }

        /**
         * @param height 分割线高度
         *
         * @return 链式
         */
        public StickyDecorationBuilder setDividerHeight(int height) {
            // Acts as the thickness and as the switch: 0 skips in-group dividers, and the rect
            // under each header becomes empty.
            decoration.dividerHeight = height;
            return this;
        }


        /**
         * @param color 背景颜色
         * @return 链式
         */
        public StickyDecorationBuilder setBackgroundColor(@ColorInt int color) {
            decoration.backgroundColor = color;
            decoration.backgroundPaint.setColor(decoration.backgroundColor);
            return this;
        }

        /**
         * @param height 分组条高度
         *
         * @return 链式
         */
        public StickyDecorationBuilder setGroupHeight(int height) {
            // Sets the bar height, which is also the lowest a bar's bottom edge is pinned and the
            // band where in-group dividers are suppressed.
            decoration.groupHeight = height;
            return this;
        }

        /**
         * @param color 文本颜色
         * @return 链式
         */
        public StickyDecorationBuilder setTextColor(@ColorInt int color) {
            decoration.textColor = color;
            decoration.textPaint.setColor(decoration.textColor);
            return this;
        }

        /**
         * @param textSize 文本大小
         *
         * @return 链式
         */
        public StickyDecorationBuilder setTextSize(int textSize) {
            decoration.textSize = textSize;
            decoration.textPaint.setTextSize(decoration.textSize);
            return this;
        }

        /**
         * @param align 文本对齐方式
         */
        public StickyDecorationBuilder setTextAlign(Paint.Align align) {
            // Only the field changes; textPaint keeps LEFT alignment, and onDrawOver turns this
            // choice into an x position.
            decoration.textAlign = align;
            return this;
        }

        /**
         * @param margin 左边距
         *
         * @return 链式
         */
        public StickyDecorationBuilder setLeftMargin(int margin) {
            // The sign is dropped when drawing, so -10 and 10 both give a 10-pixel inset; the
            // margin is ignored for centred text.
            decoration.leftMargin = margin;
            return this;
        }

        public StickyDecorationBuilder setTypeface(Typeface typeface) {
            // Also affects measureText, so centred and right-aligned positions follow the chosen
            // typeface.
            decoration.textPaint.setTypeface(typeface);
            return this;
        }
    }

    /**
     * @param groupListener 分组监听
     *
     */
    private StickyDecoration(GroupListener groupListener) {
        this.groupListener = groupListener;
        backgroundPaint = new Paint();
        // backgroundColor is inherited, so bars use that value unless setBackgroundColor is
        // called.
        backgroundPaint.setColor(backgroundColor);
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        // With LEFT alignment, the x passed to drawText is the text's left edge, which the
        // position maths in onDrawOver relies on.
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * 获取分组文字
     *
     * @param position 位置
     * @return 查询结果
     */
    @Override
    public String getGroupName(int position) {
        // Without a listener every position has a null group, so only dividers are drawn.
        if (groupListener != null) {
            return groupListener.getGroupName(position);
        }
        return null;
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
        // dataCount bounds the lookahead to the next position so it never goes past the last item.
        int dataCount = state.getItemCount(), childCount = parent.getChildCount();
        int left = parent.getPaddingLeft(), right = parent.getWidth() - parent.getPaddingRight();
        String preGroupName = null, currentGroupName;
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            currentGroupName = getGroupName(position);
            // A null name, or the same name as the previous child, means no header here. Because
            // preGroupName starts null, the first named visible child always draws one, which
            // keeps a header stuck at the top.
            if (currentGroupName == null || TextUtils.equals(currentGroupName, preGroupName)) {
                //组内
                if (dividerHeight != 0) {
                    float top = view.getTop();
                    //在组头范围内不绘制，避免重复绘制
                    if (top >= this.groupHeight) {
                        // The divider fills the dividerHeight pixels just above the child, e.g.
                        // top 300 and height 2 give 298 to 300.
                        canvas.drawRect(left, top - this.dividerHeight, right, top, dividerPaint);
                    }
                }
            } else {
                //组头
                float top = Math.max(this.groupHeight, view.getTop());
                // top is the bar's bottom edge and is never above groupHeight, so a header whose
                // item scrolled off stays pinned from 0 to groupHeight.
                if (position + 1 < dataCount) {
                    //下一项
                    String nextGroupName = getGroupName(position + 1);
                    float viewBottom = view.getBottom();
                    // When the next item's name differs, null included, and this child's bottom is
                    // above the pinned edge, the bar follows the child up. With groupHeight 100,
                    // child top -30 and bottom 60, top is max(100, -30) = 100, then 60, so the bar
                    // spans -40 to 60.
                    if (!currentGroupName.equals(nextGroupName) && viewBottom < top) {
                        //下一项属于另一组且当前view底部高于组头底部时，组头随之上移
                        top = viewBottom;
                    }
                }
                //绘制色块
                canvas.drawRect(left, top - groupHeight, right, top, backgroundPaint);
                //绘制分割线
                canvas.drawRect(left, top, right, top + dividerHeight, dividerPaint);

                //文字基线（条形区域水平方向中心位置 + 字符高度一半）
                Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
                // Centres text in the bar: with groupHeight 100, font top -40 and bottom 10, the
                // text is 50 high and the baseline is top - 25 - 10 = top - 35. The glyphs then
                // span top - 75 to top - 25, leaving 25 on each side.
                float baseLine = top - (groupHeight - (fontMetrics.bottom - fontMetrics.top)) / 2 - fontMetrics.bottom;
                //绘制文字
                float groupNameWidth = textPaint.measureText(currentGroupName);
                float textX = left;
                // Any alignment other than LEFT or RIGHT centres the text between left and right.
                if (textAlign.equals(Paint.Align.LEFT)) {
                    textX += Math.abs(leftMargin);
                } else if (textAlign.equals(Paint.Align.RIGHT)) {
                    textX = right - groupNameWidth - Math.abs(leftMargin);
                } else {
                    // With left 0, right 1080 and a text width of 200, x = 440.
                    textX = (left + right - groupNameWidth) / 2;
                }
                canvas.drawText(currentGroupName, textX, baseLine, textPaint);
            }
            // This is updated after both branches, so a null-named child resets the comparison and
            // the next named child draws a header again.
            preGroupName = currentGroupName;
        }
    }
}
