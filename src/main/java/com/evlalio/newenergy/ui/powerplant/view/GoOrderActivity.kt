/*
 * Runs an order-application form: a region chosen in an address picker, three more text fields and
 * a photo grid are checked on submit, after which a timed wait passes and a success dialog closes
 * the screen. The photo grid ends in an item with an empty path that acts as the add slot. Tapping
 * that slot requests camera and storage permissions, then offers the camera or the gallery. Both
 * routes return through onActivityResult, which calls handlePhotoResult to fill that slot and
 * append a new one. The photoPath field links this round trip, and the chosen province, city and
 * county are kept so the picker reopens on the last selection.
 */
package com.evlalio.newenergy.ui.powerplant.view

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.jaeger.library.StatusBarUtil
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope

import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import common.core.app.setupRecycler
import common.core.app.initBack
import common.core.app.setOnClick
import common.core.app.showToast
import common.core.app.showToastRes
import lib.common.core.data.model.bean.PhotoItem
import app.common.constants.PermissionCodes.REQUEST_CODE_PERMISSION
import app.util.ResourceUtils
import lib.common.core.util.FileUtils
import lib.common.core.util.PhotoUtils
import app.util.KeyboardUtils
import app.util.RegexUtils
import app.util.StringUtils

import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ActivityGoOrderBinding
import com.evlalio.newenergy.ui.mine.view.ShowImageActivity
import com.evlalio.newenergy.ui.powerplant.adapter.PhotoAdapter
import com.evlalio.newenergy.ui.powerplant.viewmodel.GoOrderViewModel
import com.evlalio.newenergy.widget.ActionSheetDialog
import com.evlalio.newenergy.widget.HintDialog
import com.evlalio.newenergy.widget.LoadingDialog

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity

/**
 * @Description 订购申请
 */
class GoOrderActivity : BaseVmDbActivity<GoOrderViewModel, ActivityGoOrderBinding>() {

    /**
     * Created on the first showLoading call and reused for every later message.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Path of the latest image: set by takePhoto before the camera starts or by a gallery result,
     * then written into the grid by handlePhotoResult.
     */
    private var photoPath: String? = null
    private val adapter: PhotoAdapter by lazy { PhotoAdapter() }
    /**
     * Last picked region parts, null until the first pick; passed back into the picker as its
     * default value.
     */
    private var province: String? = null
    private var city: String? = null
    private var county: String? = null

    override fun layoutId(): Int = R.layout.activity_go_order


    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.status_color), 80)
        /*状态栏设置和返回事件*/
        mDatabind.toolbar.initBack(this) {
            onBackPressed()
        }
        /*图片适配器的设置*/
        mDatabind.ivImg.setupRecycler(adapter, GridLayoutManager(this, 3))
        // Seeds the grid with its only starting item, the add slot; the click and delete handlers
        // recognise it by its empty path, and validateInput counts it as one item.
        adapter.addData(PhotoItem(""))
        initEvent()
    }

    override fun createObserver() {

    }

    /**
     * @Description 图片，地址的点击事件
     */
    private fun initEvent() {
        /*地址选择框事件*/
        mDatabind.etContent1.setOnClick {
            // A new picker is built on every tap, so only the stored province, city and county
            // carry the earlier choice into it.
            val addressDialog = AddressPicker(this)
            /*加载省市区数据*/
            addressDialog.setAddressMode("china_address.json", 0)
            addressDialog.setDefaultValue(province, city, county)
            // The lambda parameters shadow the fields, so the this@GoOrderActivity qualifier is
            // needed to write the names back.
            addressDialog.setOnAddressPickedListener { province, city, county ->
                this@GoOrderActivity.province = province.name
                this@GoOrderActivity.city = city.name
                this@GoOrderActivity.county = county.name
                // Joins the parts with single spaces, so a pick of A, B and C reads "A B C";
                // validateInput only checks that this text is not empty after trimming.
                mDatabind.etContent1.setText(this@GoOrderActivity.province + " " + this@GoOrderActivity.city + " " + this@GoOrderActivity.county)
            }
            addressDialog.show()
        }

        /*图片点击，查看图片或者打开相册*/
        adapter.setOnItemClickListener { _, _, position ->
            if (!KeyboardUtils.isClickAllowed()) {
                return@setOnItemClickListener
            }
            if (StringUtils.isEmpty(
                    adapter.getItem(position).path
                )
            ) {
                // An empty path means the add slot was tapped, so the permission request and
                // source choice follow; any other item opens the viewer.
                requestCameraPermissions()
            } else {
                // Each photo's path is collected; the empty add slot, always last, is skipped, so
                // the tapped adapter position is the start index.
                val images: ArrayList<String> = ArrayList()
                for (photo in adapter.data) {
                    val path = photo.path?.takeIf { it.isNotEmpty() } ?: continue
                    images.add(path)
                }
                startActivity(ShowImageActivity.newIntent(this, images, position))
            }
        }

        /*图片删除事件*/
        adapter.setOnItemChildClickListener { _, view, position ->
            if (!KeyboardUtils.isClickAllowed()) {
                return@setOnItemChildClickListener
            }
            if (view.id == R.id.iv_img_delete) {
                // After removal, a new add slot is appended unless the last item already is one.
                // With four photos and no slot, deleting one leaves three photos and adds a slot.
                // With one photo plus the slot, deleting the photo leaves only the slot and
                // nothing is added.
                adapter.removeAt(position)
                if (adapter.data.size > 0) {
                    val lastPhoto = adapter.getItemOrNull(adapter.data.size - 1)
                    if (StringUtils.isEmpty(lastPhoto?.path)) {
                        return@setOnItemChildClickListener
                    }
                }
                adapter.addData(PhotoItem(""))
            }
        }

        /*提交*/
        mDatabind.tvSubmit.clickNoRepeat {
            if (validateInput()) {
                showLoading("提交中..")
                // lifecycleScope cancels this coroutine if the activity is destroyed during the
                // delay, so neither the dismissal nor the success dialog runs then.
                lifecycleScope.launch(Dispatchers.Main) {
                    /*模拟网络请求时间，图片越多则时间越长*/
                    delay(((adapter.data.size) * 300 + 900).toLong())
                    dismissLoading()
                    HintDialog.Builder(this@GoOrderActivity)
                        .setHintText("温馨提示")
                        .setContentText("订购申请已提交成功，稍后会有客服与您联系。后续会安排人员实地勘察，给您一个最优的方案。")
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setConfirmButton("确定") {
                            // Confirming the success message closes the form.
                            finish()
                        }
                        .setConfirmColor(ResourceUtils.getColor(R.color.purple_500))
                        .show()
                }
            }
        }

    }

    /**
     * @param permissionList 权限申请解释
     */
    private fun showPermissionRationale(chain: ExplainScope, permissionList: List<String>) {
        // PermissionX shows this dialog with the app name and the permissions still needed;
        // confirming it asks for them again.
        chain.showRequestReasonDialog(
            permissionList,
            ResourceUtils.getString(R.string.app_name) + "需要您同意以下权限才能正常使用",
            "确定", "取消"
        )
    }

    /**
     * @Description 打开相册
     */
    private fun openGallery(position: Int) {
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        // Request code 102 is matched in onActivityResult, where the returned Uri is turned into a
        // file path.
        startActivityForResult(intent, 102)
    }

    /**
     * @Description 打开应用设置页面
     */
    private fun openAppSettings(view: View?) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // Opens this app's own details page, where the user can grant the permissions that were
        // denied.
        val uri: Uri = Uri.fromParts("package", ResourceUtils.getAppContext().packageName, null)
        intent.data = uri
        startActivityForResult(intent, REQUEST_CODE_PERMISSION)
    }

    private fun ignoreClick(view: View?) {}

    /**
     * @param fromCamera true 拍照返回，false 相册选择
     */
    private fun handlePhotoResult(fromCamera: Boolean) {
        // Whatever PhotoUtils.updatePhotoPath returns becomes the path of the last grid item,
        // which is the add slot because only tapping that slot starts a pick.
        photoPath = PhotoUtils.updatePhotoPath(
            photoPath,
            FileUtils.getSdcardPath() + File.separator + "SampleApp" + File.separator + PhotoUtils.getPhotoFileName(),
            fromCamera
        )
        val position = adapter.data.size - 1
        val photo = adapter.getItemOrNull(position)
        photo?.let {
            photo.path = photoPath
        }
        adapter.notifyItemChanged(position)
        // This limits the grid to four photos: filling the slot at sizes 1, 2 and 3 appends a
        // fresh slot. Filling it at size 4 leaves no slot, so no further pick can start until a
        // photo is deleted.
        if (adapter.data.size < 4) {
            adapter.addData(PhotoItem(""))
        }
    }

    /**
     * @Description 校验输入内容,列表有几个，添加到Views中
     */
    private fun validateInput(): Boolean {
        val views: MutableList<TextView> = ArrayList()
        views.add(mDatabind.etContent1) //地址
        views.add(mDatabind.etContent2)
        views.add(mDatabind.etContent3)
        views.add(mDatabind.etContent4)
        // Fields are checked in order, and the first failure stops the loop. It shows that field's
        // hint as the message and moves focus and the keyboard to the field.
        for (i in views.indices) {
            if (StringUtils.isEmpty(ResourceUtils.getTrimmedText(views[i]))) {
                showToast(views[i].hint.toString())
                if (views[i] is EditText) {
                    (views[i] as EditText).isFocusable = true
                    views[i].requestFocus()
                    KeyboardUtils.showKeyboard(views[i] as EditText)
                }
                return false
            }
            // Only a field whose inputType equals TYPE_CLASS_PHONE exactly gets the mobile-number
            // check, which runs on the trimmed text.
            if (views[i].inputType == InputType.TYPE_CLASS_PHONE) {
                if (!RegexUtils.isMobile(
                        ResourceUtils.getTrimmedText(
                            views[i]
                        )
                    )
                ) {
                    showToastRes(R.string.hint_input_correct_mobile)
                    if (views[i] is EditText) {
                        (views[i] as EditText).isFocusable = true
                        views[i].requestFocus()
                        KeyboardUtils.showKeyboard(views[i] as EditText)
                    }
                    return false
                }
            }
        }
        /*至少需要上传一张图片*/
        if (adapter.data.size <= 1) {
            showToast("请上传图片")
            return false
        }
        return true
    }

    /**
     * 鉴权，申请权限
     */
    private fun requestCameraPermissions() {
        // All three permissions must be granted before the camera or gallery choice is offered;
        // any denial leads instead to a dialog that points to the app settings.
        PermissionX.init(this).permissions(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).onExplainRequestReason { chain, permissionList ->
            showPermissionRationale(
                chain,
                permissionList
            )
        }.request { allGranted: Boolean, grantedList: List<String?>?, deniedList: List<String?>? ->
            if (allGranted) {
                ActionSheetDialog(this).build()
                    .addItem("打开照相机", ActionSheetDialog.TextColor.Blue) {
                        takePhoto(it)
                    }
                    .addItem("打开相册", ActionSheetDialog.TextColor.Blue) {
                        openGallery(it)
                    }
                    .show()
            } else {
                HintDialog.Builder(this)
                    .setHintText("提示")
                    .setContentText("上传图片需要您同意存储才能正常使用")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setConfirmButton(
                        "确定"
                    ) {
                        openAppSettings(it)
                    }.setConfirmColor(ResourceUtils.getColor(R.color.purple_500))
                    .setCancelButton("取消") {
                        ignoreClick(
                            it
                        )
                    }.show()
            }
        }
    }

    private fun takePhoto(position: Int) {
        val path = FileUtils.getSdcardPath() + File.separator + "SampleApp" + File.separator
        val fileName: String = PhotoUtils.getPhotoFileName()
        val outFile = File(path)
        // The full target path is stored before launching because the camera branch of
        // onActivityResult reads nothing from the result intent and relies on this field.
        photoPath = path + fileName
        FileUtils.takePhoto(
            outFile,
            fileName,
            this,
            "com.example.energy.fileprovider"
        )
    }

    /**
     * @Description 界面返回结果处理
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed pick changes nothing in the grid, though photoPath may already
        // hold the camera target set by takePhoto.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            102 -> {
                // A gallery result whose Uri yields no path is ignored, and the add slot stays
                // empty.
                photoPath = PhotoUtils.getPathFromUri(data!!.data)
                if (StringUtils.isNotEmpty(photoPath)) {
                    handlePhotoResult(false) //刷新图片
                }
            }
            12101 -> {
                // This code is handled as the camera return; it uses no intent data, only the path
                // that takePhoto saved.
                handlePhotoResult(true)
            }
        }

    }

    override fun showLoading(message: String) {
        // Only one loading dialog exists per activity; later calls just change its message and
        // show it again.
        if (null == loadingDialog) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.run {
            setMessage(message)
            showDialog()
        }
    }

    override fun dismissLoading() {
        // Does nothing if showLoading never ran.
        loadingDialog?.run {
            dismiss()
        }
    }
}
