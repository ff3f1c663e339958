/*
 * Declares argument key strings that only this file can see.
 */
package app.ui.dialog

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
