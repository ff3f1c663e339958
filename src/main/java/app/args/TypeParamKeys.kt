/*
 * Holds two private string keys: TYPE is "type", ARG_PARAM2 is "param2".
 */
package app.args

object TypeParamKeys {
    private const val TYPE = "type"
    private const val ARG_PARAM2 = "param2"
}
