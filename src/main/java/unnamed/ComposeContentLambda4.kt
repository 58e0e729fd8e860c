/*
 * A single two-argument function object whose stored kind byte picks one of 29 numbered bodies or
 * a final fallback, each of which reads the two captured values (primary and secondary) back with
 * casts. Most bodies hand a captured view model, model or state plus a Modifier, together with p1
 * as the Composer, to one screen or item composable. The others compute grid slot sizes from
 * constraints, run a lazy layout measure policy, store a canvas and layer on a NodeCoordinator,
 * accumulate pager scroll in a FloatRef, or emit column and row nodes by hand. The caller must
 * pass arguments whose types match the chosen kind, since every body casts p1 and p2 without
 * checking.
 */
package unnamed

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridDslKt
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.foundation.pager.`PagerScrollScopeKt$LazyLayoutScrollScope$1`
import androidx.compose.foundation.pager.PagerStateKt
import androidx.compose.material.FabPlacement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldKt
import androidx.compose.material.`ScaffoldKt$ScaffoldLayout$contentPadding$1$1`
import androidx.compose.material.ScaffoldState
import androidx.compose.material.TextKt
import androidx.compose.material.Typography
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeKt
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.OwnerSnapshotObserver
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.LocalLifecycleOwnerKt
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.NavBackStackEntryProviderKt
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt
import io.zalritec.stashapp.domain.model.game.ReleaseDate
import io.zalritec.stashapp.domain.model.importation.ImportProgress
import io.zalritec.stashapp.domain.model.store.HumbleBundle
import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt
import io.zalritec.stashapp.ui.compose.components.AppBarKt
import io.zalritec.stashapp.ui.compose.components.AppButtonDefaults
import io.zalritec.stashapp.ui.compose.components.ButtonKt
import io.zalritec.stashapp.ui.compose.components.DraggableLineKt
import io.zalritec.stashapp.ui.compose.components.admob.NativeAdBannerKt
import io.zalritec.stashapp.ui.compose.extension.ModifierKt
import io.zalritec.stashapp.ui.compose.states.MutablePermissionState
import io.zalritec.stashapp.ui.compose.states.PermissionStateKt
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.game.detail.components.sheets.ReleaseDatesSheetKt
import io.zalritec.stashapp.ui.leaderboard.LeaderboardFragmentKt
import io.zalritec.stashapp.ui.leaderboard.LeaderboardViewModel
import io.zalritec.stashapp.ui.monetization.payment.PaymentFragmentKt
import io.zalritec.stashapp.ui.monetization.payment.PaymentViewModel
import io.zalritec.stashapp.ui.profile.ProfileFragmentKt
import io.zalritec.stashapp.ui.profile.games.model.ProfileGamesItem
import io.zalritec.stashapp.ui.profile.importation.ImportationFragmentKt
import io.zalritec.stashapp.ui.profile.importation.ImportationViewModel
import io.zalritec.stashapp.ui.profile.model.ProfileType
import io.zalritec.stashapp.ui.profile.randomization.RandomizationFragmentKt
import io.zalritec.stashapp.ui.profile.randomization.RandomizationViewModel
import io.zalritec.stashapp.ui.rate_us.RateUsDialogKt
import io.zalritec.stashapp.ui.rate_us.models.RateUsUiState
import io.zalritec.stashapp.ui.settings.nofifications.NotificationsSettingsFragmentKt
import io.zalritec.stashapp.ui.settings.nofifications.NotificationsSettingsViewModel
import io.zalritec.stashapp.ui.stores.humble.detail.HumbleDetailFragmentKt
import io.zalritec.stashapp.ui.stores.humble.detail.HumbleDetailViewModel
import io.zalritec.stashapp.ui.stores.humble.list.`ComposableSingletons$HumbleListFragmentKt`
import io.zalritec.stashapp.ui.stores.humble.list.HumbleListFragmentKt
import io.zalritec.stashapp.ui.stores.humble.list.HumbleListViewModel
import io.zalritec.stashapp.utils.ImmutableHolder
import java.util.Locale
import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Reflection

/**
 * Shared two-argument lambda; [kind] selects which captured composable, measure or scroll body runs.
 */
class ComposeContentLambda4 : Function2<Any?, Any?, Any?> {
    /**
     * Chooses the body that invoke runs. Values 0 through 28 each have their own branch, and every
     * other byte value, negative ones included, falls through to the FabPlacement branch.
     */
    @JvmField
    val kind: Byte

    /**
     * secondary and primary are set once by a constructor and never reassigned. How each one is
     * read (Modifier, view model, lambda, arrangement, coordinator and so on) depends entirely on
     * kind, so a kind paired with the wrong captured objects fails with ClassCastException inside
     * invoke.
     */
    @JvmField
    val secondary: Any?

    @JvmField
    val primary: Any?

    constructor(modifier: Modifier, model: ViewModel, unused: Int, kind: Byte) {
        // This constructor stores its first argument, the Modifier, in secondary and the view
        // model in primary, which is the reverse of the argument order used by the other two
        // constructors. Branches such as 1, 5, 10, 18 and 24 depend on that placement.
        this.kind = kind
        secondary = modifier
        primary = model
    }

    /**
     * Runs the body for kind and returns Unit for composable and side-effect bodies. The grid
     * branches return a LazyGridSlots and branch 9 returns the measure policy's result. Some
     * composable branches return null after the AppExtraColors lookup fails or an unknown enum
     * ordinal is seen.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These alignment, scope, node-setter and arrangement values are read once at the top so
        // that branches 11, 23 and 25, which build layout nodes by hand, can share them. Other
        // branches ignore them.
        val centerHorizontally = Alignment.Companion.n
        val columnScope = ColumnScopeInstance.a
        val start = Alignment.Companion.m
        val setModifier = ComposeUiNode.Companion.c
        val setCompositeKeyHash = ComposeUiNode.Companion.i
        val setCompositionLocals = ComposeUiNode.Companion.e
        val setMeasurePolicy = ComposeUiNode.Companion.f
        val nodeFactory = LayoutNode.U
        val top = Arrangement.b
        // The dispatch uses the byte's Int value, so the numeric kind passed to a constructor must
        // match the branch number here exactly.
        when (kind.toInt()) {
            0 -> {
                // Screen-forwarding branches like this one only cast the captured pair, take p1 as
                // the Composer, ignore p2 and call the screen. The integer handed to
                // RecomposeScopeImplKt.a differs from branch to branch.
                val model = primary as HumbleDetailViewModel
                val modifier = secondary as Modifier
                val composer = p1 as Composer
                HumbleDetailFragmentKt.HumbleDetailScreen(model, modifier, composer, RecomposeScopeImplKt.a(9))
                return Unit
            }
            1 -> {
                val modifier = secondary as Modifier
                val model = primary as HumbleListViewModel
                val composer = p1 as Composer
                HumbleListFragmentKt.HumbleListScreen(modifier, model, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            2 -> {
                val bundle = primary as HumbleBundle
                val modifier = secondary as Modifier
                val composer = p1 as Composer
                HumbleListFragmentKt.HumbleBundleItem(bundle, modifier, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            // Top app bar content. primary is a State whose value must be a Dp and secondary is
            // the back-press dispatcher that the navigation content lambda captures.
            3 -> {
                val state = primary as State<*>
                val dispatcher = secondary as OnBackPressedDispatcher
                val composer = p1 as Composer
                val flags = p2 as Int
                // The body runs only when composer.t returns true for bit 0 of flags and for
                // whether the low two bits differ from 2. For example, flags 2 gives (0, false)
                // and flags 3 gives (1, true). When the test fails, composer.O() is called and
                // nothing else is emitted.
                if (composer.t(flags and 1, (flags and 3) != 2)) {
                    // The State is read during composition. A value that is not a Dp throws
                    // ClassCastException here, before any bar is emitted.
                    val dpValue = (state.value as Dp).a
                    // The window-insets padding is applied first and topBarPadding then wraps that
                    // result.
                    val modifier = ModifierKt.topBarPadding(
                        WindowInsetsPadding_androidKt.a(Modifier.Companion.a, WindowInsetsPadding_androidKt.b),
                    )
                    // The dispatcher is wrapped in ComposableArgLambda with kind 15 and registered
                    // under a fixed key. The same key on every recomposition ties the lambda to
                    // the same slot.
                    val content = ComposableLambdaKt.b(-189154455, ComposableArgLambda(dispatcher, 15.toByte()), composer)
                    AppBarKt.AppBar(
                        dpValue, 221184, 70, 0L, 0L, composer, `ComposableSingletons$HumbleListFragmentKt`.a, content,
                        null, modifier,
                    )
                } else {
                    composer.O()
                }
                return Unit
            }
            // Branches 4, 5 and 6 all forward to importation composables. Branch 5 takes the
            // Modifier from secondary and the view model from primary, while 4 and 6 take their
            // model from primary and their Modifier from secondary.
            4 -> {
                val error = primary as ImportProgress.ImportError
                val modifier = secondary as Modifier
                val composer = p1 as Composer
                ImportationFragmentKt.ImportErrorContent(error, modifier, composer, RecomposeScopeImplKt.a(49))
                return Unit
            }
            5 -> {
                val modifier = secondary as Modifier
                val model = primary as ImportationViewModel
                val composer = p1 as Composer
                ImportationFragmentKt.ImportationScreen(modifier, model, composer, RecomposeScopeImplKt.a(65))
                return Unit
            }
            6 -> {
                val progress = primary as ImportProgress
                val modifier = secondary as Modifier
                val composer = p1 as Composer
                ImportationFragmentKt.ImportProgressContent(progress, modifier, composer, RecomposeScopeImplKt.a(49))
                return Unit
            }
            // Measures the column slots of a vertical grid with a fixed count. p1 is the Density
            // and p2 the Constraints, and the result is a LazyGridSlots holding one size and one
            // position per column.
            7 -> {
                val fixed = primary as GridCells.Fixed
                val horizontal = secondary as Arrangement.Horizontal
                val density = p1 as Density
                val constraints = p2 as Constraints
                // Unbounded width has no finite size to divide among columns, so the infinite case
                // is reported with a message before any sizes are computed.
                if (Constraints.h(constraints.a) == Int.MAX_VALUE) {
                    InlineClassHelperKt.a("LazyVerticalGrid's width should be bound by parent.")
                }
                val width = Constraints.h(constraints.a)
                val spacing = density.P0(horizontal.a())
                // LazyGridDslKt.c gets the available width, the fixed count from fixed.a and the
                // spacing in pixels. Its result is copied into a list, and positions gets one slot
                // per entry.
                val sizes = CollectionsKt.k0(LazyGridDslKt.c(width, fixed.a, spacing))
                val positions = IntArray(sizes.size)
                // The arrangement fills positions in place for a left-to-right direction, whatever
                // the actual layout direction is.
                horizontal.c(density, width, sizes, LayoutDirection.Ltr, positions)
                return LazyGridSlots(sizes, positions)
            }
            // Mirror of branch 7 for horizontal grids. It uses the height bound and a vertical
            // arrangement, and vertical.b takes no layout direction.
            8 -> {
                val fixed = primary as GridCells.Fixed
                val vertical = secondary as Arrangement.Vertical
                val density = p1 as Density
                val constraints = p2 as Constraints
                if (Constraints.g(constraints.a) == Int.MAX_VALUE) {
                    InlineClassHelperKt.a("LazyHorizontalGrid's height should be bound by parent.")
                }
                val height = Constraints.g(constraints.a)
                val spacing = density.P0(vertical.a())
                val sizes = CollectionsKt.k0(LazyGridDslKt.c(height, fixed.a, spacing))
                val positions = IntArray(sizes.size)
                vertical.b(density, height, sizes, positions)
                return LazyGridSlots(sizes, positions)
            }
            // A fresh LazyLayoutMeasureScopeImpl is built from the item content factory and the
            // subcompose scope on every call. The raw constraints value is then passed to the
            // policy and its result returned unchanged.
            9 -> {
                val factory = primary as LazyLayoutItemContentFactory
                val policy = secondary as LazyLayoutMeasurePolicy
                val scope = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                return policy.a(LazyLayoutMeasureScopeImpl(factory, scope), constraints.a)
            }
            10 -> {
                val modifier = secondary as Modifier
                val model = primary as LeaderboardViewModel
                val composer = p1 as Composer
                LeaderboardFragmentKt.LeaderboardScreen(modifier, model, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            // Sheet content with a header card and two buttons. primary runs when the first button
            // is clicked and secondary when the second is. Three nested nodes are opened with
            // composer.K(), an outer column, a card column and a row, and three composer.w() calls
            // follow below, so their counts must stay equal when nodes are added or removed.
            11 -> {
                val firstAction = primary as Function0<Unit>
                val secondAction = secondary as Function0<Unit>
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.t(flags and 1, (flags and 3) != 2)) {
                    // Outer column node: measure policy, locals, key hash, then modifier.
                    val columnPolicy = ColumnKt.a(top, centerHorizontally, composer, 48)
                    // The key hash, current locals and materialized modifier are captured before
                    // the node is started and then written into it through the Updater calls.
                    val keyHash = composer.p().hashCode()
                    val locals = composer.r()
                    val companion = Modifier.Companion.a
                    val materialized = ComposedModifierKt.c(composer, companion)
                    // If composer.l() returns null, ComposablesKt.a() is called and a
                    // NullPointerException thrown, before the node is created or reused.
                    if (composer.l() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.K()
                    // composer.h() decides whether a new node is made from nodeFactory or
                    // composer.s() is called instead. The Updater calls below run in both cases.
                    if (composer.h()) {
                        composer.N(nodeFactory)
                    } else {
                        composer.s()
                    }
                    Updater.c(composer, columnPolicy, setMeasurePolicy)
                    Updater.c(composer, locals, setCompositionLocals)
                    Updater.c(composer, keyHash, setCompositeKeyHash)
                    // The outer node writes its key hash with Updater.c followed by Updater.b. The
                    // nested nodes below use OutlinedCalls.updateCompositeKeyHash, which takes the
                    // hash, the composer and the setter.
                    Updater.b(composer)
                    Updater.c(composer, materialized, setModifier)
                    // The draggable line sits at the top of the outer column, with a padding value
                    // of 10f, and is aligned by the column scope to the horizontal center.
                    val lineModifier = PaddingKt.j(companion, 0.0f, 10.0f, 0.0f, 0.0f, 13)
                    DraggableLineKt.DraggableLine(columnScope.b(lineModifier, centerHorizontally), 0L, composer, 0)
                    // Built inside out. A full-width SizeKt.d is wrapped by PaddingKt.f with 16f,
                    // then by BackgroundKt.b with a fixed color and a value from
                    // MaterialTheme.b(composer), then by PaddingKt.f with 16f again. Each of the
                    // two padding calls sits on a different side of the background call.
                    val cardModifier = PaddingKt.f(
                        BackgroundKt.b(
                            PaddingKt.f(SizeKt.d(companion, 1.0f), 16.0f),
                            ColorKt.c(4279240457L),
                            MaterialTheme.b(composer).b,
                        ),
                        16.0f,
                    )
                    val innerColumnPolicy = ColumnKt.a(top, centerHorizontally, composer, 48)
                    val innerKeyHash = composer.p().hashCode()
                    val innerLocals = composer.r()
                    val innerMaterialized = ComposedModifierKt.c(composer, cardModifier)
                    if (composer.l() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.K()
                    if (composer.h()) {
                        composer.N(nodeFactory)
                    } else {
                        composer.s()
                    }
                    Updater.c(composer, innerColumnPolicy, setMeasurePolicy)
                    Updater.c(composer, innerLocals, setCompositionLocals)
                    OutlinedCalls.updateCompositeKeyHash(innerKeyHash, composer, setCompositeKeyHash, composer)
                    Updater.c(composer, innerMaterialized, setModifier)
                    // Inside the card, a row places the 48f image, an 8f spacer and the title
                    // together.
                    val centerVertically = Alignment.Companion.k
                    val rowPolicy = RowKt.a(Arrangement.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.p().hashCode()
                    val rowLocals = composer.r()
                    val rowMaterialized = ComposedModifierKt.c(composer, companion)
                    if (composer.l() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.K()
                    if (composer.h()) {
                        composer.N(nodeFactory)
                    } else {
                        composer.s()
                    }
                    Updater.c(composer, rowPolicy, setMeasurePolicy)
                    Updater.c(composer, rowLocals, setCompositionLocals)
                    OutlinedCalls.updateCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer)
                    Updater.c(composer, rowMaterialized, setModifier)
                    val imageModifier = SizeKt.e(companion, 48.0f)
                    val image = PainterResources_androidKt.a(2131231093, 6, composer)
                    ImageKt.a(image, null, imageModifier, null, null, 0.0f, null, composer, 440, 120)
                    SpacerKt.a(composer, SizeKt.r(companion, 8.0f))
                    val title = StringResources_androidKt.b(2132017893, composer)
                    MaterialTheme.a(composer)
                    val extraColorsLocal = ExtraColorsKt.LocalExtraColors
                    // The extra colors come from the LocalExtraColors composition local. A missing
                    // or differently typed value makes the safe cast yield null, which sends
                    // control to the failure message below instead of drawing the title.
                    val titleColors = composer.o(extraColorsLocal) as? AppExtraColors
                    if (titleColors != null) {
                        val titleColor = titleColors.highlight
                        val titleStyle = MaterialTheme.c(composer).e
                        val titleWeight = FontWeight.m
                        TextKt.b(
                            title, null, titleColor, 0L, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                            composer, 196608, 0, 65498,
                        )
                        composer.w()
                        SpacerKt.a(composer, SizeKt.e(companion, 24.0f))
                        // Uppercasing with Locale.ROOT gives the same letters on every device
                        // locale. For example, a lowercase i does not become a dotted capital
                        // under a Turkish locale.
                        val label = StringResources_androidKt.b(2132017892, composer).uppercase(Locale.ROOT)
                        TextKt.b(
                            label, null, ColorKt.c(4292941893L), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            MaterialTheme.c(composer).f, composer, 384, 0, 65530,
                        )
                        composer.w()
                        val description = StringResources_androidKt.b(2132017889, composer)
                        val descriptionModifier = PaddingKt.h(companion, 24.0f, 0.0f, 2)
                        val descriptionStyle = MaterialTheme.c(composer).f
                        MaterialTheme.a(composer)
                        // A second lookup of the same local is needed for the description color,
                        // and it fails in the same way when no AppExtraColors is provided.
                        val descriptionColors = composer.o(extraColorsLocal) as? AppExtraColors
                        if (descriptionColors != null) {
                            TextKt.b(
                                description, descriptionModifier, descriptionColors.primaryText, 0L, null, 0L, null,
                                TextAlign(3), 0L, 0, false, 0, 0, descriptionStyle, composer, 48, 0, 65016,
                            )
                            // The first button is full width, takes its label from a string
                            // resource and calls firstAction when clicked. It uses default colors,
                            // while the second button gets the secondary colors.
                            val firstButtonModifier = PaddingKt.j(SizeKt.d(companion, 1.0f), 16.0f, 32.0f, 16.0f, 0.0f, 8)
                            ButtonKt.AppTextButton(
                                StringResources_androidKt.b(2132017890, composer), firstAction, firstButtonModifier,
                                false, false, null, null, composer, 0, 120,
                            )
                            SpacerKt.a(composer, SizeKt.e(companion, 16.0f))
                            // bottomBarPadding gets the composer, so the last button's bottom
                            // spacing can depend on composition state as well as on the fixed 16f
                            // values.
                            val secondButtonModifier = ModifierKt.bottomBarPadding(
                                composer,
                                PaddingKt.j(SizeKt.d(companion, 1.0f), 16.0f, 0.0f, 16.0f, 16.0f, 2),
                            )
                            ButtonKt.AppTextButton(
                                StringResources_androidKt.b(2132017891, composer), secondAction, secondButtonModifier,
                                false, false, AppButtonDefaults.secondaryColors(0L, composer, 15), null, composer, 0, 88,
                            )
                            composer.w()
                            return Unit
                        }
                        // Reached when the description lookup found no AppExtraColors. The message
                        // names the class obtained through Reflection and is passed to
                        // ErrorHelpers.fail. The title lookup's failure path below builds the same
                        // message.
                        ErrorHelpers.fail(
                            OutlinedCalls.concat(
                                "No instance of ",
                                Reflection.a(AppExtraColors::class.java).h(),
                                " provided. Check your ExtendedMaterialTheme declaration",
                            ),
                        )
                    } else {
                        ErrorHelpers.fail(
                            OutlinedCalls.concat(
                                "No instance of ",
                                Reflection.a(AppExtraColors::class.java).h(),
                                " provided. Check your ExtendedMaterialTheme declaration",
                            ),
                        )
                    }
                    return null
                }
                composer.O()
                return Unit
            }
            // Wraps the captured content lambda in ComposableImplLambda with kind 8 and passes it,
            // together with the typography.i text style, to TextKt.a.
            12 -> {
                val typography = primary as Typography
                val impl = secondary as ComposableLambdaImpl
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.t(flags and 1, (flags and 3) != 2)) {
                    TextKt.a(
                        typography.i,
                        ComposableLambdaKt.b(905505767, ComposableImplLambda(impl, 8.toByte()), composer),
                        composer,
                        48,
                    )
                } else {
                    composer.O()
                }
                return Unit
            }
            // Branches 13 and 14 are forwarders. 13 passes the ad holder and Modifier to
            // NativeAdBanner, and 14 passes the saveable state holder and content lambda to
            // NavBackStackEntryProviderKt.b.
            13 -> {
                val holder = primary as ImmutableHolder
                val modifier = secondary as Modifier
                val composer = p1 as Composer
                NativeAdBannerKt.NativeAdBanner(holder, modifier, composer, RecomposeScopeImplKt.a(49))
                return Unit
            }
            14 -> {
                val holder = primary as SaveableStateHolder
                val impl = secondary as ComposableLambdaImpl
                val composer = p1 as Composer
                NavBackStackEntryProviderKt.b(holder, impl, composer, RecomposeScopeImplKt.a(49))
                return Unit
            }
            15 -> {
                val entry = primary as NavBackStackEntry
                val impl = secondary as ComposableLambdaImpl
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.t(flags and 1, (flags and 3) != 2)) {
                    // The same back-stack entry is passed to the b() of each of three locals,
                    // LocalViewModelStoreOwner, LocalLifecycleOwnerKt.a and
                    // LocalSavedStateRegistryOwnerKt.a. The three values are then handed with the
                    // content lambda to CompositionLocalKt.b, so the content reads that entry
                    // through each of those locals.
                    CompositionLocalKt.b(
                        arrayOf<ProvidedValue<*>>(
                            LocalViewModelStoreOwner.a.b(entry),
                            LocalLifecycleOwnerKt.a.b(entry),
                            LocalSavedStateRegistryOwnerKt.a.b(entry),
                        ),
                        impl,
                        composer,
                        8,
                    )
                } else {
                    composer.O()
                }
                return Unit
            }
            16 -> {
                val entry = primary as NavBackStackEntry
                val scope = secondary as AnimatedContentScope
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.t(flags and 1, (flags and 3) != 2)) {
                    // The entry's destination must be a ComposeNavigator.Destination. Any other
                    // destination type throws ClassCastException. Its content g is called with the
                    // animated scope and the entry.
                    val destination: NavDestination = entry.b
                    (destination as ComposeNavigator.Destination).g.c(scope, entry, composer, 0)
                } else {
                    composer.O()
                }
                return Unit
            }
            // Draw step for a node coordinator. p1 is the Canvas and p2 the GraphicsLayer. The
            // coordinator's U field ends up true when layoutNode.i() was false and the draw was
            // skipped, and false after a draw ran.
            17 -> {
                val coordinator = primary as NodeCoordinator
                val drawCallback = secondary as CoordinatorDrawCallback
                val canvas = p1 as Canvas
                val layer = p2 as GraphicsLayer
                val layoutNode = coordinator.u
                if (layoutNode.i()) {
                    // Canvas and layer are stored on the coordinator first, before the snapshot
                    // observer runs drawCallback with the coordinator as scope and
                    // NodeCoordinator.Y as the commit callback.
                    coordinator.R = canvas
                    coordinator.Q = layer
                    val snapshotObserver: OwnerSnapshotObserver = LayoutNodeKt.a(layoutNode).snapshotObserver
                    val onCommit = NodeCoordinator.Y
                    snapshotObserver.a.e(coordinator, onCommit, drawCallback)
                    coordinator.U = false
                } else {
                    coordinator.U = true
                }
                return Unit
            }
            18 -> {
                val modifier = secondary as Modifier
                val model = primary as NotificationsSettingsViewModel
                val composer = p1 as Composer
                NotificationsSettingsFragmentKt.NotificationsSettingsScreen(
                    modifier, model, composer, RecomposeScopeImplKt.a(1),
                )
                return Unit
            }
            // Moves the pager by the difference between the requested total and what has been
            // consumed so far. For example, with consumed at 0 and value 30, delta is 30. If
            // scrollScope.a.d returns 20, consumed becomes 20, and a following value of 50 gives a
            // delta of 30 again.
            19 -> {
                val consumed = primary as Ref.FloatRef
                val scrollScope = secondary as `PagerScrollScopeKt$LazyLayoutScrollScope$1`
                val value = p1 as Float
                val pagerDensity = PagerStateKt.a
                val delta = value - consumed.a
                val scrolled = scrollScope.a.d(delta)
                // Only the amount returned by d is added, so a partial scroll is retried as part
                // of the next delta rather than being lost.
                consumed.a += scrolled
                return Unit
            }
            20 -> {
                val model = primary as PaymentViewModel
                val modifier = secondary as Modifier
                val composer = p1 as Composer
                PaymentFragmentKt.PaymentScreen(model, modifier, composer, RecomposeScopeImplKt.a(9))
                return Unit
            }
            // Forwards the permission state and the lifecycle event that PermissionLifecycleEffect
            // is given for that state.
            21 -> {
                val state = primary as MutablePermissionState
                val event = secondary as Lifecycle.Event
                val composer = p1 as Composer
                PermissionStateKt.PermissionLifecycleEffect(state, event, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            22 -> {
                val type = primary as ProfileType
                val modifier = secondary as Modifier
                val composer = p1 as Composer
                ProfileFragmentKt.ProfileContent(type, modifier, composer, RecomposeScopeImplKt.a(7))
                return Unit
            }
            // Clickable profile games card. primary is the click handler and card supplies the
            // type and count. It opens a row and a text column with composer.K(), which are
            // matched by the two composer.w() calls after the count text and after the icon.
            23 -> {
                val onClick = primary as Function0<Unit>
                val card = secondary as ProfileGamesItem.GamesTypeCard
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.t(flags and 1, (flags and 3) != 2)) {
                    // The click handler is attached to the row's own modifier, so the whole row,
                    // text and icon included, responds to it.
                    val clickable = ClickableKt.c(15, SizeKt.c, null, onClick, false)
                    val rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48)
                    val rowKeyHash = composer.p().hashCode()
                    val rowLocals = composer.r()
                    val rowMaterialized = ComposedModifierKt.c(composer, clickable)
                    if (composer.l() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.K()
                    if (composer.h()) {
                        composer.N(nodeFactory)
                    } else {
                        composer.s()
                    }
                    Updater.c(composer, rowPolicy, setMeasurePolicy)
                    Updater.c(composer, rowLocals, setCompositionLocals)
                    Updater.c(composer, rowKeyHash, setCompositeKeyHash)
                    Updater.b(composer)
                    Updater.c(composer, rowMaterialized, setModifier)
                    val rowScope = RowScopeInstance.a
                    val companion = Modifier.Companion.a
                    // The text column takes its modifier from rowScope.a with 1.0f and true, then
                    // adds padding values of 20f and 8f.
                    val textColumnModifier = PaddingKt.j(rowScope.a(companion, 1.0f, true), 20.0f, 0.0f, 8.0f, 0.0f, 10)
                    val columnPolicy = ColumnKt.a(top, start, composer, 0)
                    val columnKeyHash = composer.p().hashCode()
                    val columnLocals = composer.r()
                    val columnMaterialized = ComposedModifierKt.c(composer, textColumnModifier)
                    if (composer.l() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.K()
                    if (composer.h()) {
                        composer.N(nodeFactory)
                    } else {
                        composer.s()
                    }
                    Updater.c(composer, columnPolicy, setMeasurePolicy)
                    Updater.c(composer, columnLocals, setCompositionLocals)
                    OutlinedCalls.updateCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer)
                    Updater.c(composer, columnMaterialized, setModifier)
                    val type = card.type
                    val titleRes: Int
                    // Only ordinals 0 and 1 have title strings. Any other value of the type's enum
                    // goes to WhenErrors.noBranchMatched().
                    when (type.ordinal) {
                        0 -> titleRes = 2132018104
                        1 -> titleRes = 2132017557
                        else -> {
                            WhenErrors.noBranchMatched()
                            return null
                        }
                    }
                    TextKt.b(
                        StringResources_androidKt.b(titleRes, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 1, 0, MaterialTheme.c(composer).e, composer, 0, 3072, 57342,
                    )
                    val count = card.count
                    val formatArgs = arrayOf<Any?>(count)
                    // The count is passed both as the quantity argument and as the single format
                    // argument, so the same number selects the text and fills it in.
                    val countText = StringResources_androidKt.a(2131886083, count, formatArgs, composer)
                    val countStyle = MaterialTheme.c(composer).h
                    MaterialTheme.a(composer)
                    // Like branch 11, the count color needs AppExtraColors from LocalExtraColors.
                    // Without it, nothing after the title is emitted and the failure message below
                    // is used.
                    val colors = composer.o(ExtraColorsKt.LocalExtraColors) as? AppExtraColors
                    if (colors != null) {
                        val countColor = colors.secondaryText
                        TextKt.b(
                            countText, PaddingKt.j(companion, 0.0f, 8.0f, 0.0f, 0.0f, 13), countColor, 0L, null, 0L,
                            null, null, 0L, 0, false, 1, 0, countStyle, composer, 48, 3072, 57336,
                        )
                        composer.w()
                        val iconRes: Int
                        // The icon is chosen by the same ordinal as the title, so a new enum entry
                        // needs a case in all three when blocks.
                        when (type.ordinal) {
                            0 -> iconRes = 2131231208
                            1 -> iconRes = 2131231236
                            else -> {
                                WhenErrors.noBranchMatched()
                                return null
                            }
                        }
                        val icon = PainterResources_androidKt.a(iconRes, 0, composer)
                        var iconModifier = SizeKt.c(companion, 1.0f)
                        // Ordinal 1 adds padding to the icon modifier, while ordinal 0 keeps the
                        // SizeKt.c modifier as it is.
                        when (type.ordinal) {
                            0 -> {}
                            1 -> iconModifier = PaddingKt.j(iconModifier, 0.0f, 6.0f, 16.0f, 6.0f, 1)
                            else -> {
                                WhenErrors.noBranchMatched()
                                return null
                            }
                        }
                        ImageKt.a(icon, null, iconModifier, null, ContentScale.Companion.c, 0.0f, null, composer, 24632, 104)
                        composer.w()
                        return Unit
                    }
                    ErrorHelpers.fail(
                        OutlinedCalls.concat(
                            "No instance of ",
                            Reflection.a(AppExtraColors::class.java).h(),
                            " provided. Check your ExtendedMaterialTheme declaration",
                        ),
                    )
                    return null
                }
                composer.O()
                return Unit
            }
            24 -> {
                val modifier = secondary as Modifier
                val model = primary as RandomizationViewModel
                val composer = p1 as Composer
                RandomizationFragmentKt.RandomizationScreen(modifier, model, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            // Rate-us sheet body. A column holds a draggable line followed by either the rating or
            // the feedback content, chosen by the runtime type of the captured state. onEvent is
            // handed to whichever content is shown.
            25 -> {
                val state = primary as RateUsUiState
                val onEvent = secondary as Function1<Any?, Unit>
                val composer = p1 as Composer
                val flags = p2 as Int
                if (composer.t(flags and 1, (flags and 3) != 2)) {
                    val columnPolicy = ColumnKt.a(top, start, composer, 0)
                    val keyHash = composer.p().hashCode()
                    val locals = composer.r()
                    val companion = Modifier.Companion.a
                    val materialized = ComposedModifierKt.c(composer, companion)
                    if (composer.l() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.K()
                    if (composer.h()) {
                        composer.N(nodeFactory)
                    } else {
                        composer.s()
                    }
                    Updater.c(composer, columnPolicy, setMeasurePolicy)
                    Updater.c(composer, locals, setCompositionLocals)
                    Updater.c(composer, keyHash, setCompositeKeyHash)
                    Updater.b(composer)
                    Updater.c(composer, materialized, setModifier)
                    DraggableLineKt.DraggableLine(
                        columnScope.b(PaddingKt.j(companion, 0.0f, 10.0f, 0.0f, 0.0f, 13), centerHorizontally),
                        0L,
                        composer,
                        0,
                    )
                    // Each content branch is bracketed by composer.Y with its own fixed key and
                    // composer.S. A state that is neither Rating nor Feedback throws the error
                    // built by ComposeErrors.noBranchInGroup.
                    if (state is RateUsUiState.Rating) {
                        composer.Y(-14974826)
                        RateUsDialogKt.RatingContent(state, onEvent, null, composer, 0)
                        composer.S()
                    } else {
                        if (state !is RateUsUiState.Feedback) {
                            throw ComposeErrors.noBranchInGroup(-1108863393, composer)
                        }
                        composer.Y(-14809100)
                        RateUsDialogKt.FeedbackContent(state, onEvent, null, composer, 0)
                        composer.S()
                    }
                    composer.w()
                } else {
                    composer.O()
                }
                return Unit
            }
            26 -> {
                val date = primary as ReleaseDate
                val modifier = secondary as Modifier
                val composer = p1 as Composer
                ReleaseDatesSheetKt.ReleaseDateItem(date, modifier, composer, RecomposeScopeImplKt.a(1))
                return Unit
            }
            // Branches 27 and 28 share the same flag test and each call the captured lambda once.
            // 27 passes the scaffold content padding object with 6, and 28 passes the
            // ScaffoldState's a field with 0.
            27 -> {
                val impl = primary as ComposableLambdaImpl
                val contentPadding = secondary as `ScaffoldKt$ScaffoldLayout$contentPadding$1$1`
                val composer = p1 as Composer
                val flags = p2 as Int
                val fabPlacementLocal = ScaffoldKt.a
                if (composer.t(flags and 1, (flags and 3) != 2)) {
                    impl.invoke(contentPadding, composer, 6)
                } else {
                    composer.O()
                }
                return Unit
            }
            28 -> {
                val impl = primary as ComposableLambdaImpl
                val state = secondary as ScaffoldState
                val composer = p1 as Composer
                val flags = p2 as Int
                val fabPlacementLocal = ScaffoldKt.a
                if (composer.t(flags and 1, (flags and 3) != 2)) {
                    impl.invoke(state.a, composer, 0)
                } else {
                    composer.O()
                }
                return Unit
            }
            else -> {
                // Fallback for every kind above 28 and for negative kinds. The FabPlacement is
                // passed to ScaffoldKt.a.b, and the result is handed with the content lambda to
                // CompositionLocalKt.a.
                val placement = primary as FabPlacement
                val impl = secondary as ComposableLambdaImpl
                val composer = p1 as Composer
                val flags = p2 as Int
                val fabPlacementLocal = ScaffoldKt.a
                if (composer.t(flags and 1, (flags and 3) != 2)) {
                    CompositionLocalKt.a(ScaffoldKt.a.b(placement), impl, composer, 8)
                } else {
                    composer.O()
                }
                return Unit
            }
        }
    }

    /**
     * This constructor stores its arguments in primary-then-secondary order, unlike the
     * Modifier-first constructor above, so callers must put the object each branch reads as
     * primary first.
     */
    constructor(primary: Any?, secondary: Any?, kind: Byte) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Same field assignment as the previous constructor, in primary-then-secondary order. The
     * extra Int argument is not stored.
     */
    constructor(primary: Any?, secondary: Any?, unused: Int, kind: Byte) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }
}
