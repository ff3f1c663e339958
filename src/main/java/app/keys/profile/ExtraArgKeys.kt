/*
 * Three file-private parameter key strings, one more than its sibling files.
 */
package app.keys.profile

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private const val ARG_PARAM3 = "param3"
