/*
 * Declares file-private parameter key strings that no other file can reference.
 */
package app.keys.core

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
