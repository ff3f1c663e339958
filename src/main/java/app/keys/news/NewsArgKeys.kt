/*
 * Parameter key strings private to this file, unreachable from other code.
 */
package app.keys.news

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
