/*
 * Exposes the repository's platforms as a flow whose upstream work runs on Dispatchers.Default,
 * while collectors keep their own context.
 */
package io.zalritec.stashapp.domain.interactors.game

import io.zalritec.stashapp.data.repository.PlatformRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

class GetPlatformsFlowInteractor(
    private val platformRepository: PlatformRepository,
) {
    operator fun invoke() = platformRepository.getPlatformsFlow().flowOn(Dispatchers.Default)
}
