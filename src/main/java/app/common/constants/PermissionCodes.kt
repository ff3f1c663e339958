/*
 * Exposes one public Int request code, inlined wherever it is referenced.
 */
package app.common.constants

object PermissionCodes {
    const val REQUEST_CODE_PERMISSION = 1101
}
