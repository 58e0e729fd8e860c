/*
 * Declares an empty Elevation class with no members.
 */
package io.zalritec.stashapp.ui.compose.theme

class Elevation
