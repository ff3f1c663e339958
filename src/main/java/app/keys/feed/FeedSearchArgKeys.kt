/*
 * Declares file-private parameter key strings with no outside access at all.
 */
package app.keys.feed

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
