/*
 * Declares two private string constants, param1 and param2, usable only within this object.
 */
package app.args

object ReorderArgKeys {
    private const val ARG_PARAM1 = "param1"
    private const val ARG_PARAM2 = "param2"
}
