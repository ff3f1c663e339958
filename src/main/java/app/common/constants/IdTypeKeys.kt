/*
 * Private ID and TYPE hold the strings param1 and param2 respectively.
 */
package app.common.constants

object IdTypeKeys {
    private const val ID = "param1"
    private const val TYPE = "param2"
}
