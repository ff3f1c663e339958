/*
 * Locates the app-specific external folder and starts the camera so that it writes straight into a
 * file there through a FileProvider content Uri.
 */
package lib.common.core.util

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.util.ResourceUtils
import java.io.File

/** Where the app keeps its pictures, and the camera that writes them there. */
object FileUtils {

    /** The app's folder on the external storage (no storage permission needed); the FileProvider shares it. */
    fun getSdcardPath(): String = ResourceUtils.getAppContext().getExternalFilesDir(null)!!.absolutePath

    /** Starts the camera to save a picture as [fileName] in [dir], shared through the FileProvider of [authority]; answers request 12101. */
    fun takePhoto(dir: File, fileName: String, activity: Activity, authority: String) {
        // The folder must exist before the camera writes into it; mkdirs changes nothing if it is
        // already there.
        dir.mkdirs()
        val uri = FileProvider.getUriForFile(activity, authority, File(dir, fileName))
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivityForResult(intent, 12101)
    }
}
