/*
 * Declares a single read-only languages state flow whose element type is left open.
 */
package io.zalritec.stashapp.ui.search.filter.providers

import kotlinx.coroutines.flow.StateFlow

interface LanguagesProvider {
    val languagesFlow: StateFlow<*>
}
