/*
 * Shows a web page named by the "URL" extra in a WebView, with an optional "TITLE" in the toolbar.
 * It also routes file uploads through a permission request, hands non-web links to other apps and
 * runs page downloads through a bound DownloadService. When the "IS_SHOW" extra is false, the
 * toolbar is hidden and the service is started and bound. Only then can downloads run, and the
 * back key exits the app on a second press. onDestroy tears the WebView down and undoes that
 * binding.
 */
package com.evlalio.newenergy.ui.mine.view

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.lifecycleScope

import com.permissionx.guolindev.PermissionX

import app.common.constants.PermissionCodes.REQUEST_CODE_PERMISSION
import app.core.common.ToastUtils
import app.network.api.AppSettings
import app.util.ActivityStack
import common.core.app.initBack
import lib.common.app.util.FileChooserClient
import app.util.ResourceUtils
import app.util.StringUtils
import com.jaeger.library.StatusBarUtil

import com.evlalio.newenergy.R
import com.evlalio.newenergy.databinding.ActivityPrivacyPolicyBinding
import com.evlalio.newenergy.service.DownloadService
import com.evlalio.newenergy.ui.mine.viewmodel.PrivacyPolicyViewModel
import com.evlalio.newenergy.widget.HintDialog
import com.evlalio.newenergy.widget.ProgressBarDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity

/**隐私协议*/
class PrivacyPolicyActivity : BaseVmDbActivity<PrivacyPolicyViewModel, ActivityPrivacyPolicyBinding>() {

    //菜单返回需要调用
    private var webChromeClientAboveFive: FileChooserClient? = null

    //连按2次退出app 系统返回键的监听
    private var exitTime: Long = 0
    /**
     * Set once in initView from "IS_SHOW", which defaults to true. The value false selects the
     * toolbar-less mode that both onKeyDown and onDestroy check.
     */
    private var isShow: Boolean? = false

    //自定义WebChromeClient，主要是处理文件选择
    inner class FileChooserChromeClient(activity: PrivacyPolicyActivity) :
        FileChooserClient(activity) {

        /**
         * Returns true at once, while the permission result arrives later. The pending
         * filePathCallback must therefore be answered from the request callback in both branches.
         */
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: WebChromeClient.FileChooserParams?
        ): Boolean {
            PermissionX.init(this@PrivacyPolicyActivity)
                .permissions(
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .onExplainRequestReason { allPermissions, deniedList ->
                    allPermissions.showRequestReasonDialog(
                        deniedList,
                        ResourceUtils.getString(R.string.app_name) + "需要您同意以下权限才能正常使用",
                        "确定",
                        "取消"
                    )
                }.request { allGranted: Boolean, grantedList: MutableList<String?>?, deniedList: MutableList<String?>? ->
                    if (allGranted) {
                        super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
                    } else {
                        // Answers the pending chooser with no files, since returning true obliges
                        // the callback to be invoked even on denial.
                        filePathCallback?.onReceiveValue(null)
                        HintDialog.Builder(this@PrivacyPolicyActivity)
                            .setHintText("提示")
                            .setContentText(ResourceUtils.getString(R.string.app_name) + "需要您同意以下权限才能正常使用")
                            .setCancelable(false)
                            .setCanceledOnTouchOutside(false)
                            .setConfirmButton(
                                "确定"
                            ) {
                                //打开权限设置页
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                // The details settings screen needs a "package:" URI naming this
                                // app.
                                val uri = Uri.fromParts(
                                    "package", ResourceUtils.getAppContext().packageName, null
                                )
                                intent.data = uri
                                // The result comes back through onActivityResult, which forwards
                                // it to the chooser client.
                                startActivityForResult(intent, REQUEST_CODE_PERMISSION)
                            }
                            .setConfirmColor(ResourceUtils.getColor(R.color.purple_500))
                            .setCancelButton(
                                "取消"
                            ) {}
                            .show()
                    }
                }
            return true
        }
    }


    /**
     * The download dialog is created per download and updated by getProgress.
     */
    private var builder: ProgressBarDialog.Builder? = null
    /**
     * Stays null until the service connects, so downloads started before then, or in the toolbar
     * mode, are ignored.
     */
    private var mDownloadBinder: DownloadService.DownloadBinder? = null
    /**
     * The id returned by startDownload, which getProgress uses to poll that download.
     */
    private var downId: Long = 0L

    private val mConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
            // The download listener and getProgress read this binder.
            mDownloadBinder = iBinder as DownloadService.DownloadBinder
        }

        override fun onServiceDisconnected(componentName: ComponentName?) {
            // Clearing the binder makes getProgress receive null, which ends its polling loop.
            mDownloadBinder = null
        }
    }

    override fun layoutId(): Int = R.layout.activity_privacy_policy

    override fun initView(savedInstanceState: Bundle?) {
        //沉浸式状态栏
        StatusBarUtil.setColor(this, ResourceUtils.getColor(R.color.status_color), 80)
        // The toolbar arrow calls onBackPressed directly, so it leaves the page without going back
        // through WebView history as onKeyDown does.
        mDatabind.toolbar.initBack(this) { onBackPressed() }//返回上一页面

        initWebView()

        val title = intent.getStringExtra("TITLE")
        if (title != null) {
            mDatabind.tvTitle.text = title
        }

        val url = intent.getStringExtra("URL")
        if (url != null) {
            // The raw extra is passed through AppSettings.resolve before it is loaded.
            mDatabind.webview.loadUrl(AppSettings.resolve(url))
        }

        isShow = intent.getBooleanExtra("IS_SHOW", true)
        // isShow was just assigned, so only an explicit false extra enters this branch.
        if (isShow != null && !isShow!!) {
            mDatabind.toolbar.visibility = View.GONE
            val intent = Intent(this, DownloadService::class.java)
            startService(intent)
            // The service is both started and bound so it runs apart from this binding. onDestroy
            // stops it and unbinds under the same condition.
            bindService(intent, mConnection, Context.BIND_AUTO_CREATE)
        }
    }

    override fun dismissLoading() {}

    override fun createObserver() {}

    override fun showLoading(message: String) {}

    private fun initWebView() {
        mDatabind.webview.settings.defaultTextEncodingName = "UTF-8"
        mDatabind.webview.settings.loadWithOverviewMode = true
        mDatabind.webview.settings.javaScriptEnabled = true
        mDatabind.webview.settings.setSupportZoom(false)
        mDatabind.webview.settings.loadsImagesAutomatically = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On Android N and above, http subresources may load inside https pages.
            mDatabind.webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        val webSettings = mDatabind.webview.settings
        // 设置允许JS弹窗
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        // 支持DOM存储
        webSettings.domStorageEnabled = true
        //将图片调整到适合webView的大小
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        //支持地理定位
        webSettings.setGeolocationEnabled(true)
        //设置内置缩放控件
        webSettings.builtInZoomControls = true
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // 设置不显示水平滚动条
        mDatabind.webview.isHorizontalScrollBarEnabled = false
        // 设置垂直滚动条叠加
        mDatabind.webview.setVerticalScrollbarOverlay(true)
        mDatabind.webview.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
        webChromeClientAboveFive =
            FileChooserChromeClient(this)
        mDatabind.webview.webChromeClient = webChromeClientAboveFive
        // Decides per navigation whether the WebView or another app handles the link.
        mDatabind.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
                if (webView != null && url != null) {
                    val hitTestResult = webView.hitTestResult
                    if (!StringUtils.isEmpty(hitTestResult.getExtra())) { //点击事件
                        when (hitTestResult.getType()) {
                            WebView.HitTestResult.IMAGE_TYPE -> {
                            }
                            WebView.HitTestResult.UNKNOWN_TYPE -> {
                            }
                            else -> {

                            }
                        }
                    }
                    //重定向
                    if (url.startsWith("http://") || url.startsWith("https://")) {
                        // http and https links load in the same WebView, and false lets it
                        // proceed.
                        webView.loadUrl(url) // Load remote url.
                        return false
                    } else {
                        try {
                            //处理拨打电话、发送短信、邮件
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            // Clearing the component and selector leaves only the action, category
                            // and data to pick the receiving app, such as a dialer for tel: links.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent.component = null
                            intent.selector = null
                            startActivity(intent)
                        } catch (e: Exception) {
                            // A missing handler is only logged. The method still returns true, so
                            // the WebView never tries to load the scheme itself.
                            e.printStackTrace()
                        }
                        return true
                    }
                }
                // A null view or URL falls back to the default behaviour.
                return super.shouldOverrideUrlLoading(webView, url)
            }
        }

        mDatabind.webview.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            //url：文件下载地址
            mDownloadBinder?.let {
                it.setShowNotification(false)
                val fileName = url.substring(url.lastIndexOf("/"))
                downId = it.startDownload(url, fileName)

                // The dialog starts with progressText as it currently stands, which getProgress
                // keeps changing.
                builder =
                    ProgressBarDialog.Builder(this).setMessage(progressText)
                        .setCancelable(false).setCanceledOnTouchOutside(false)
                builder?.show()

                getProgress()
            }
        }
    }

    /**
     * Every activity result is forwarded, including the return from the settings page.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (webChromeClientAboveFive != null) {
            webChromeClientAboveFive!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        // The WebView is detached from its container first, then its cache is cleared and it is
        // destroyed.
        mDatabind.container.removeView(mDatabind.webview)
        mDatabind.webview.clearCache(true)
        mDatabind.webview.removeAllViews()
        mDatabind.webview.destroy()
        // Unbinding runs only in the mode that bound, because unbinding a connection that was
        // never bound throws.
        isShow?.let {
            if (!it) {
                unbindService(mConnection)
                stopService(Intent(this, DownloadService::class.java))
            }
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // true and null both mean the toolbar mode. Back first walks the WebView history, then
            // falls through to the default handling.
            if (isShow != false) {
                //判断webView是否能返回,如果能返回则返回上一页面
                return if (mDatabind.webview.canGoBack()) {
                    mDatabind.webview.goBack()
                    false
                } else {
                    super.onKeyDown(keyCode, event)
                }
            } else {
                if (mDatabind.webview.canGoBack()) {
                    mDatabind.webview.goBack()
                } else {
                    // In the toolbar-less mode, back never closes this screen directly. With no
                    // history left it goes to the double-press exit.
                    handleBackPress()
                }
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    //处理回退事件
    private fun handleBackPress() {
        // exitTime starts at 0, so the first press always shows the toast. With a first press at
        // 10000 ms, a second at 11500 finishes all activities, while one at 12500 only shows the
        // toast again.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtils.showToast("再按一次退出" + ResourceUtils.getString(R.string.app_name))
            exitTime = System.currentTimeMillis()
        } else {
            ActivityStack.getInstance().finishAllActivities()
        }
    }

    /**
     * Shared between the dialog builder and the polling loop, and never reset between downloads.
     */
    private var progressText: String = "正在下载中"
    /**
     * Each round launches a new coroutine. It waits 200 ms on IO, reads progress, waits 400 ms on
     * Main and then calls itself, so the dialog updates about every 600 ms.
     */
    private fun getProgress() {
        lifecycleScope.launch(Dispatchers.Main) {
            val progress = withContext(Dispatchers.IO) {
                delay(200)
                mDownloadBinder?.getProgress(downId)
            }

            withContext(Dispatchers.Main) {
                delay(400)
                // Cycles the text through lengths 5, 6, 7 and 8, adding one dot each round and
                // resetting after three dots.
                if (progressText.length > 7) {
                    progressText = "正在下载中"
                } else {
                    progressText += "."
                }
                builder?.setMessage(progressText)
            }
            // A null progress, from an unbound service, ends the loop silently. A value of 100 or
            // more dismisses the dialog.
            progress?.let {
                if (it >= 100) {
                    builder?.dismiss()
                } else {
                    builder?.setProgress(it)
                    getProgress()
                }
            }
        }
    }
}
