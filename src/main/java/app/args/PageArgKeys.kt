/*
 * Groups two private compile-time string keys, param1 and param2, within this object.
 */
package app.args

object PageArgKeys {
    private const val ARG_PARAM1 = "param1"
    private const val ARG_PARAM2 = "param2"
}
