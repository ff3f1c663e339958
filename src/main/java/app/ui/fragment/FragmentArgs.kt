/*
 * Declares argument key strings that no other file in the package can see.
 */
package app.ui.fragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
