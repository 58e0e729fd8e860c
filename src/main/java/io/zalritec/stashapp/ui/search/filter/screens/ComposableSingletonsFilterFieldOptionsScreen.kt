/*
 * Declares an empty singleton object that has no members at all.
 */
package io.zalritec.stashapp.ui.search.filter.screens

object ComposableSingletonsFilterFieldOptionsScreenKt {
}
