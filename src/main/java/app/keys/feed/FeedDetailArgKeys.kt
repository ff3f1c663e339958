/*
 * Parameter keys private to this file; same package names stay separate.
 */
package app.keys.feed

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
