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

import b.e.a.d.a_2
import b.g.a.b_2
import b.k.a.c_2

import b.app.common.doOnClick
import b.app.common.init
import b.app.common.initBack
import b.app.common.setOnClick
import b.app.common.showToast
import b.app.common.showToastRes
import b.app.common.data.model.bean.PhotoBean
import app.util.AppUtils
import b.app.common.util.FileUtils
import b.app.common.util.ImageUtils
import app.util.KeyboardUtils
import app.util.RegexUtils
import b.app.common.util.StringUtils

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

    private var loadingDialog: LoadingDialog? = null
    private var photoPath: String? = null
    private val adapter: PhotoAdapter by lazy { PhotoAdapter() }
    private var province: String? = null
    private var city: String? = null
    private var county: String? = null

    override fun k(): Int = R.layout.activity_go_order


    override fun j(savedInstanceState: Bundle?) {
        b_2.j(this, AppUtils.getColor(R.color.status_color), 80)
        /*状态栏设置和返回事件*/
        mDatabind.toolbar.initBack(this) {
            onBackPressed()
        }
        /*图片适配器的设置*/
        mDatabind.ivImg.init(adapter, GridLayoutManager(this, 3))
        // An item with an empty path is the "add" placeholder. Tapping it asks for permissions,
        // and it is kept as the last item while there is room.
        adapter.addData(PhotoBean(""))
        initEvent()
    }

    override fun d() {

    }

    /**
     * @Description 图片，地址的点击事件
     */
    private fun initEvent() {
        /*地址选择框事件*/
        mDatabind.etContent1.setOnClick {
            val addressDialog = a_2(this)
            /*加载省市区数据*/
            addressDialog.a0("china_address.json", 0)
            // The stored selection is passed back in; it is null until the first pick.
            addressDialog.W(province, city, county)
            addressDialog.d0 { province, city, county ->
                this@GoOrderActivity.province = province.c()
                this@GoOrderActivity.city = city.c()
                this@GoOrderActivity.county = county.c()
                // The three parts are joined with single spaces for display.
                mDatabind.etContent1.setText(this@GoOrderActivity.province + " " + this@GoOrderActivity.city + " " + this@GoOrderActivity.county)
            }
            addressDialog.show()
        }

        /*图片点击，查看图片或者打开相册*/
        adapter.setOnItemClickListener { _, _, position ->
            if (!KeyboardUtils.isFastClick()) {
                return@setOnItemClickListener
            }
            if (StringUtils.isEmpty(
                    adapter.getItem(position).path
                )
            ) {
                requestCameraPermissions()
            } else {
                // Each item's path is collected, and only null paths are skipped. The tapped
                // adapter position is passed as the start index.
                val images: ArrayList<String> = ArrayList()
                for (photo in adapter.data) {
                    val path = photo.path ?: continue
                    images.add(path)
                }
                startActivity(ShowImageActivity.newIntent(this, images, position))
            }
        }

        /*图片删除事件*/
        adapter.setOnItemChildClickListener { _, view, position ->
            if (!KeyboardUtils.isFastClick()) {
                return@setOnItemChildClickListener
            }
            if (view.id == R.id.iv_img_delete) {
                adapter.removeAt(position)
                // After a delete, a placeholder is appended only if none is left at the end. This
                // covers removing the last photo of a full grid and emptying the list.
                if (adapter.data.size > 0) {
                    val lastPhoto = adapter.getItemOrNull(adapter.data.size - 1)
                    if (StringUtils.isEmpty(lastPhoto?.path)) {
                        return@setOnItemChildClickListener
                    }
                }
                adapter.addData(PhotoBean(""))
            }
        }

        /*提交*/
        mDatabind.tvSubmit.doOnClick {
            if (validateInput()) {
                o("提交中..")
                lifecycleScope.launch(Dispatchers.Main) {
                    /*模拟网络请求时间，图片越多则时间越长*/
                    delay(((adapter.data.size) * 300 + 900).toLong())
                    f()
                    // The dialog cannot be dismissed by back or outside touch, so the screen
                    // closes only through the confirm button.
                    HintDialog.Builder(this@GoOrderActivity)
                        .setHintText("温馨提示")
                        .setContentText("订购申请已提交成功，稍后会有客服与您联系。后续会安排人员实地勘察，给您一个最优的方案。")
                        .setCancelable(false)
                        .setCanceledOnTouchOutside2(false)
                        .setConfirmButton("确定") {
                            finish()
                        }
                        .setConfirmColor(AppUtils.getColor(R.color.purple_500))
                        .show()
                }
            }
        }

    }

    /**
     * @param permissionList 权限申请解释
     */
    private fun showPermissionRationale(chain: b.k.a.f.c_2, permissionList: List<String?>?) {
        chain.d(
            permissionList,
            AppUtils.getString(R.string.app_name) + "需要您同意以下权限才能正常使用",
            "确定", "取消"
        )
    }

    /**
     * @Description 打开相册
     */
    private fun openGallery(position: Int) {
        val intent = Intent(Intent.ACTION_PICK, null)
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        // The request code 102 must match the gallery case in onActivityResult.
        startActivityForResult(intent, 102)
    }

    /**
     * @Description 打开应用设置页面
     */
    private fun openAppSettings(it: View?) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", AppUtils.getAppContext().packageName, null)
        intent.data = uri
        // 1101 has no case in onActivityResult. Coming back from settings does nothing, so the
        // user has to tap the slot again.
        startActivityForResult(intent, 1101)
    }

    private fun ignoreClick(view: View?) {}

    /**
     * @param isActivityResult true 拍照返回，false 相册选择
     */
    private fun handlePhotoResult(isActivityResult: Boolean) {
        // The current photoPath is passed in and replaced by the path returned for the saved copy.
        photoPath = ImageUtils.saveImage(
            photoPath,
            FileUtils.getRootPath() + File.separator + "SampleApp" + File.separator + ImageUtils.getPhotoFileName(),
            isActivityResult
        )
        // The last item is always the placeholder slot that was tapped, so the new photo fills it
        // instead of adding a row.
        val position = adapter.data.size - 1
        val photo = adapter.getItemOrNull(position)
        photo?.let {
            photo.path = photoPath
        }
        adapter.notifyItemChanged(position)
        // Caps the grid at four photos: once the fourth slot holds a photo, no new placeholder is
        // added, so the add slot disappears.
        if (adapter.data.size < 4) {
            adapter.addData(PhotoBean(""))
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
        // Fields are checked in order, address first. Only the first empty or invalid field is
        // reported and focused.
        for (i in views.indices) {
            if (StringUtils.isEmpty(AppUtils.getTrimmedText(views[i]))) {
                // The field's hint doubles as the error message.
                showToast(views[i].hint.toString())
                if (views[i] is EditText) {
                    (views[i] as EditText).isFocusable = true
                    views[i].requestFocus()
                    KeyboardUtils.showKeyboard(views[i] as EditText)
                }
                return false
            }
            // Only an exact TYPE_CLASS_PHONE match gets the mobile check. An inputType with extra
            // flags set is not checked.
            if (views[i].inputType == InputType.TYPE_CLASS_PHONE) {
                if (!RegexUtils.isMobile(
                        AppUtils.getTrimmedText(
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
        c_2.b(this).b(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).f { chain, permissionList ->
            showPermissionRationale(
                chain,
                permissionList
            )
        }.i { allGranted: Boolean, grantedList: List<String?>?, deniedList: List<String?>? ->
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
                    .setContentText("上传头像需要您同意存储才能正常使用")
                    .setCancelable(false)
                    .setCanceledOnTouchOutside2(false)
                    .setConfirmButton(
                        "确定"
                    ) {
                        openAppSettings(it)
                    }.setConfirmColor(AppUtils.getColor(R.color.purple_500))
                    .setCancelButton("取消") {
                        ignoreClick(
                            it
                        )
                    }.show()
            }
        }
    }

    private fun takePhoto(position: Int) {
        val path = FileUtils.getRootPath() + File.separator + "SampleApp" + File.separator
        val fileName: String = ImageUtils.getPhotoFileName()
        val outFile = File(path)
        // Stored before the camera opens, because handlePhotoResult reads this field when the
        // result comes back.
        photoPath = path + fileName
        FileUtils.openCamera(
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
        // A cancelled pick or shot leaves the placeholder untouched.
        if (resultCode != RESULT_OK) {
            return
        }
        when (requestCode) {
            102 -> {
                photoPath = ImageUtils.getPathFromUri(data!!.data)
                // If the URI cannot be resolved to a path, nothing is added.
                if (StringUtils.isNotEmpty(photoPath)) {
                    handlePhotoResult(false) //刷新图片
                }
            }
            // This request code is handled as a camera return, so the path set in takePhoto is
            // used.
            12101 -> {
                handlePhotoResult(true)
            }
        }

    }

    override fun o(message: String) {
        // One dialog is created on first use and reused for later calls.
        if (null == loadingDialog) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.run {
            setLoadingText(message)
            showLoading()
        }
    }

    override fun f() {
        loadingDialog?.run {
            dismissLoading()
        }
    }
}
