/*
 * Wraps NavController.navigate in three base entry points. navigateTo and the top-level navigate
 * pass their arguments through unchanged. navigateWithSource adds the source key to the arguments.
 * navigateSafe reports a destination that cannot be reached instead of throwing. Every other
 * function here is an alias that forwards to one of these, so a change to a base function reaches
 * all its aliases.
 */
@file:JvmName("NavControllerKt")

package io.zalritec.stashapp.utils.extension

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import io.zalritec.stashapp.core.utils.GlobalExceptionLogger
import io.zalritec.stashapp.ui.compose.model.SourcePath

/**
 * Forwards all four values unchanged to the member navigate.
 */
fun NavController.navigateTo(
    @IdRes resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null,
) = navigate(resId, args, navOptions, navigatorExtras)

/**
 * Top-level form for callers that hold the controller as a parameter rather than a receiver.
 */
fun navigate(
    navController: NavController,
    @IdRes resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null,
) = navController.navigateTo(resId, args, navOptions, navigatorExtras)

/**
 * The destination reads the source's key from "arg_source", which replaces any value args held
 * under that key.
 */
fun NavController.navigateWithSource(
    @IdRes resId: Int,
    source: SourcePath,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null,
) = navigateTo(
    resId,
    (args ?: Bundle()).apply { putString("arg_source", source.key) },
    navOptions,
    navigatorExtras,
)

/**
 * Overload chosen by the SourcePath argument; it uses the default navOptions and extras.
 */
fun NavController.navigateTo(@IdRes resId: Int, source: SourcePath, args: Bundle? = null) =
    navigateWithSource(resId, source, args)

/**
 * Same as navigateWithSource; nothing payment-specific is added.
 */
fun NavController.navigateWithPaymentSource(@IdRes resId: Int, source: SourcePath, args: Bundle? = null) =
    navigateWithSource(resId, source, args)

fun NavController.navigateToWithSource(@IdRes resId: Int, source: SourcePath, args: Bundle? = null) =
    navigateWithSource(resId, source, args)

/**
 * Same as navigateWithSource, with default options and extras.
 */
fun NavController.navigateWithPro(@IdRes resId: Int, source: SourcePath, args: Bundle? = null) =
    navigateWithSource(resId, source, args)

/**
 * A destination the current one cannot reach, as on a second tap after the first already
 * navigated away, is reported instead of thrown.
 */
fun NavController.navigateSafe(
    @IdRes resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null,
) {
    try {
        // Resolves to NavController's member navigate, not the top-level navigate above, whose
        // first parameter is the controller.
        navigate(resId, args, navOptions, navigatorExtras)
    } catch (e: IllegalArgumentException) {
        // Only IllegalArgumentException is caught; any other exception still propagates to the
        // caller.
        GlobalExceptionLogger.reportException(e)
    }
}

/**
 * Drops navOptions and extras; call navigateSafe directly when those are needed.
 */
fun NavController.navigateSafely(@IdRes destinationId: Int, args: Bundle? = null) =
    navigateSafe(destinationId, args)

fun NavController.safeNavigate(@IdRes resId: Int, args: Bundle? = null) = navigateSafe(resId, args)
