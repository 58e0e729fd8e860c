/*
 * Declares CompositionCounter as a class with no members or state.
 */
package io.zalritec.stashapp.ui.compose

class CompositionCounter()
