/*
 * Keeps two private string keys, param1 and param2, local to this object.
 */
package app.args

object SwapArgKeys {
    private const val ARG_PARAM1 = "param1"
    private const val ARG_PARAM2 = "param2"
}
