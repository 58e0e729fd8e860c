package io.zalritec.stashapp.domain.interactors.game

import io.zalritec.stashapp.data.repository.PlatformRepository

class GetPlatformsInteractor(
    private val platformRepository: PlatformRepository,
)
