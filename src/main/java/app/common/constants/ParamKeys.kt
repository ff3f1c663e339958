/*
 * Holds two private string keys, param1 and param2, confined to this object.
 */
package app.common.constants

object ParamKeys {
    private const val ARG_PARAM1 = "param1"
    private const val ARG_PARAM2 = "param2"
}
