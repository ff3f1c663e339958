/*
 * Makes time-based file names, turns picked Uris into file paths, and copies or moves pictures to
 * where they are kept.
 */
package lib.common.core.util

import android.net.Uri
import android.provider.MediaStore
import app.util.ResourceUtils
import java.io.File
import java.io.IOException

/** Names, finds and keeps the pictures of the forms. */
object PhotoUtils {

    /**
     * Names differ only by the millisecond clock, so two calls within one millisecond give the
     * same name.
     */
    fun getPhotoFileName(): String = "IMG_${System.currentTimeMillis()}.jpg"

    /** The file path behind a picked picture: a file Uri's own path, or the media store's path of a content Uri. */
    fun getPathFromUri(uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == "file") return uri.path
        ResourceUtils.getAppContext().contentResolver
            .query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
                if (it.moveToFirst()) return it.getString(0)
            }
        return null
    }

    /**
     * Keeps a copy of the picture at [src] as [dest] and returns [dest]; a camera shot ([fromCamera])
     * is moved, so its first file goes. Null when the picture cannot be read.
     */
    fun updatePhotoPath(src: String?, dest: String, fromCamera: Boolean): String? {
        val from = File(src ?: return null)
        return try {
            File(dest).parentFile?.mkdirs()
            // overwrite = true replaces an existing dest. The source is deleted only after the
            // copy succeeds, so a failed copy keeps the camera file.
            from.copyTo(File(dest), overwrite = true)
            if (fromCamera) from.delete()
            dest
        } catch (e: IOException) {
            null
        }
    }
}
