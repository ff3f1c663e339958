/*
 * Holds one pending callback between the picker launch and the result that the activity passes
 * back.
 */
package lib.common.app.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

/**
 * A WebChromeClient that answers a page's file input: it opens the system picker and hands the
 * picked files back to the page, through [onActivityResult] of the activity that holds it.
 */
open class FileChooserClient(private val activity: Activity) : WebChromeClient() {

    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // An earlier request that is still pending is answered with null first, so that page's
        // request ends as cancelled before it is replaced.
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallback = filePathCallback
        // createIntent carries the page's own accept types. Without params, any openable file is
        // offered.
        val intent = fileChooserParams?.createIntent()
            ?: Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
        activity.startActivityForResult(intent, REQUEST_FILE_CHOOSER)
        // Returning true tells WebView that this client will answer the callback itself.
        return true
    }

    /** Delivers the pick of [REQUEST_FILE_CHOOSER] (null when cancelled); other requests are not its own. */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_FILE_CHOOSER) return
        filePathCallback?.onReceiveValue(FileChooserParams.parseResult(resultCode, data))
        // Clearing the callback makes a second result with the same request code do nothing.
        filePathCallback = null
    }

    companion object {
        const val REQUEST_FILE_CHOOSER = 1102
    }
}
