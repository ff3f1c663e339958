/*
 * Declaration order fixes the ordinals: Light 0, Dark 1, Green 2.
 */
package app.util

/**
 * The app's skins: each picks its own login screen, mine page, home tabs and toolbars.
 */
enum class ThemeMode {
    Light,
    Dark,
    Green
}
