/*
 * Wraps a flow of stored theme keys as a flow of AppTheme, converting each key with
 * AppTheme.fromKey as it is collected.
 */
package io.zalritec.stashapp.domain.interactors.tools

import io.zalritec.stashapp.domain.model.base.AppTheme
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AppThemeFlow(
    private val upstream: Flow<String>
) : Flow<AppTheme> {

    override suspend fun collect(collector: FlowCollector<AppTheme>) {
        upstream.collect { rawValue ->
            collector.emit(AppTheme.fromKey(rawValue))
        }
    }
}
