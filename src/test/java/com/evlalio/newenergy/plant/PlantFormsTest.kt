/*
 * Drives the order form and the complaint form in Robolectric activities, with camera and storage
 * permissions granted and the tap guard reset around each test. Helpers tap grid cells, answer the
 * picker dialog, and feed a picked or shot file back through receiveResult. Submitting waits past
 * the guard first. The order test walks the validation toasts in order before the loading and
 * success dialogs. The complaint test fills a type and two photos, then checks that the image
 * viewer opens on the tapped one.
 */
package com.evlalio.newenergy.plant

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.util.KeyboardUtils
import com.evlalio.newenergy.R
import com.evlalio.newenergy.shop.withText
import com.evlalio.newenergy.ui.mine.view.ShowImageActivity
import com.evlalio.newenergy.ui.powerplant.view.ComplaintsActivity
import com.evlalio.newenergy.ui.powerplant.view.GoOrderActivity
import com.evlalio.newenergy.widget.LoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Taps within 500 ms of the last one are ignored, and the clock restarts with each test. */
fun forgetLastTap() {
    // Reflection writes the private static lastClickTime of KeyboardUtils; the null receiver works
    // only because the field is static. After the write, the next tap is far from the stored time
    // and passes the guard.
    KeyboardUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
}

@RunWith(RobolectricTestRunner::class)
class PlantFormsTest {

    @Before
    fun grantAndWait() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        forgetLastTap()
    }

    @After
    fun tearDown() = forgetLastTap()

    /**
     * idleFor moves the looper's clock forward as well as running due tasks. The 600 ms default
     * steps past the 500 ms tap guard before the next tap.
     */
    private fun idle(millis: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Taps the grid's cell [position]: the add slot, or a photo. */
    private fun tapCell(grid: RecyclerView, position: Int) {
        idle()
        // Works only for cells that are already bound; the !! fails the test if no view holder
        // exists at [position].
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Fills the add slot (the last cell) with a picture picked from the album, or a complaint's from the camera. */
    private fun addPhoto(activity: Activity, grid: RecyclerView, name: String, camera: Boolean = false) {
        // The add slot is always the adapter's last cell, so itemCount - 1 finds it whatever
        // number of photos is already in the grid.
        tapCell(grid, grid.adapter!!.itemCount - 1)
        withText(ShadowDialog.getLatestDialog().window!!.decorView, if (camera) "打开照相机" else "打开相册")!!.performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        if (camera) {
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.action)
            val shot = started.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
            assertEquals("com.guotou.energy.fileprovider", shot.authority)
            // Writes the shot where the activity reads it from: the external files dir, under
            // YunFeiApp, named by the uri's last path segment. The capture result then carries no
            // data intent.
            File(activity.getExternalFilesDir(null), "YunFeiApp/" + shot.lastPathSegment).writeText(name)
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null)
        } else {
            assertEquals(Intent.ACTION_PICK, started.intent.action)
            // An album pick returns its file as the result intent's data uri. The file's content
            // is just its name.
            val file = File(activity.cacheDir, name).apply { writeText(name) }
            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
    }

    private fun submit(activity: Activity) {
        // Sleeps 550 ms of real time, more than the 500 ms guard, before tapping submit.
        Thread.sleep(550)
        activity.findViewById<View>(R.id.tv_submit)!!.performClick()
    }

    @Test
    fun theOrderFormRefusesAnEmptyFieldAndABadNumberThenSubmitsAndCloses() {
        val activity = Robolectric.buildActivity(GoOrderActivity::class.java).setup().get()
        val form = activity.mDatabind
        submit(activity)
        // An empty form is refused first on the address field, before any other field is checked.
        assertEquals(activity.getString(R.string.plant_hint_address), ShadowToast.getTextOfLatestToast())

        form.etContent1.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("湖南省 长沙市 芙蓉区", form.etContent1.text.toString())
        form.etContent2.setText("张三")
        // This number has ten digits, so the mobile check refuses it even though every other field
        // is filled.
        form.etContent3.setText("2380013800")
        form.etContent4.setText("80")
        submit(activity)
        assertEquals(activity.getString(R.string.hint_input_correct_mobile), ShadowToast.getTextOfLatestToast())

        form.etContent3.setText("13800138000")
        submit(activity)
        // With a valid eleven-digit mobile, the next refusal is for the missing photo.
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast())

        addPhoto(activity, form.ivImg, "roof.jpg")
        submit(activity)
        // A valid form shows LoadingDialog while the request runs. Then 1600 ms of looper time let
        // the answer arrive and the success dialog become the latest one.
        assertTrue(ShadowDialog.getLatestDialog() is LoadingDialog)
        idle(1600)
        val hint = ShadowDialog.getLatestDialog()
        assertTrue(withText(hint.window!!.decorView, "订购申请已提交成功，稍后会有客服与您联系。后续会安排人员实地勘察，给您一个最优的方案。") != null)
        // Confirming the success dialog finishes the activity.
        hint.findViewById<View>(R.id.tv_confirm)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPickedComplaintTypeFillsTheFieldAndATappedPhotoOpensTheViewerThere() {
        val activity = Robolectric.buildActivity(ComplaintsActivity::class.java).setup().get()
        val form = activity.mDatabind
        form.etContent1.performClick()
        val types = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView!!
        // Picks the third entry of the type dialog's list; both position and id are 2.
        types.performItemClick(null, 2, 2)
        assertEquals("逆变器故障", form.etContent1.text.toString())

        addPhoto(activity, form.ivImg, "a.jpg")
        addPhoto(activity, form.ivImg, "b.jpg", camera = true)
        // Two photos plus the add slot give three cells.
        assertEquals(3, form.ivImg.adapter!!.itemCount)
        tapCell(form.ivImg, 1)
        // The viewer is built from the intent that the photo tap started, so it gets the extras
        // the form passed.
        val viewer = Robolectric.buildActivity(ShowImageActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val pager = viewer.findViewById<View>(android.R.id.content).let { (it as android.view.ViewGroup).getChildAt(0) as ViewPager }
        // The pager counts only the two photos, not the add slot, and opens on index 1, the cell
        // that was tapped.
        assertEquals(2, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
    }
}
