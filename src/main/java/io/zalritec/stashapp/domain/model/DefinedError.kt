package io.zalritec.stashapp.domain.model

import io.zalritec.stashapp.core.domain.model.result.Error

/**
 * Failures the backend names in its error body (matched by the repositories) or that an
 * interactor detects itself, each with its own message on screen.
 */
enum class DefinedError : Error {
    GAME_NOT_FOUND,
    USER_BLOCKED_BY_REVIEW_OWNER,
    STEAM_LINKED_TO_ANOTHER_USER,
    NOT_UNIQUE_LOGIN,
}
