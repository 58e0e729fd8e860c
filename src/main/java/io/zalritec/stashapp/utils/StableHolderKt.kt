/*
 * Wraps values in ImmutableHolder. The composable version keeps the same holder until the value
 * changes.
 */
@file:JvmName("StableHolderKt")

package io.zalritec.stashapp.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun <T> rememberStableHolder(value: T) = remember(value) { ImmutableHolder(value) }

fun <T> T.stable(): ImmutableHolder<T> = ImmutableHolder(this)
