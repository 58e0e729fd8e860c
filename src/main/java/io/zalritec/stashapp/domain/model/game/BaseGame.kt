/*
 * Marker type with no members, implemented by both game models.
 */
package io.zalritec.stashapp.domain.model.game

interface BaseGame
