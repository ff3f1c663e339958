/*
 * Holds two private string keys, param1 and param2, scoped to this object.
 */
package app.args

object DialogArgKeys {
    private const val ARG_PARAM1 = "param1"
    private const val ARG_PARAM2 = "param2"
}
