/*
 * Holds a GameRepository as a public property and declares nothing else.
 */
package io.zalritec.stashapp.domain.interactors.review

import io.zalritec.stashapp.data.repository.GameRepository

class GetLikedUserListInteractor(val gameRepository: GameRepository)
