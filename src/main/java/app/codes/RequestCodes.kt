/*
 * Public integer request code constant, visible to any importing code.
 */
package app.codes

const val REQUEST_CODE_UPDATE_NICK_NAME = 2001
