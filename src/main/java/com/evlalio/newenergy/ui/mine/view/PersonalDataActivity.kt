/*
 * onCreate fills the two fields and the head picture from MMKV. The picture path is held in
 * headPath until save writes all three values together. Tapping the picture opens the gallery;
 * onActivityResult copies the chosen image into filesDir and shows it. Nothing is stored until
 * save, so leaving without saving keeps the stored profile.
 */
package com.evlalio.newenergy.ui.mine.view

import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.util.ImageBindingAdapters
import app.util.TaskItem
import com.evlalio.newenergy.R
import com.tencent.mmkv.MMKV
import common.core.app.initBack
import common.core.app.showToast
import common.core.app.util.TaskUtils
import java.io.File

/**
 * Edits the nickname, sign and head picture the mine pages show (MMKV USER_NAME, USER_SIGN,
 * USER_HEAD_PIC, the picked picture copied into the app's files); saving returns RESULT_OK.
 */
class PersonalDataActivity : AppCompatActivity() {

    private val kv = MMKV.defaultMMKV()
    /**
     * The picture path that save will store; null means the default picture. It is set only
     * through showHead, so the field and the shown image always match.
     */
    private var headPath: String? = null
    private lateinit var ivPic: ImageView
    private lateinit var etName: EditText
    private lateinit var etSign: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mine_form)
        findViewById<Toolbar>(R.id.toolbar)!!.apply { title = "个人资料" }.initBack(this) { onBackPressed() }
        ivPic = findViewById<ImageView>(R.id.iv_pic)!!
        etName = findViewById<EditText>(R.id.et_first)!!
        etSign = findViewById<EditText>(R.id.et_second)!!
        ivPic.visibility = View.VISIBLE
        // Also sets headPath, so saving without picking a picture keeps the stored one.
        showHead(kv.getString("USER_HEAD_PIC", null))
        ivPic.setOnClickListener {
            val intent = Intent(Intent.ACTION_PICK, null)
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
            startActivityForResult(intent, REQUEST_PICK_HEAD)
        }
        etName.hint = "请输入昵称"
        etName.setText(kv.getString("USER_NAME", null))
        etSign.hint = "请输入个性签名"
        etSign.setText(kv.getString("USER_SIGN", null))
        findViewById<Button>(R.id.btn_submit)!!.apply { text = "保存" }.setOnClickListener { save() }
    }

    /**
     * A null path shows ic_default_head; any other path is loaded from that file.
     */
    private fun showHead(path: String?) {
        headPath = path
        if (path == null) ImageBindingAdapters.setImageResId(ivPic, R.drawable.ic_default_head)
        else ImageBindingAdapters.setImagePath(ivPic, path)
    }

    private fun save() {
        val name = etName.text.toString().trim()
        if (name.isEmpty()) {
            showToast("昵称不能为空")
            return
        }
        // Counts the nickname task only when the name differs from the stored one. This must run
        // before the write below, and saving "Tom" over "Tom" counts nothing.
        if (name != kv.getString("USER_NAME", null)) TaskUtils.updateTask(TaskItem.ModifyNickname)
        kv.putString("USER_NAME", name)
        kv.putString("USER_SIGN", etSign.text.toString().trim())
        // Writes headPath as it is, null included.
        kv.putString("USER_HEAD_PIC", headPath)
        showToast("保存成功")
        setResult(RESULT_OK)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Ignores other request codes, a cancelled pick and a result with no uri.
        if (requestCode != REQUEST_PICK_HEAD || resultCode != RESULT_OK || uri == null) return
        // A new name each time, so the image loader caches no old picture under it.
        val file = File(filesDir, "head_" + System.currentTimeMillis() + ".jpg")
        // When the resolver gives no stream, the method returns here and keeps the current
        // picture.
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } } ?: return
        showHead(file.absolutePath)
    }

    companion object {
        private const val REQUEST_PICK_HEAD = 102
    }
}
