/*
 * File-private parameter keys; sibling files reuse these names without conflict.
 */
package app.keys.detail

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
