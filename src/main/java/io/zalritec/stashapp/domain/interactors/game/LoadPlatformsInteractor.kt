/*
 * Keeps a GameRepository, received through its constructor, as a private read-only property.
 */
package io.zalritec.stashapp.domain.interactors.game

import io.zalritec.stashapp.data.repository.GameRepository

class LoadPlatformsInteractor(private val gameRepository: GameRepository) {
}
