package io.zalritec.stashapp.ui.compose.states

/**
 * Declares no members.
 */
interface PermissionState {
}
