/*
 * Pairs two distinct public Int request codes with two private string keys.
 */
package app.request

object PersonalLoginRequests {
    const val REQUEST_CODE_LOGIN = 1001
    const val REQUEST_CODE_PERSONAL_DATA = 1002

    private const val ARG_PARAM1 = "param1"
    private const val ARG_PARAM2 = "param2"
}
