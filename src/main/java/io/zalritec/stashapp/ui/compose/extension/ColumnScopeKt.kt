/*
 * Exposes Transition.AnimatedVisibility as a standalone composable that takes the transition as a
 * parameter, so visibility follows a shared transition's state rather than a separate boolean.
 */
@file:JvmName("ColumnScopeKt")

package io.zalritec.stashapp.ui.compose.extension

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.Transition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The visible predicate is checked against the transition's states, and by default the content
 * fades in while expanding vertically and fades out while shrinking, so nearby siblings in a
 * column move with it.
 */
@Composable
fun <T> AnimatedVisibility(
    transition: Transition<T>,
    visible: (T) -> Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandVertically(),
    exit: ExitTransition = fadeOut() + shrinkVertically(),
    content: @Composable AnimatedVisibilityScope.() -> Unit,
) = transition.AnimatedVisibility(
    visible = visible,
    modifier = modifier,
    enter = enter,
    exit = exit,
    content = content,
)
