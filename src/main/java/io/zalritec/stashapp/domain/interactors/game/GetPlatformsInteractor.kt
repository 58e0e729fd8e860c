/*
 * Returns the repository's platform list once per call, as a suspend function rather than a
 * stream.
 */
package io.zalritec.stashapp.domain.interactors.game

import io.zalritec.stashapp.data.repository.PlatformRepository
import io.zalritec.stashapp.domain.model.game.Platform

class GetPlatformsInteractor(
    private val platformRepository: PlatformRepository,
) {
    suspend fun execute(): List<Platform> = platformRepository.getPlatforms()
}
