/*
 * Draws grouped-list decorations for a RecyclerView: reserved space above each row, group headers
 * painted in that space, and a header pinned to the top that the next group pushes up.
 * getItemOffsets reserves the space, onDraw paints beneath the rows for each attached child, and
 * onDrawOver paints the pinned header above them. All three read group data from the adapter. The
 * three Paint objects and the shared textBounds Rect are set up once and reused on every frame.
 */
package com.evlalio.newenergy.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.ResourceUtils;

import com.evlalio.newenergy.R;
import com.evlalio.newenergy.ui.match.adapter.MatchSoccerAdapter;

/**
 * Acts only when the adapter is a MatchSoccerAdapter. Positions where adapter.isGroupStart is true
 * get a header band of sectionHeight above them; all others get a 1 px divider.
 */
public class MatchSoccerDecoration extends RecyclerView.ItemDecoration {


    private int sectionHeight = ResourceUtils.dp2px(30f);
    private int padding = ResourceUtils.dp2px(6f);
    private Rect textBounds = new Rect();
    private Paint headerPaint;
    private Paint textPaint;
    private Paint linePaint ;

    public MatchSoccerDecoration(Context context) {
        headerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        headerPaint.setColor(ResourceUtils.getColor(R.color.color_F6F6F6));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(ResourceUtils.dp2px(14f));
        textPaint.setColor(ResourceUtils.getColor(R.color.color_333333));

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(ResourceUtils.getColor(R.color.color_line_1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        if(parent.getAdapter() instanceof MatchSoccerAdapter){
            int position = parent.getChildLayoutPosition(view);
            MatchSoccerAdapter adapter = (MatchSoccerAdapter) parent.getAdapter();
            // The offset must match what onDraw paints: a full band above a group start, and one
            // pixel above any other row for the divider.
            if(adapter.isGroupStart(position)){
                outRect.top = sectionHeight;
            } else{
                outRect.top = 1;
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if(parent.getAdapter() instanceof MatchSoccerAdapter){
            MatchSoccerAdapter adapter = (MatchSoccerAdapter) parent.getAdapter();
            int count = parent.getChildCount();
            for (int layoutPos = 0; layoutPos < count; layoutPos++) {
                View child = parent.getChildAt(layoutPos);
                // The layout position is passed to isGroupStart and getGroupName, so both must
                // accept the positions of the rows as laid out.
                final int adapterPosition = parent.getChildLayoutPosition(child);
                boolean isSticky = adapter.isGroupStart(adapterPosition);

                int textW = (int) textPaint.measureText(adapter.getGroupName(adapterPosition));
                // Centers the text horizontally. With a list 1080 px wide and a label 200 px wide,
                // x = (1080 - 200) / 2 = 440.
                int x = (parent.getWidth() - textW) / 2;
                if (isSticky) {
                    c.drawRect(0, child.getTop() - sectionHeight, parent.getWidth(), child.getTop(), headerPaint);
                    textPaint.getTextBounds(adapter.getGroupName(adapterPosition), 0, adapter.getGroupName(adapterPosition).length(), textBounds);
                    // The baseline sits half the text height below the band's middle, which
                    // centers the glyph bounds vertically. With a child top of 300 and
                    // sectionHeight 90, the band spans 210 to 300 and the baseline is 255 plus
                    // half the text height.
                    c.drawText(adapter.getGroupName(adapterPosition), x, child.getTop() - sectionHeight + sectionHeight / 2 + textBounds.height() / 2, textPaint);
                }
                else{
                    // Fills the single pixel reserved by getItemOffsets.
                    c.drawRect(0, child.getTop()-1, parent.getWidth(), child.getTop(), linePaint);
                }
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if(parent.getAdapter() instanceof MatchSoccerAdapter) {
            MatchSoccerAdapter adapter = (MatchSoccerAdapter) parent.getAdapter();
            // Requires a LinearLayoutManager or a subclass. A position below zero means no visible
            // item, as in an empty list, and nothing is drawn.
            int firstPosition = ((LinearLayoutManager)parent.getLayoutManager()).findFirstVisibleItemPosition();
            if (firstPosition < 0) {
                return;
            }
            View firstVisibleView = parent.findViewHolderForAdapterPosition(firstPosition).itemView;
            // Checks whether the row after the first visible one starts a new group, meaning the
            // next header is about to reach the top.
            boolean isSticky = adapter.isGroupStart(firstPosition+1);
            int textW = (int) textPaint.measureText(adapter.getGroupName(firstPosition));
            int x = (parent.getWidth() - textW) / 2;
            if (isSticky) {
                // While the next group approaches, the pinned band ends at the first row's bottom.
                // For example, sectionHeight 90 and a row bottom of 40 give bottom 40. The text is
                // then lifted by 90 - 40 = 50, so it slides out with the band.
                int bottom = Math.min(sectionHeight, firstVisibleView.getBottom());
                c.drawRect(0, firstVisibleView.getTop() - sectionHeight, parent.getWidth(), bottom, headerPaint);
                textPaint.getTextBounds(adapter.getGroupName(firstPosition), 0, adapter.getGroupName(firstPosition).length(), textBounds);
                c.drawText(adapter.getGroupName(firstPosition), x, textBounds.height() / 2 + sectionHeight / 2 - (sectionHeight - bottom), textPaint);
            }
            else{
                // Otherwise the band is drawn at full height at the very top of the list and holds
                // the first visible row's group name.
                c.drawRect(0, 0, parent.getWidth(), sectionHeight, headerPaint);
                textPaint.getTextBounds(adapter.getGroupName(firstPosition), 0, adapter.getGroupName(firstPosition).length(), textBounds);
                c.drawText(adapter.getGroupName(firstPosition), x, sectionHeight / 2 + textBounds.height() / 2, textPaint);
            }
        }
    }
}
