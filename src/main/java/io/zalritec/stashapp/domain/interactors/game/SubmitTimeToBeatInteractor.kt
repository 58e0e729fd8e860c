/*
 * Holds a GameRepository as a public property and declares no operations.
 */
package io.zalritec.stashapp.domain.interactors.game

import io.zalritec.stashapp.data.repository.GameRepository

class SubmitTimeToBeatInteractor(
    val gameRepository: GameRepository
)
