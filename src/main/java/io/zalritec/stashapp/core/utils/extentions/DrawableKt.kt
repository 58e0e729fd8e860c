/*
 * Loads drawables through AppCompat and tints them, either from a colour int or from a colour
 * resource.
 */
@file:JvmName("DrawableKt")

package io.zalritec.stashapp.core.utils.extentions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Nullable, as AppCompatResources.getDrawable may give null.
 */
fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable? =
    AppCompatResources.getDrawable(this, drawableRes)

/**
 * A mutated copy, so other users of the same drawable resource keep their own tint.
 */
fun Context.getTintedDrawable(@DrawableRes drawableRes: Int, @ColorRes colorRes: Int): Drawable? =
    getDrawableCompat(drawableRes)?.mutate()?.apply { tintDrawable(contextColor(colorRes)) }

/**
 * Changes the tint in place on this instance; getTintedDrawable mutates first for that reason.
 */
fun Drawable.tintDrawable(@ColorInt color: Int) = DrawableCompat.setTint(this, color)
