/*
 * Exercises three widgets inside a real MainActivity: HintDialog2's buttons and its dismissal when
 * the activity is destroyed, ActionSheetDialog's items after a second show, and StickyDecoration's
 * headers. The sticky test lays a RecyclerView out at fixed sizes and draws it onto a recording
 * Canvas. The headers helper turns the red bars and the drawn texts into pairs of group name and
 * bar bottom, so positions can be compared as plain numbers after each scroll.
 */
package com.evlalio.newenergy.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evlalio.newenergy.R
import com.evlalio.newenergy.ui.home.view.MainActivity
import com.github.gzuliyujiang.calendarpicker.calendar.view.decoration.StickyDecoration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WidgetsTest {

    @Test
    fun hintDialog2ConfirmMayStayOpenCancelAlwaysClosesAndDestroyDismisses() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val clicks = mutableListOf<String>()
        // Confirm gets a null text, so it shows the default 确定, and the false argument keeps the
        // dialog open after its click; cancel always closes it.
        val builder = HintDialog2.Builder(controller.get())
            .setContentText("text")
            .setConfirmButtonWithDismiss(null, { clicks += "confirm" }, false)
            .setCancelButton("No") { clicks += "cancel" }
        builder.show()
        // The buttons are found in the dialog Robolectric saw last, which is the one show just
        // opened.
        val dialog = ShadowDialog.getLatestDialog()
        val confirm = dialog.requireViewById<TextView>(R.id.tv_confirm)
        val cancel = dialog.requireViewById<TextView>(R.id.tv_cancel)
        assertEquals("确定", confirm.text.toString())
        assertEquals(View.VISIBLE, cancel.visibility)

        confirm.performClick()
        assertTrue(builder.isShowing)
        cancel.performClick()
        assertFalse(builder.isShowing)
        assertEquals(listOf("confirm", "cancel"), clicks)

        builder.show()
        // Destroying the host activity while the dialog is open must dismiss it, so the builder
        // follows the activity's lifecycle.
        controller.pause().stop().destroy()
        assertFalse(builder.isShowing)
    }

    @Test
    fun anActionSheetShownAgainListsItsItemsOnce() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val sheet = ActionSheetDialog(activity).build()
            .addItem("打开照相机", ActionSheetDialog.TextColor.Blue) {}
            .addItem("打开相册", ActionSheetDialog.TextColor.Blue) {}
        // Show, dismiss, show must not add the two items again; the content layout must hold
        // exactly two TextViews in the order they were added.
        sheet.show()
        sheet.dismiss()
        sheet.show()
        val items = ShadowDialog.getLatestDialog().requireViewById<ViewGroup>(R.id.lLayout_content)
        assertEquals(listOf("打开照相机", "打开相册"), (0 until items.childCount).map { (items.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    fun stickyHeadersMarkEachGroupStickAtTheTopAndArePushedUpByTheNextGroup() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val names = listOf("A", "A", "A", "B", "B", "B", "B", "B", "B", "B", "B", "B")
        // The name is looked up by position, and positions past the list give null through
        // getOrNull; group A is rows 0 to 2 and group B is rows 3 to 11.
        val decoration = StickyDecoration.StickyDecorationBuilder.create { names.getOrNull(it) }
            .setGroupHeight(80).setDividerHeight(2).setBackgroundColor(Color.RED).build()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(decoration)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = names.size
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(View(activity).apply {
                        // Every row is 100 px high, so all offsets below follow from 100, the 80
                        // px group height and the 2 px divider.
                        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
                    }) {}
            }
        }
        fun layout() {
            list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            // The list sits 40 px from its parent's left, which lets the lefts check show that
            // bars start at the list's own x of 0.
            list.layout(40, 0, 540, 800)
        }
        // With 100 px rows, an 80 px header and a 2 px divider, row tops are 80, then 182 (80 +
        // 100 + 2) and 284. B's first row is at 464 (284 + 100 + 80), and the next row is at 566.
        layout()
        // Room for a header above the first row of each group, for a divider above the others.
        assertEquals(listOf(80, 182, 284, 464, 566), (0..4).map { list.getChildAt(it).top })
        // Each bar ends where its group's first row begins: A at 80, B at 464.
        assertEquals(listOf("A" to 80f, "B" to 464f), headers(list))
        // Drawn in the list's own coordinates, from its left edge, whatever its place in its parent
        assertEquals(listOf(0f, 0f), lefts)

        // After 150 px row 0 is partly off screen, yet A's bar stays pinned with bottom 80, since
        // B's first row is at 314, far below it.
        list.scrollBy(0, 150)
        layout()
        assertEquals("A" to 80f, headers(list).first())

        // After 334 px in all, B's first row starts at 464 - 334 = 130, so B's bar spans 50 to
        // 130. A's pinned bar is pushed up until its bottom meets that top, at 50.
        list.scrollBy(0, 184)
        layout()
        assertEquals(listOf("A" to 50f, "B" to 130f), headers(list))
    }

    /** The left edges of the bars last drawn by [headers]. */
    private val lefts = mutableListOf<Float>()

    /** The group names drawn and the bottom of the bar behind each. */
    private fun headers(list: RecyclerView): List<Pair<String, Float>> {
        // Bottoms of red bars, in drawing order.
        val bars = mutableListOf<Float>()
        val texts = mutableListOf<String>()
        // Cleared on each call, so lefts describes only the latest draw.
        lefts.clear()
        val canvas = object : Canvas() {
            override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
                // Only the red paint set on the decoration counts as a header bar; rows and
                // dividers drawn in other colours are ignored.
                if (paint.color == Color.RED) { bars += bottom; lefts += left }
            }
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                texts += text
            }
        }
        // RecyclerView.draw runs the decorations' onDraw and onDrawOver, so both the in-place and
        // the pinned headers reach this canvas.
        list.draw(canvas)
        // zip pairs the n-th text with the n-th bar and drops any extras if the counts differ.
        return texts.zip(bars)
    }
}
