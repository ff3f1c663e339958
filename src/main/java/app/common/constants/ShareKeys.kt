/*
 * Groups a public string key with two public Int constants, one zero.
 */
package app.common.constants

object ShareKeys {
    const val SHARE = "share"
    const val DEFAULT_PAGE = 0
    const val REQUEST_CODE_REPLY = 13001
}
