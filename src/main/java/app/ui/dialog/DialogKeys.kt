/*
 * Holds the same private key names as DialogArgs; private scope keeps them from clashing within
 * the package.
 */
package app.ui.dialog

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
