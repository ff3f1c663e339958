/*
 * File-private parameter key strings, invisible outside this single source file.
 */
package app.keys.feed

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
