/*
 * Marker interface bounding MviViewModel's state type parameter; it declares no members.
 */
package io.zalritec.stashapp.core.ui.base.viewmodel.mvi

interface UiState
