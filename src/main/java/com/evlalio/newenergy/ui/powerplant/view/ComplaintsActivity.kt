/*
 * Runs a complaint form with a picked type, further text fields and a grid of up to four photos,
 * then a submit step. The grid's PhotoItem entries use an empty path to mark the add slot, which
 * is kept as the last entry. Tapping that slot requests permissions and opens the camera or
 * gallery, and onActivityResult passes the result through handlePhotoResult into that slot. The
 * photoPath field carries the camera's target file from launch to result. On submit, checkInput
 * validates the fields and photos, a loading dialog stays up for a delay, and a confirmation
 * dialog then closes the screen.
 */
package com.evlalio.newenergy.ui.powerplant.view

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.InputType
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.jaeger.library.StatusBarUtil
import com.permissionx.guolindev.PermissionX
import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ActivityComplaintsBinding
import com.evlalio.newenergy.ui.mine.view.ShowImageActivity
import com.evlalio.newenergy.ui.powerplant.adapter.PhotoAdapter
import com.evlalio.newenergy.widget.ActionSheetDialog
import com.evlalio.newenergy.widget.HintDialog
import com.evlalio.newenergy.widget.LoadingDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.view.clickNoRepeat
import lib.common.core.data.model.bean.PhotoItem
import common.core.app.initBack
import common.core.app.setOnClick
import common.core.app.setupRecycler
import common.core.app.showToast
import common.core.app.showToastRes
import app.common.constants.PermissionCodes.REQUEST_CODE_PERMISSION
import app.util.ResourceUtils
import lib.common.core.util.FileUtils
import app.util.KeyboardUtils
import lib.common.core.util.PhotoUtils
import app.util.RegexUtils
import app.util.StringUtils
import lib.ui.widget.dialog.ListDialog
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ComplaintsActivity : BaseVmDbActivity<BaseViewModel, ActivityComplaintsBinding>() {
    //加载dialog
    private var loadingDialog: LoadingDialog? = null
    /**
     * Current photo path. It is set to the target file before the camera starts, or from the
     * gallery URI in onActivityResult, then replaced by updatePhotoPath's result and copied into
     * the add slot.
     */
    private var photoPath: String? = null
    private val adapter: PhotoAdapter by lazy {
        PhotoAdapter()
    }

    override fun layoutId(): Int = R.layout.activity_complaints

    override fun createObserver() {}

    override fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Tints the status bar with the app colour at alpha 80.
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.status_color), 80)
        mDatabind.toolbar.initBack(this){
            onBackPressed()
        }
        mDatabind.ivImg.setupRecycler(adapter, GridLayoutManager(this, 3))
        // Seeds the grid with the empty add slot; without it there is nothing to tap, so no photo
        // could be added.
        adapter.addData(PhotoItem(""))

        initEvent()
    }
    private fun initEvent() {
        //投诉类型
        mDatabind.etContent1.setOnClick {
            val listDialog = ListDialog(this)
            // Fixed complaint types; choosing one writes its text straight into etContent1.
            listDialog.setItems("发电问题", "电站损坏", "逆变器故障", "其他")
            listDialog.setContent(mDatabind.etContent1.text.toString())
            listDialog.setOnItemSelectListener { _, obj ->
                mDatabind.etContent1.text = obj.toString()
            }
            listDialog.show()
        }

        adapter.setOnItemClickListener { _, _, position ->
            if (!KeyboardUtils.isClickAllowed()) {
                return@setOnItemClickListener
            }
            // An empty path means the add slot, which starts permission handling and picking; any
            // other entry opens the viewer.
            if (StringUtils.isEmpty(adapter.getItem(position).path)) {
                requestPermissions()
            } else {
                val pathList = ArrayList<String>()
                adapter.data.forEach {
                    // The empty add slot, always last, is skipped, so the tapped position is the
                    // start index.
                    pathList.add(it.path?.takeIf { p -> p.isNotEmpty() }?:return@forEach)
                }
                startActivity(ShowImageActivity.newIntent(this, pathList,position))
            }
        }

        adapter.setOnItemChildClickListener { _, view, position ->
            if (!KeyboardUtils.isClickAllowed()) {
                return@setOnItemChildClickListener
            }
            when (view.id) {
                R.id.iv_img_delete -> {
                    // After removal, an add slot is appended only when the last entry has a path
                    // or the list is empty. Example: four photos with no slot, delete one, three
                    // photos remain and a slot is added; two photos plus slot, delete a photo, the
                    // slot is still last and nothing is added.
                    adapter.removeAt(position)
                    if (adapter.data.size > 0 && StringUtils.isEmpty(adapter.getItemOrNull(adapter.data.size-1)?.path)){
                        return@setOnItemChildClickListener
                    }
                    adapter.addData(PhotoItem(""))
                }
            }
        }
        //提交反馈
        mDatabind.tvSubmit.clickNoRepeat {
            if (checkInput()){
                showLoading("提交中..")
                lifecycleScope.launch(Dispatchers.Main) {
                    // The wait grows with the grid size: three entries give 3 * 300 + 900 = 1800
                    // ms before the dialog shows.
                    val time =  adapter.data.size * 300 + 900
                    delay(time.toLong())
                    dismissLoading()
                    HintDialog.Builder(this@ComplaintsActivity)
                        .setHintText("温馨提示")
                        .setContentText("您的问题已收到，待核实清楚会有客服与您联系")
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setConfirmButton("确定") {
                            // Confirming closes the screen; the dialog cannot be cancelled, so
                            // this is the only way out of it.
                            finish()
                        }
                        .setConfirmColor(ResourceUtils.getColor(R.color.purple_500))
                        .show()
                }
            }
        }
    }

    override fun showLoading(message: String) {
        // The dialog is created on first use and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.run {
            setMessage(message)
            showDialog()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks change nothing; photoPath keeps its earlier value.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            102 -> {
                // Gallery result: the picked URI becomes a file path, and an empty path is dropped
                // without touching the grid.
                photoPath = PhotoUtils.getPathFromUri(data!!.data)
                if (StringUtils.isNotEmpty(photoPath)) {
                    handlePhotoResult(false)
                }
            }
            12101 -> {
                // Request code 12101 goes to handlePhotoResult with isDelete true and relies on
                // photoPath having been set when the camera was launched.
                handlePhotoResult(true)
            }
        }
    }



    /**
     * 处理照相
     * @param isDelete 拍照返回时为 true，相册返回时为 false
     */
    private fun handlePhotoResult(isDelete: Boolean) {
        // Builds a fresh file path under the YunFeiApp folder; updatePhotoPath receives the old
        // path, this new path and isDelete, and its return becomes photoPath.
        val photoFileName = PhotoUtils.getPhotoFileName()
        val rootPath = FileUtils.getSdcardPath() + File.separator + "YunFeiApp" + File.separator
        photoPath = PhotoUtils.updatePhotoPath(photoPath, rootPath + photoFileName, isDelete)
        // Writes into the last entry, which is the add slot, because picking only starts from
        // tapping that slot.
        val index = adapter.data.size-1
        adapter.getItemOrNull(index)?.run {
            path = photoPath
        }
        adapter.notifyItemChanged(index)
        // Caps the grid at four: after the fourth photo fills index 3, size is 4 and no new slot
        // is added.
        if (adapter.data.size<4){
            adapter.addData(PhotoItem(""))
        }
    }

    /**
     * 检查输入数据
     */
    private fun checkInput(): Boolean {
        // Fields are checked in this order, so only the first failing one is reported and focused.
        val list: List<TextView> = listOf(mDatabind.etContent1, mDatabind.etContent2, mDatabind.etContent3, mDatabind.etContent4)
        for (editText in list) {
            val text = ResourceUtils.getTrimmedText(editText)
            if (StringUtils.isEmpty(text)) {
                // The field's hint text doubles as the error message.
                showToast(editText.hint.toString())
                // Focus and keyboard are only applied to editable fields; a plain TextView such as
                // the type picker just gets the toast.
                if (editText is EditText) {
                    editText.isFocusable = true
                    editText.requestFocus()
                    KeyboardUtils.showKeyboard(editText)
                }
                return false
            }
            // Only a field whose input type equals TYPE_CLASS_PHONE exactly gets the mobile number
            // format check.
            if (editText.inputType == InputType.TYPE_CLASS_PHONE &&
                !RegexUtils.isMobile(text)) {
                showToastRes(R.string.hint_input_correct_mobile)
                if (editText is EditText) {
                    editText.isFocusable = true
                    editText.requestFocus()
                    KeyboardUtils.showKeyboard(editText)
                }
                return false
            }
        }
            // A size of 1 or less means only the add slot is present, so at least one photo is
            // required.
            if (adapter.data.size <= 1){
                showToast("请上传图片")
                return false
            }
        return true
    }

    /**
     * 申请权限并选择图片
     */
    private fun requestPermissions() {
        // Camera and storage permissions are requested together; the picker only opens if all of
        // them are granted.
        PermissionX.init(this)
            .permissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    ResourceUtils.getString(R.string.app_name) + "需要您同意以下权限才能正常使用",
                    "确定",
                    "取消"
                )
            }
            .request { allGranted, _, _ ->
                //当所有权限被允许[都不会被拒绝]
                if (allGranted) {
                    //选择图片
                    ActionSheetDialog(this)
                        .build()
                        .addItem("打开照相机", ActionSheetDialog.TextColor.Blue) {
                            val rootPath = (FileUtils.getSdcardPath()
                                    + File.separator
                                    + "YunFeiApp"
                                    + File.separator)
                            val photoFileName = PhotoUtils.getPhotoFileName()
                            val path = File(rootPath)
                            // Stores the target path before launching the camera so the result
                            // handler can read it back.
                            photoPath = rootPath + photoFileName
                            FileUtils.takePhoto(path, photoFileName, this, "com.guotou.energy.fileprovider")
                        }
                        .addItem("打开相册", ActionSheetDialog.TextColor.Blue) {
                            val intent =
                                Intent(Intent.ACTION_PICK, null)
                            intent.setDataAndType(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                "image/*"
                            )
                            // Code 102 matches the gallery branch in onActivityResult.
                            startActivityForResult(intent, 102)
                        }
                        .show()
                } else {
                    //当有权限被拒绝授权之后跳转设置界面授权
                   HintDialog.Builder(this@ComplaintsActivity).setHintText("提示")
                        .setContentText("上传图片需要您同意存储才能正常使用")
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setConfirmButton("确定") {
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri =
                                Uri.fromParts("package", ResourceUtils.getAppContext().packageName, null)
                            intent.data = uri
                            // Sends the user to this app's system settings page so they can grant
                            // the denied permissions by hand.
                            startActivityForResult(intent, REQUEST_CODE_PERMISSION)
                        }
                        .setConfirmColor(ResourceUtils.getColor(R.color.purple_500))
                        .setCancelButton("取消") {}
                        .show()
                }
            }
    }
}
