/*
 * Wraps the combined block list and the authorization flag into the home screen's data state,
 * unchanged.
 */
package io.zalritec.stashapp.ui.home

import io.zalritec.stashapp.ui.home.model.HomeBlockData
import io.zalritec.stashapp.ui.home.model.HomeUiState
import kotlinx.collections.immutable.PersistentList

internal fun combineHomeData(
    blocks: PersistentList<HomeBlockData>,
    isAuthorized: Boolean
) = HomeUiState.HomeData(blocks, isAuthorized)
