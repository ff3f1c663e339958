/*
 * Pairs two distinct public Int request codes with two private string keys.
 */
package app.request

object MyTaskMessageRequests {
    const val REQUEST_CODE_MY_TASK = 1301
    const val REQUEST_CODE_MESSAGE = 1302

    private const val ARG_PARAM1 = "param1"
    private const val ARG_PARAM2 = "param2"
}
