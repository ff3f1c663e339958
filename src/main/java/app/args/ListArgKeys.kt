/*
 * Holds two private string keys, param1 and param2, visible only inside this object.
 */
package app.args

object ListArgKeys {
    private const val ARG_PARAM1 = "param1"
    private const val ARG_PARAM2 = "param2"
}
