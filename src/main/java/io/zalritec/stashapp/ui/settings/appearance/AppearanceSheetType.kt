/*
 * Names the kinds of bottom sheet the appearance settings can open; currently only theme choice.
 */
package io.zalritec.stashapp.ui.settings.appearance

enum class AppearanceSheetType {
    ChooseTheme
}
