/*
 * Reads a nullable Double as a Float, with null becoming 0f.
 */
@file:JvmName("DoubleKt")

package io.zalritec.stashapp.core.utils.extentions

val Double?.vote: Float
    get() {
        return this?.toFloat() ?: 0f
    }
