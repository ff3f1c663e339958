/*
 * Declares one public string key constant, usable from any package.
 */
package app.keys.detail

const val DATA = "DATA"
