/*
 * Draws one of many screen bodies, or handles one channel element, from a single three-argument
 * function object whose branch is picked by a byte code set at construction. Every constructor
 * fills the same three untyped fields. invoke casts those fields and its own three arguments to
 * the types the chosen branch expects, so a code paired with the wrong field types fails with
 * ClassCastException at call time. Most branches take a layout value and a Composer and test a
 * change bitmask before emitting anything. They build their callback wrappers only when the
 * composer's E call yields Composer.Companion.a or an X/G check on a captured input is true, then
 * pass UI state and those wrappers down to screen composables.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.pager.PagerKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ColorsKt
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ContentAlphaKt
import androidx.compose.material.DividerKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProgressIndicatorKt
import androidx.compose.material.ScaffoldKt
import androidx.compose.material.SurfaceKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.StateListIterator
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.res.StringResources_androidKt
import androidx.navigation3.runtime.NavBackStack
import androidx.paging.compose.LazyPagingItemsKt
import io.zalritec.stashapp.domain.model.Event
import io.zalritec.stashapp.domain.model.feed.FeedNews
import io.zalritec.stashapp.domain.model.game.Platform
import io.zalritec.stashapp.domain.model.game.TimeToBeat
import io.zalritec.stashapp.domain.model.importation.ImportProgress
import io.zalritec.stashapp.domain.model.review.ExtraInfo
import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt
import io.zalritec.stashapp.ui.compose.components.ButtonKt
import io.zalritec.stashapp.ui.compose.components.ErrorBannerKt
import io.zalritec.stashapp.ui.compose.components.dropdown.DropdownItem
import io.zalritec.stashapp.ui.compose.components.dropdown.DropdownMenuItemKt
import io.zalritec.stashapp.ui.compose.extension.ModifierKt
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.compose.utils.DebounceActionKt
import io.zalritec.stashapp.ui.compose.utils.WindowInsetsKt
import io.zalritec.stashapp.ui.event.detail.EventDetailFragmentKt
import io.zalritec.stashapp.ui.feed.news.FeedNewsFragmentKt
import io.zalritec.stashapp.ui.feed.users.search.model.SearchUsersUiState
import io.zalritec.stashapp.ui.game.detail.ttb.TimeToBeatFragmentKt
import io.zalritec.stashapp.ui.game.review.components.extra_info.PlatformsExtraInfoScreenKt
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiState
import io.zalritec.stashapp.ui.home.model.HomeBlockItem
import io.zalritec.stashapp.ui.onboarding.v4.flow.OnboardingFlowViewModel
import io.zalritec.stashapp.ui.onboarding.v4.flow.OnboardingNavKey
import io.zalritec.stashapp.ui.onboarding.v4.flow.steps.NotPlayObScreenKt
import io.zalritec.stashapp.ui.profile.ProfileFragmentKt
import io.zalritec.stashapp.ui.profile.importation.ImportationFragmentKt
import io.zalritec.stashapp.ui.profile.importation.model.ImportationUiState
import io.zalritec.stashapp.ui.profile.model.ProfileType
import io.zalritec.stashapp.ui.profile.model.ProfileUiState
import io.zalritec.stashapp.ui.review.comments.model.CommentsUiState
import io.zalritec.stashapp.ui.search.filter.model.CatalogFilterUiState
import io.zalritec.stashapp.ui.search.filter.model.FilterFieldOption
import io.zalritec.stashapp.ui.search.filter.screens.FilterFieldOptionsScreenKt
import io.zalritec.stashapp.ui.search.filter.screens.FullFilterScreenKt
import io.zalritec.stashapp.ui.search.filter.screens.GameCatalogScreenKt
import io.zalritec.stashapp.ui.settings.account.AccountSettingsFragmentKt
import io.zalritec.stashapp.ui.settings.account.model.AccountSettingsUiState
import io.zalritec.stashapp.ui.settings.components.SettingsStaticItemKt
import io.zalritec.stashapp.ui.settings.components.SettingsSubtitleKt
import io.zalritec.stashapp.ui.stores.humble.list.model.HumbleListUiState
import io.zalritec.stashapp.utils.extension.DurationKt
import java.util.Arrays
import kotlin.collections.ArraysKt
import kotlin.collections.CollectionsKt
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Reflection
import kotlinx.collections.immutable.PersistentList
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.channels.BufferedChannelKt
import kotlinx.coroutines.internal.OnUndeliveredElementKt
import kotlinx.coroutines.selects.SelectInstance
import org.burnoutcrew.reorderable.DetectReorderKt
import org.burnoutcrew.reorderable.ReorderableKt
import org.burnoutcrew.reorderable.ReorderableLazyListState

/**
 * One byte-coded function object serves as many different lambdas. The three fields hold whatever
 * one branch of invoke needs, and the variant decides how they are cast. Building an instance
 * whose fields don't match its variant is not caught here; it only fails inside invoke when the
 * casts run.
 */
class ScreenContentLambda4 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke. Codes 0 through 18 each have their own branch. Every other
     * value, such as 19 or any negative byte, falls through to the else branch that builds the
     * time-to-beat editor.
     */
    val variant: Byte
    /**
     * Holds a different kind of value per variant: a sheet state, a list state, a button state, a
     * Context, a SelectInstance, a nullable TimeToBeat and more. It can only be interpreted once
     * the variant is known.
     */
    val extra: Any?
    val subject: Any?
    val handler: Any?

    constructor(sheetState: MultiTypeModalBottomSheetState, uiState: ProfileUiState, onAction: Function1<*, *>) {
        variant = 16
        this.extra = sheetState
        this.subject = uiState
        this.handler = onAction
    }

    /**
     * General constructor for variants whose handler is not a callback, for example the
     * BufferedChannel used by variant 3. The parameter order subject, handler, extra differs from
     * the order in which the fields are declared.
     */
    constructor(subject: Any?, handler: Any?, extra: Any?, variant: Byte) {
        this.variant = variant
        this.subject = subject
        this.handler = handler
        this.extra = extra
    }

    /**
     * Same assignment as the previous constructor, but extra comes before handler and handler is
     * typed as Function1. The check happens at construction, while invoke still casts handler
     * again for its branch.
     */
    constructor(subject: Any?, extra: Any?, handler: Function1<*, *>, variant: Byte) {
        this.variant = variant
        this.subject = subject
        this.extra = extra
        this.handler = handler
    }

    /**
     * p1 is the value the caller supplies: a PaddingValues, a row, column, box or grid-item scope,
     * a nav key, a Platform, or a Throwable. p2 is the Composer in every branch except variant 3.
     * p3 is an Int change bitmask, except in variant 3, where it is cast to CoroutineContext. Each
     * branch returns Unit, or null when an AppExtraColors lookup or the min/max search fails.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The byte is widened with toInt, so the match sees values from -128 to 127; only 0 to 18
        // have their own branch.
        when (this.variant.toInt()) {
            0 -> {
                // Variant 0: account settings form. subject must be AccountSettingsUiState.Data;
                // any other subclass throws ClassCastException here, before anything is emitted.
                val data = subject as AccountSettingsUiState.Data
                val onAction = handler as Function1<*, *>
                val sheetState = extra as MultiTypeModalBottomSheetState
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // Bits 1–2 (mask 0x6) are zero when the caller has not already reported on
                // paddingValues. The code then calls X on it and ORs in 4 for true or 2 for false.
                // Example: changed = 0 and X true gives 4.
                if ((changed and 0x6) == 0) {
                    changed = changed or if (composer.X(paddingValues)) 4 else 2
                }
                // t gets bit 0 and whether the 0x13 bits differ from 18. Continuing the example, 4
                // and 0x13 is 0, so the second argument is true; a caller passing 18 (binary
                // 10010) makes it false. When t returns false, the else branch calls O and nothing
                // in the form runs.
                if (composer.t(changed and 1, (changed and 0x13) != 18)) {
                    // The modifier chain is built inside out: ScrollKt.c with the ScrollKt.a
                    // result, the WindowInsetsPadding step, keyboardAware, the scaffold's
                    // paddingValues, then two further PaddingKt steps with 16f values. Modifier
                    // order matters in Compose, so reordering these calls changes the layout.
                    val modifier = PaddingKt.h(PaddingKt.j(PaddingKt.e(ModifierKt.keyboardAware(composer, WindowInsetsPadding_androidKt.a(ScrollKt.c(Modifier.Companion.a, ScrollKt.a(composer), 14), WindowInsetsPadding_androidKt.c)), paddingValues), 0f, 0f, 0f, 16f, 7), 16f, 0f, 2)
                    val columnPolicy = ColumnKt.a(Arrangement.b, Alignment.Companion.m, composer, 0)
                    val columnHash = java.lang.Long.hashCode(composer.p())
                    val columnLocals = composer.r()
                    val columnModifier = ComposedModifierKt.c(composer, modifier)
                    // When l() returns null, ComposablesKt.a is called and a NullPointerException
                    // is thrown. The column can therefore only be emitted where l() is non-null;
                    // every layout block in this file repeats this check.
                    if (composer.l() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    // K, then N(LayoutNode.U) or s() depending on h(), then the Updater calls:
                    // this sequence precedes every layout node in the file. Each K here has one
                    // matching w() later. In this branch that w() sits inside the extendedColors
                    // check, so the column is only closed on the path where AppExtraColors is
                    // found.
                    composer.K()
                    if (composer.h()) {
                        composer.N(LayoutNode.U)
                    } else {
                        composer.s()
                    }
                    // The Updater.c calls always pass the policy, the locals, the hash and the
                    // materialized modifier with ComposeUiNode.Companion f, e, i and c, in that
                    // order, with Updater.b between the hash and the modifier. Some blocks below
                    // replace the i and b calls with ComposeSupport.updateCompositeKeyHash.
                    Updater.c(composer, columnPolicy, ComposeUiNode.Companion.f)
                    Updater.c(composer, columnLocals, ComposeUiNode.Companion.e)
                    Updater.c(composer, columnHash, ComposeUiNode.Companion.i)
                    Updater.b(composer)
                    Updater.c(composer, columnModifier, ComposeUiNode.Companion.c)

                    SpacerKt.a(composer, SizeKt.e(Modifier.Companion.a, 16f))
                    val primaryText = data.primaryText
                    val primaryModifier = SizeKt.d(Modifier.Companion.a, 1f)
                    // The ForwardingFunction1 is rebuilt only when X(onAction) is true or E
                    // returns Composer.Companion.a; otherwise the object from E is passed on as
                    // is. Each control uses its own E/u pair and its own byte (0 and 1 for the two
                    // short fields, 2 for the description, 3 for the switch), so the order of
                    // these calls must stay fixed.
                    val primaryChanged = composer.X(onAction)
                    var onPrimaryChange = composer.E()
                    if (primaryChanged || onPrimaryChange == Composer.Companion.a) {
                        onPrimaryChange = ForwardingFunction1(onAction, 0.toByte())
                        composer.u(onPrimaryChange)
                    }
                    // The primary and secondary fields receive the same 50, 1 and true arguments,
                    // and neither gets a field modifier or KeyboardOptions. Only the description
                    // field below differs, with 100, 0, false, its own size modifier and
                    // KeyboardOptions. Each field reads one text property of data.
                    AccountSettingsFragmentKt.SettingsTextField(
                        2132018030,
                        2132018029,
                        primaryText,
                        onPrimaryChange as Function1<*, *>,
                        primaryModifier,
                        null,
                        50,
                        1,
                        true,
                        null,
                        composer,
                        114843702,
                        544
                    )

                    SpacerKt.a(composer, SizeKt.e(Modifier.Companion.a, 16f))
                    val secondaryText = data.secondaryText
                    val secondaryModifier = SizeKt.d(Modifier.Companion.a, 1f)
                    val secondaryChanged = composer.X(onAction)
                    var onSecondaryChange = composer.E()
                    if (secondaryChanged || onSecondaryChange == Composer.Companion.a) {
                        onSecondaryChange = ForwardingFunction1(onAction, 1.toByte())
                        composer.u(onSecondaryChange)
                    }
                    AccountSettingsFragmentKt.SettingsTextField(
                        2132018032,
                        2132018031,
                        secondaryText,
                        onSecondaryChange as Function1<*, *>,
                        secondaryModifier,
                        null,
                        50,
                        1,
                        true,
                        null,
                        composer,
                        114843702,
                        544
                    )

                    SpacerKt.a(composer, SizeKt.e(Modifier.Companion.a, 16f))
                    // The subtitle gets a fixed resource id and a full-width modifier with 8f in
                    // the PaddingKt.j slot. It takes no callback, so it needs no E/u pair.
                    SettingsSubtitleKt.SettingsSubtitle(2132018018, 54, composer, PaddingKt.j(SizeKt.d(Modifier.Companion.a, 1f), 0f, 0f, 0f, 8f, 7))
                    val staticText = data.staticText
                    val staticChanged = composer.X(onAction)
                    var onStaticClick = composer.E()
                    if (staticChanged || onStaticClick == Composer.Companion.a) {
                        // The static item uses ForwardingFunction0 byte 0, a different class from
                        // the ForwardingFunction1 wrappers above. The same byte values are reused
                        // across the two classes for separate purposes.
                        onStaticClick = ForwardingFunction0(onAction, 0.toByte())
                        composer.u(onStaticClick)
                    }
                    SettingsStaticItemKt.SettingsStaticItem(staticText, onStaticClick as Function0<*>, null, composer, 0)

                    SpacerKt.a(composer, SizeKt.e(Modifier.Companion.a, 16f))
                    val descriptionText = data.descriptionText
                    // Built fresh on every invoke from the Ints 7 and 119, with no E/u pair, and
                    // handed only to the description field.
                    val keyboardOptions = KeyboardOptions(7, 119)
                    val descriptionModifier = SizeKt.d(Modifier.Companion.a, 1f)
                    val descriptionFieldModifier = SizeKt.b(Modifier.Companion.a, 0f, 78f, 1)
                    val descriptionChanged = composer.X(onAction)
                    var onDescriptionChange = composer.E()
                    if (descriptionChanged || onDescriptionChange == Composer.Companion.a) {
                        onDescriptionChange = ForwardingFunction1(onAction, 2.toByte())
                        composer.u(onDescriptionChange)
                    }
                    // The description field is the only one here that passes non-null values for
                    // both the 78f field modifier and the keyboard options. That is why its two
                    // trailing Int arguments differ from those of the other two fields.
                    AccountSettingsFragmentKt.SettingsTextField(
                        2132018013,
                        2132018012,
                        descriptionText,
                        onDescriptionChange as Function1<*, *>,
                        descriptionModifier,
                        descriptionFieldModifier,
                        100,
                        0,
                        false,
                        keyboardOptions,
                        composer,
                        807100470,
                        384
                    )

                    SpacerKt.a(composer, SizeKt.e(Modifier.Companion.a, 16f))
                    val items = data.items
                    val itemsChanged = composer.X(onAction)
                    var onItemsClick = composer.E()
                    if (itemsChanged || onItemsClick == Composer.Companion.a) {
                        onItemsClick = ForwardingFunction0(onAction, 1.toByte())
                        composer.u(onItemsClick)
                    }
                    // The items section gets ForwardingFunction0 byte 1 and data.items unchanged,
                    // keyed like the other wrappers on X(onAction).
                    AccountSettingsFragmentKt.SettingsItemsSection(
                        onItemsClick as Function0<*>,
                        items,
                        null,
                        composer,
                        0
                    )

                    SpacerKt.a(composer, SizeKt.e(Modifier.Companion.a, 16f))
                    val isToggled = data.isToggled
                    val toggleChanged = composer.X(onAction)
                    var onToggle = composer.E()
                    if (toggleChanged || onToggle == Composer.Companion.a) {
                        onToggle = ForwardingFunction1(onAction, 3.toByte())
                        composer.u(onToggle)
                    }
                    // The switch reads data.isToggled and reports through ForwardingFunction1 byte
                    // 3; it is the last control that uses onAction before the buttons.
                    AccountSettingsFragmentKt.SettingsSwitch(
                        isToggled,
                        onToggle as Function1<*, *>,
                        null,
                        composer,
                        0
                    )

                    // 64f is passed here instead of the 16f used between the form rows, setting
                    // the button pair apart from the fields above.
                    SpacerKt.a(composer, SizeKt.e(Modifier.Companion.a, 64f))
                    val text = StringResources_androidKt.b(2132018016, composer)
                    val coloredChanged = composer.X(onAction)
                    var onColoredClick = composer.E()
                    if (coloredChanged || onColoredClick == Composer.Companion.a) {
                        onColoredClick = ForwardingFunction0(onAction, 2.toByte())
                        composer.u(onColoredClick)
                    }
                    val onClick = onColoredClick as Function0<*>
                    val modifier2 = SizeKt.d(Modifier.Companion.a, 1f)
                    // The result of MaterialTheme.a is not used. AppExtraColors is read from
                    // LocalExtraColors through o(). Because the cast uses as?, both a null value
                    // and a value of another type take the error branch.
                    MaterialTheme.a(composer)
                    val extendedColors = composer.o(ExtraColorsKt.LocalExtraColors) as? AppExtraColors
                    if (extendedColors != null) {
                        val dividerColor = extendedColors.divider
                        // disabledBackground and background come from identical
                        // MaterialTheme.a(composer).b() calls, so ButtonDefaults.a receives the
                        // same color for both. ColorsKt.b(background) fills the second slot, and
                        // the theme's divider color goes in the fourth.
                        val disabledBackground = MaterialTheme.a(composer).b()
                        val background = MaterialTheme.a(composer).b()
                        // ColoredButton gets ForwardingFunction0 byte 2 and a PaddingValuesImpl of
                        // 16f at both sides and 0f at top and bottom. Its two false arguments are
                        // fixed, so the button state does not depend on data.
                        ButtonKt.ColoredButton(
                            text,
                            onClick,
                            modifier2,
                            false,
                            false,
                            ButtonDefaults.a(background, ColorsKt.b(background, composer), disabledBackground, dividerColor, composer, 24576, 0),
                            PaddingValuesImpl(16f, 0f, 16f, 0f),
                            composer,
                            384,
                            24
                        )

                        SpacerKt.a(composer, SizeKt.e(Modifier.Companion.a, 16f))
                        val modifier3 = SizeKt.d(Modifier.Companion.a, 1f)
                        val text2 = StringResources_androidKt.b(2132017217, composer)
                        // The secondary button's callback depends only on sheetState, not on
                        // onAction. It is therefore keyed on X(sheetState) and built as
                        // SheetStateAction byte 0.
                        val sheetChanged = composer.X(sheetState)
                        var onSheetClick = composer.E()
                        if (sheetChanged || onSheetClick == Composer.Companion.a) {
                            onSheetClick = SheetStateAction(sheetState, 0.toByte())
                            composer.u(onSheetClick)
                        }
                        ButtonKt.SecondaryButton(
                            text2,
                            onSheetClick as Function0<*>,
                            modifier3,
                            false,
                            null,
                            null,
                            composer,
                            384,
                            120
                        )
                        composer.w()
                    } else {
                        // Reached when no AppExtraColors is available. The message is assembled
                        // from Reflection.a(AppExtraColors::class.java).h(). If StateErrors.fail
                        // returns instead of throwing, invoke returns null without reaching the
                        // w() that closes the column.
                        StateErrors.fail(ComposeSupport.concat("No instance of ", Reflection.a(AppExtraColors::class.java).h(),
                                " provided. Check your ExtendedMaterialTheme declaration"))
                        return null
                    }
                } else {
                    composer.O()
                }
                return Unit
            }
            1 -> {
                // Variant 1: button inside an AnimatedVisibilityScope that also reads a
                // BoxWithConstraintsScope. No X check on p1 is done here, so only bit 0 and the
                // 0x11 mask are tested, where 16 means only bit 4 is set.
                val constraintsScope = subject as BoxWithConstraintsScope
                val creationState = extra as CreateReviewUiState.AddTo.ButtonState
                val onButtonClick = handler as Function1<*, *>
                val scope1 = p1 as AnimatedVisibilityScope
                val buttonComposer = p2 as Composer
                val buttonChanged = p3 as Int
                if (buttonComposer.t(buttonChanged and 1, (buttonChanged and 0x11) != 16)) {
                    // Width from the constraints. If constraintsScope.b() returns 360f, SizeKt.r
                    // gets (360 - 12) / 2 = 174f. The 12f subtracted is the same 12f passed to
                    // PaddingKt.j just before.
                    val modifier4 = SizeKt.r(PaddingKt.j(Modifier.Companion.a, 0f, 0f, 12f, 0f, 11), (constraintsScope.b() - 12f) / 2f)
                    val text = StringResources_androidKt.b(2132017210, buttonComposer)
                    // Only the SaveAndContinue state carries isLoading. Every other ButtonState
                    // subtype yields false, and so does a SaveAndContinue whose isLoading is
                    // false; isEnabled comes from the common ButtonState.
                    val isLoading = (creationState as? CreateReviewUiState.AddTo.ButtonState.SaveAndContinue)?.isLoading ?: false
                    val isEnabled = creationState.isEnabled
                    val clickChanged = buttonComposer.X(onButtonClick)
                    var clickAction = buttonComposer.E()
                    if (clickChanged || clickAction == Composer.Companion.a) {
                        clickAction = ForwardingFunction0(onButtonClick, 6.toByte())
                        buttonComposer.u(clickAction)
                    }
                    // rememberDebouncedAction is called on every invoke. The ForwardingFunction0
                    // byte 6 inside it is the part held by the E/u pair, keyed on
                    // X(onButtonClick).
                    ButtonKt.ProgressButton(
                        text,
                        DebounceActionKt.rememberDebouncedAction(clickAction as Function0<*>, buttonComposer),
                        modifier4,
                        isEnabled,
                        isLoading,
                        0L,
                        buttonComposer,
                        0
                    )
                } else {
                    buttonComposer.O()
                }
                return Unit
            }
            2 -> {
                // Variant 2: fills a row from three composable lambdas. The variable names follow
                // the fields they are read from.
                val options = subject as ComposableLambdaImpl
                val label = handler as ComposableLambdaImpl
                val leadingIcon = extra as ComposableLambdaImpl
                val rowScope = p1 as RowScope
                val compButton = p2 as Composer
                var compIcon = p3 as Int
                if ((compIcon and 0x6) == 0) {
                    compIcon = compIcon or if (compButton.X(rowScope)) 4 else 2
                }
                if (compButton.t(compIcon and 1, (compIcon and 0x13) != 18)) {
                    // The call order decides the order of content. First options runs with the
                    // composer and flags 0. Then leadingIcon runs within CompositionLocalKt.a,
                    // which receives ContentAlphaKt.a.b(ContentAlpha.b(compButton)). label runs
                    // last.
                    options.invoke(compButton, 0)
                    CompositionLocalKt.a(
                        ContentAlphaKt.a.b(ContentAlpha.b(compButton)),
                        ComposableLambdaKt.b(-2054066829, ComposablePairLambda(leadingIcon, rowScope, 6.toByte()), compButton),
                        compButton,
                        56
                    )
                    // Only bits 1–3 (mask 0xe) of the flags are forwarded, the part derived from
                    // the X(rowScope) check. Example: compIcon = 5 forwards 4.
                    label.invoke(rowScope, compButton, compIcon and 0xe)
                } else {
                    compButton.O()
                }
                return Unit
            }
            3 -> {
                // Variant 3 does not draw anything. subject is a channel element, handler the
                // BufferedChannel and extra a SelectInstance; p2 is not cast.
                val channel = handler as BufferedChannel<*>
                val selectInstance = extra as SelectInstance<*>
                val cause = p1 as Throwable?
                val context = p3 as CoroutineContext?
                val element = subject
                val elementGuard = BufferedChannel.d
                // The test uses identity (!==) against BufferedChannelKt.l, so an object that is
                // merely equal to it still goes through. For every other element,
                // OnUndeliveredElementKt.a gets the channel's b field, the element and the select
                // instance's context, not the p3 value.
                if (element !== BufferedChannelKt.l) {
                    OnUndeliveredElementKt.a(
                        channel.b,
                        element,
                        selectInstance.getContext()
                    )
                }
                return Unit
            }
            4 -> {
                // Variant 4: catalog filter screen with four states. onFilterAction feeds the
                // filter screens through wrappers, while onCatalogAction goes to GameCatalogScreen
                // unwrapped.
                val state = subject as CatalogFilterUiState
                val onFilterAction = handler as Function1<*, *>
                val onCatalogAction = extra as Function1<*, *>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var scopeChanged = p3 as Int

                if ((scopeChanged and 6) == 0) {
                    scopeChanged = scopeChanged or if (composer.X(paddingValues)) 4 else 2
                }
                // The same test as in variant 0, in early-return form; everything below needs t to
                // return true.
                if (!composer.t(scopeChanged and 1, (scopeChanged and 0x13) != 18)) {
                    composer.O()
                    return Unit
                }

                // Outer box: only the paddingValues from p1 is applied. All four states are
                // emitted inside it, and the single w() after the when is the one matching this
                // K().
                val contentModifier = PaddingKt.e(Modifier.Companion.a, paddingValues)
                val screenContainer = BoxKt.c(Alignment.Companion.a, false)
                val screenOffset = java.lang.Long.hashCode(composer.p())
                val curComposition = composer.r()
                val combinedModifier = ComposedModifierKt.c(composer, contentModifier)

                if (composer.l() == null) {
                    ComposablesKt.a()
                    throw NullPointerException()
                }

                composer.K()
                if (composer.h()) {
                    composer.N(LayoutNode.U)
                } else {
                    composer.s()
                }

                Updater.c(composer, screenContainer, ComposeUiNode.Companion.f)
                Updater.c(composer, curComposition, ComposeUiNode.Companion.e)
                Updater.c(composer, screenOffset, ComposeUiNode.Companion.i)
                Updater.b(composer)
                Updater.c(composer, combinedModifier, ComposeUiNode.Companion.c)

                when (state) {
                    is CatalogFilterUiState.Init -> {
                        // Init emits nothing but still calls Y with its own key and then S. Every
                        // branch of this when does the same, so all branches keep the same Y/S
                        // shape.
                        composer.Y(912819698)
                        composer.S()
                    }
                    is CatalogFilterUiState.FullFilterUiState -> {
                        composer.Y(912963693)
                        val fields = state.fields
                        val selectedFields = state.selectedFields
                        val query = state.query
                        // Four wrappers around onFilterAction, each with its own E/u pair:
                        // ForwardingFunction1 bytes 6, 7 and 8, and ForwardingFunction0 byte 11.
                        // All four are keyed on X(onFilterAction), so when that check is true they
                        // are all rebuilt.
                        val firstChanged = composer.X(onFilterAction)
                        var onFirstAction = composer.E()
                        if (firstChanged || onFirstAction == Composer.Companion.a) {
                            onFirstAction = ForwardingFunction1(onFilterAction, 6.toByte())
                            composer.u(onFirstAction)
                        }
                        val onFieldClick = onFirstAction as Function1<*, *>
                        val secondChanged = composer.X(onFilterAction)
                        var onSecondAction = composer.E()
                        if (secondChanged || onSecondAction == Composer.Companion.a) {
                            onSecondAction = ForwardingFunction1(onFilterAction, 7.toByte())
                            composer.u(onSecondAction)
                        }
                        val onSelectedFieldClick = onSecondAction as Function1<*, *>
                        val queryChanged = composer.X(onFilterAction)
                        var onQueryAction = composer.E()
                        if (queryChanged || onQueryAction == Composer.Companion.a) {
                            onQueryAction = ForwardingFunction1(onFilterAction, 8.toByte())
                            composer.u(onQueryAction)
                        }
                        val onQueryChange = onQueryAction as Function1<*, *>
                        val applyChanged = composer.X(onFilterAction)
                        var onApplyAction = composer.E()
                        if (applyChanged || onApplyAction == Composer.Companion.a) {
                            onApplyAction = ForwardingFunction0(onFilterAction, 11.toByte())
                            composer.u(onApplyAction)
                        }
                        val onApply = onApplyAction as Function0<*>
                        FullFilterScreenKt.FullFilterScreen(fields, selectedFields, onFieldClick, onSelectedFieldClick, query, onQueryChange, onApply, null, composer, 0)
                        composer.S()
                    }
                    is CatalogFilterUiState.FilterFieldOptionsUiState -> {
                        composer.Y(913990630)
                        // hadSelection is computed only when E returns Composer.Companion.a, with
                        // no key on state. It records whether any option was selected the first
                        // time this branch ran and is not refreshed when state.options changes
                        // later. Empty options give false.
                        var hadSelection = composer.E()
                        if (hadSelection == Composer.Companion.a) {
                            val initialOptions = state.options
                            hadSelection = if (initialOptions.isNotEmpty()) {
                                var found = false
                                val optionIterator = initialOptions.iterator()
                                while (optionIterator.hasNext()) {
                                    if ((optionIterator.next() as FilterFieldOption).isSelected) {
                                        found = true
                                        break
                                    }
                                }
                                found
                            } else {
                                false
                            }
                            composer.u(hadSelection)
                        }
                        val hasInitialSelection = hadSelection as Boolean
                        var rememberedOptions = composer.E()
                        // The option list is also built once, from a copy of state.options passed
                        // to SnapshotStateKt.f. Later edits go into optionsList, and a new
                        // state.options is not copied in unless E again yields
                        // Composer.Companion.a.
                        if (rememberedOptions == Composer.Companion.a) {
                            val optionArray = state.options.toTypedArray()
                            rememberedOptions = SnapshotStateKt.f(*Arrays.copyOf(optionArray, optionArray.size))
                            composer.u(rememberedOptions)
                        }
                        val optionsList = rememberedOptions as SnapshotStateList<*>
                        val stateChanged = composer.X(state)
                        var onUpdate = composer.E()
                        if (stateChanged || onUpdate == Composer.Companion.a) {
                            // PairCaptureFunction1 byte 14 captures the state and the held list
                            // and is keyed on X(state) only; a change of onFilterAction does not
                            // rebuild it.
                            onUpdate = PairCaptureFunction1(state, optionsList, 14.toByte())
                            composer.u(onUpdate)
                        }
                        val onOptionClick = onUpdate as Function1<*, *>
                        // The apply wrapper captures onFilterAction, state and the list. The two X
                        // results are joined with `or`, which evaluates both calls, unlike `||`,
                        // so the composer always sees both checks.
                        val applyChanged = composer.X(onFilterAction) or composer.X(state)
                        var applyAction = composer.E()
                        if (applyChanged || applyAction == Composer.Companion.a) {
                            applyAction = TripleCaptureAction(onFilterAction, state, optionsList, 5.toByte())
                            composer.u(applyAction)
                        }
                        val onApply = applyAction as Function0<*>
                        // Controls show when the first-run snapshot had a selection or the current
                        // list has one. Example: nothing selected at first, then the user selects
                        // one option, and the scan finds it, giving true. An option selected at
                        // first and later cleared stays true through hasInitialSelection.
                        var controlsShown = hasInitialSelection
                        if (!hasInitialSelection) {
                            controlsShown = false
                            if (!optionsList.isEmpty()) {
                                val listIterator = optionsList.listIterator() as StateListIterator
                                while (listIterator.hasNext()) {
                                    if ((listIterator.next() as FilterFieldOption).isSelected) {
                                        controlsShown = true
                                        break
                                    }
                                }
                            }
                        }
                        FilterFieldOptionsScreenKt.FilterFieldOptionsScreen(null, optionsList, onOptionClick, onApply, controlsShown, composer, 48)
                        composer.S()
                    }
                    else -> {
                        // Any state other than the four handled types throws from
                        // BranchErrors.noBranchMatched, before its Y call.
                        if (state !is CatalogFilterUiState.GameCatalogUiState) {
                            throw BranchErrors.noBranchMatched(-663289953, composer)
                        }
                        composer.Y(915369014)
                        // GameCatalogScreen receives the paging items from LazyPagingItemsKt.a,
                        // the filterData, a back wrapper (ForwardingFunction0 byte 12) and
                        // onCatalogAction unchanged.
                        val games = LazyPagingItemsKt.a(state.games, composer)
                        val filterData = state.filterData
                        val backChanged = composer.X(onFilterAction)
                        var onBackAction = composer.E()
                        if (backChanged || onBackAction == Composer.Companion.a) {
                            onBackAction = ForwardingFunction0(onFilterAction, 12.toByte())
                            composer.u(onBackAction)
                        }
                        GameCatalogScreenKt.GameCatalogScreen(games, filterData, onBackAction as Function0<*>, onCatalogAction, null, null, composer, 8)
                        composer.S()
                    }
                }

                composer.w()
                return Unit
            }
            5 -> {
                // Variant 5: comments screen. extra is the LazyListState handed to the list
                // unchanged, so the scroll position lives with whoever built this object.
                val screenState = subject as CommentsUiState
                val scrollBehavior = extra as LazyListState
                val onCommentAction = handler as Function1<*, *>
                val screenSpecs = p1 as PaddingValues
                val screenMatch = p2 as Composer
                var specsChanged = p3 as Int

                if ((specsChanged and 6) == 0) {
                    specsChanged = specsChanged or if (screenMatch.X(screenSpecs)) 4 else 2
                }
                if (!screenMatch.t(specsChanged and 1, (specsChanged and 0x13) != 18)) {
                    screenMatch.O()
                    return Unit
                }

                // The column uses SizeKt.c plus the scaffold padding. Its content is either the
                // loading box or the comment list, followed in both cases by the SurfaceKt.a
                // block.
                val screenWrapModifier = PaddingKt.e(SizeKt.c, screenSpecs)
                val screenColMeasure = ColumnKt.a(Arrangement.b, Alignment.Companion.m, screenMatch, 0)
                val screenColOffset = java.lang.Long.hashCode(screenMatch.p())
                val screenColComp = screenMatch.r()
                val combinedColModifier = ComposedModifierKt.c(screenMatch, screenWrapModifier)

                if (screenMatch.l() == null) {
                    ComposablesKt.a()
                    throw NullPointerException()
                }

                screenMatch.K()
                if (screenMatch.h()) {
                    screenMatch.N(LayoutNode.U)
                } else {
                    screenMatch.s()
                }

                Updater.c(screenMatch, screenColMeasure, ComposeUiNode.Companion.f)
                Updater.c(screenMatch, screenColComp, ComposeUiNode.Companion.e)
                Updater.c(screenMatch, screenColOffset, ComposeUiNode.Companion.i)
                Updater.b(screenMatch)
                Updater.c(screenMatch, combinedColModifier, ComposeUiNode.Companion.c)

                // Initial is compared with ==, Data with is. Any other CommentsUiState throws
                // before emitting its branch.
                if (screenState == CommentsUiState.Initial) {
                    screenMatch.Y(2025015531)
                    // The loading state emits a nested box holding ProgressIndicatorKt.a. This box
                    // uses ComposeSupport.updateCompositeKeyHash in place of Updater.c and
                    // Updater.b for the hash, and its own w() comes before S().
                    val screenColScopeInst = ColumnScope.a(SizeKt.d(Modifier.Companion.a, 1f), 1f)
                    val screenBoxMeasure = BoxKt.c(Alignment.Companion.a, false)
                    val screenBoxOffset = java.lang.Long.hashCode(screenMatch.p())
                    val screenBoxComposition = screenMatch.r()
                    val combinedBoxModifier = ComposedModifierKt.c(screenMatch, screenColScopeInst)

                    if (screenMatch.l() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }

                    screenMatch.K()
                    if (screenMatch.h()) {
                        screenMatch.N(LayoutNode.U)
                    } else {
                        screenMatch.s()
                    }

                    Updater.c(screenMatch, screenBoxMeasure, ComposeUiNode.Companion.f)
                    Updater.c(screenMatch, screenBoxComposition, ComposeUiNode.Companion.e)
                    ComposeSupport.updateCompositeKeyHash(screenBoxOffset, screenMatch, ComposeUiNode.Companion.i, screenMatch)
                    Updater.c(screenMatch, combinedBoxModifier, ComposeUiNode.Companion.c)
                    ProgressIndicatorKt.a(0f, 0, 0, 30, 0L, 0L, screenMatch, BoxScopeInstance.a.e(SizeKt.n(Modifier.Companion.a, 56f), Alignment.Companion.e))
                    screenMatch.w()
                    screenMatch.S()
                } else {
                    if (screenState !is CommentsUiState.Data) {
                        throw BranchErrors.noBranchMatched(1589344962, screenMatch)
                    }
                    screenMatch.Y(2025635376)
                    val commentItems = LazyPagingItemsKt.a(screenState.comments, screenMatch)
                    val screenColContent = ColumnScope.a(Modifier.Companion.a, 1f)
                    val screenColPadding = PaddingKt.b(0f, 0f, 0f, 12f, 7)
                    val screenColArrangement = Arrangement.g(12f)
                    // The list body, PagingListContent byte 8, is rebuilt when X(screenState),
                    // X(onCommentAction) or G(commentItems) is true. `or` evaluates all three
                    // calls, in this order.
                    val contentChanged = screenMatch.X(screenState) or screenMatch.X(onCommentAction) or screenMatch.G(commentItems)
                    var listContent = screenMatch.E()
                    if (contentChanged || listContent == Composer.Companion.a) {
                        listContent = PagingListContent(commentItems, screenState, onCommentAction, 8.toByte())
                        screenMatch.u(listContent)
                    }

                    // LazyDslKt.a gets the column-scoped modifier, scrollBehavior as its state, a
                    // PaddingKt.b value with 12f and Arrangement.g(12f).
                    LazyDslKt.a(screenColContent, scrollBehavior, screenColPadding, screenColArrangement, null, null, false, null, listContent as Function1<*, *>, screenMatch, 24960, 488)
                    screenMatch.S()
                }

                MaterialTheme.a(screenMatch)
                // After the loader or the list, the surface uses AppExtraColors.elevatedSurface
                // and draws ComposablePairLambda byte 14 over screenState and onCommentAction. The
                // outer column's w() happens only on this path, so when AppExtraColors is missing,
                // invoke returns null first.
                val commentsExtraColors = screenMatch.o(ExtraColorsKt.LocalExtraColors) as? AppExtraColors
                if (commentsExtraColors != null) {
                    val surfaceColor = commentsExtraColors.elevatedSurface
                    SurfaceKt.a(SizeKt.d(Modifier.Companion.a, 1f), null, surfaceColor, 0L, null, 16f, ComposableLambdaKt.b(-522565274, ComposablePairLambda(screenState, onCommentAction, 14.toByte()), screenMatch), screenMatch, 1769478, 26)
                    screenMatch.w()
                } else {
                    StateErrors.fail(ComposeSupport.concat("No instance of ", Reflection.a(AppExtraColors::class.java).h(),
                            " provided. Check your ExtendedMaterialTheme declaration"))
                    return null
                }
                return Unit
            }
            6 -> {
                // Variant 6: two fixed menu entries. Each MenuItemAction captures its own callback
                // plus expandedState, with bytes 0 and 1. Each is keyed only on its callback, not
                // on expandedState.
                val onFirstItem = subject as Function0<*>
                val onSecondItem = handler as Function0<*>
                val expandedState = extra as MutableState<*>
                val columnScope = p1 as ColumnScope
                val menuComposer = p2 as Composer
                val menuChanged = p3 as Int

                if (menuComposer.t(menuChanged and 1, (menuChanged and 0x11) != 16)) {
                    // The icon and title ids are fixed resource ids; only the callbacks differ
                    // between instances of this variant.
                    val firstIcon: Int? = 2131231060
                    val firstTitle = StringResources_androidKt.b(2132017382, menuComposer)
                    val firstChanged = menuComposer.X(onFirstItem)
                    var onFirstClick = menuComposer.E()
                    if (firstChanged || onFirstClick == Composer.Companion.a) {
                        onFirstClick = MenuItemAction(onFirstItem, expandedState, 0.toByte())
                        menuComposer.u(onFirstClick)
                    }
                    DropdownMenuItemKt.DropdownMenuItem(firstIcon, firstTitle, onFirstClick as Function0<*>, null, menuComposer, 6)
                    val secondIcon: Int? = 2131231148
                    val secondTitle = StringResources_androidKt.b(2132017205, menuComposer)
                    val secondChanged = menuComposer.X(onSecondItem)
                    var onSecondClick = menuComposer.E()
                    if (secondChanged || onSecondClick == Composer.Companion.a) {
                        onSecondClick = MenuItemAction(onSecondItem, expandedState, 1.toByte())
                        menuComposer.u(onSecondClick)
                    }
                    DropdownMenuItemKt.DropdownMenuItem(secondIcon, secondTitle, onSecondClick as Function0<*>, null, menuComposer, 6)
                } else {
                    menuComposer.O()
                }
                return Unit
            }
            7 -> {
                // Variant 7: event header inside a grid item. The sheet callback depends only on
                // sheetState (SheetStateAction byte 5). The event callback, EventCallbackAction,
                // is rebuilt when either selectedEvent or onEventAction passes its X check.
                val selectedEvent = subject as Event
                val sheetState = extra as MultiTypeModalBottomSheetState
                val onEventAction = handler as Function1<*, *>
                val itemScope = p1 as LazyGridItemScope
                val comp = p2 as Composer
                val changed1 = p3 as Int

                if (comp.t(changed1 and 1, (changed1 and 0x11) != 16)) {
                    val headerModifier = PaddingKt.j(Modifier.Companion.a, 0f, 0f, 0f, 8f, 7)
                    val sheetChanged = comp.X(sheetState)
                    var onSheetAction = comp.E()
                    if (sheetChanged || onSheetAction == Composer.Companion.a) {
                        onSheetAction = SheetStateAction(sheetState, 5.toByte())
                        comp.u(onSheetAction)
                    }
                    val onSheetClick = onSheetAction as Function0<*>
                    val eventChanged = comp.X(selectedEvent) or comp.X(onEventAction)
                    var onEventClick = comp.E()
                    if (eventChanged || onEventClick == Composer.Companion.a) {
                        onEventClick = EventCallbackAction(selectedEvent, onEventAction)
                        comp.u(onEventClick)
                    }
                    EventDetailFragmentKt.EventHeader(
                        selectedEvent,
                        onSheetClick,
                        onEventClick as Function0<*>,
                        headerModifier,
                        comp,
                        3072,
                        0
                    )
                } else {
                    comp.O()
                }
                return Unit
            }
            8 -> {
                // Variant 8: a full-width CardRow with the fixed values 160f and 8f. Its content
                // is ComposableTripleLambda byte 24 over status, onStatusAction and
                // onStatusContent, wrapped by ComposableLambdaKt.b on every invoke.
                val status = subject as FeedNews.GameStatus
                val onStatusAction = handler as Function1<*, *>
                val onStatusContent = extra as Function2<*, *, *>
                val rowScope = p1 as RowScope
                val rowComposer = p2 as Composer
                val rowChanged = p3 as Int

                if (rowComposer.t(rowChanged and 1, (rowChanged and 0x11) != 16)) {
                    FeedNewsFragmentKt.CardRow(
                        SizeKt.d(Modifier.Companion.a, 1f),
                        160f,
                        8f,
                        ComposableLambdaKt.b(898070220, ComposableTripleLambda(status, onStatusAction, onStatusContent, 24.toByte()), rowComposer),
                        rowComposer,
                        3510
                    )
                } else {
                    rowComposer.O()
                }
                return Unit
            }
            9 -> {
                // Variant 9: pager over the given PagerState. The page content, PagerPageContent
                // byte 3, captures the page list and callback and goes through
                // ComposableLambdaKt.b rather than an E/u pair. The padded modifier comes from p1.
                val pagerState = subject as PagerState
                val pages = extra as List<*>
                val onPageAction = handler as Function1<*, *>
                val paddingValues = p1 as PaddingValues
                val pagerComposer = p2 as Composer
                var flags = p3 as Int

                if ((flags and 0x6) == 0) {
                    flags = flags or if (pagerComposer.X(paddingValues)) 4 else 2
                }
                if (pagerComposer.t(flags and 0x1, (flags and 0x13) != 18)) {
                    val contentModifier = PaddingKt.e(SizeKt.c, paddingValues)
                    PagerKt.a(
                        0f,
                        0,
                        16380,
                        null,
                        null,
                        null,
                        null,
                        null,
                        pagerState,
                        pagerComposer,
                        ComposableLambdaKt.b(
                            826149670,
                            PagerPageContent(pages, onPageAction, 3.toByte()),
                            pagerComposer
                        ),
                        null,
                        contentModifier,
                        null,
                        false
                    )
                } else {
                    pagerComposer.O()
                }
                return Unit
            }
            10 -> {
                // Variant 10: reorderable HomeBlockItem list with a save button drawn after it in
                // the same outer box. No X check on p1 is done, so the mask is 0x11.
                val bodyState = subject as ReorderableLazyListState
                val bodyItems = extra as SnapshotStateList<*>
                val onSave = handler as Function1<*, *>

                val paddingValues = p1 as PaddingValues
                val loadModifier = p2 as Composer
                val loadFlags = p3 as Int

                if (loadModifier.t(loadFlags and 0x1, (loadFlags and 0x11) != 16)) {
                    val screenWrapModifier = SizeKt.c
                    val screenColMeasure = BoxKt.c(Alignment.Companion.a, false)
                    val screenColOffset = java.lang.Long.hashCode(loadModifier.p())
                    val screenColComp = loadModifier.r()
                    val combinedColModifier = ComposedModifierKt.c(loadModifier, screenWrapModifier)

                    if (loadModifier.l() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }

                    loadModifier.K()
                    if (loadModifier.h()) {
                        loadModifier.N(LayoutNode.U)
                    } else {
                        loadModifier.s()
                    }

                    Updater.c(loadModifier, screenColMeasure, ComposeUiNode.Companion.f)
                    Updater.c(loadModifier, screenColComp, ComposeUiNode.Companion.e)
                    Updater.c(loadModifier, screenColOffset, ComposeUiNode.Companion.i)
                    Updater.b(loadModifier)
                    Updater.c(loadModifier, combinedColModifier, ComposeUiNode.Companion.c)

                    // Both the list's state (bodyState.o) and its modifier (DetectReorderKt.a over
                    // ReorderableKt.a(bodyState)) come from the one ReorderableLazyListState. The
                    // list receives a PaddingKt.b value with 76f.
                    val listState = bodyState.o
                    val screenContentBox = PaddingKt.b(0f, 0f, 0f, 76f, 7)
                    val screenContentPadding = DetectReorderKt.a(
                        ReorderableKt.a(bodyState),
                        bodyState
                    )

                    // The list body, PairCaptureFunction1 byte 26, captures bodyItems and
                    // bodyState but is keyed only on G(bodyState). A different SnapshotStateList
                    // instance alone does not rebuild it.
                    val loadBundled = loadModifier.G(bodyState)
                    var loadRemember = loadModifier.E()
                    val composerManager = Composer.Companion.a

                    if (loadBundled || loadRemember == composerManager) {
                        loadRemember = PairCaptureFunction1(bodyItems, bodyState, 26.toByte())
                        loadModifier.u(loadRemember)
                    }

                    LazyDslKt.a(
                        screenContentPadding,
                        listState,
                        screenContentBox,
                        null,
                        null,
                        null,
                        false,
                        null,
                        loadRemember as Function1<*, *>,
                        loadModifier,
                        384,
                        504
                    )

                    // The second box is placed through BoxScopeInstance with
                    // Alignment.Companion.h. Its background is a three-color brush: the first
                    // entry is Color.g and the last two are MaterialTheme.a(...).a().
                    val screenButtonBox = BoxScopeInstance.a.e(Modifier.Companion.a, Alignment.Companion.h)

                    val colors = arrayOfNulls<Color>(3)
                    val backgroundColor = MaterialTheme.a(loadModifier).a()
                    colors[0] = Color(Color.g)
                    colors[1] = Color(backgroundColor)
                    colors[2] = Color(backgroundColor)

                    val brush = Brush.Companion.b(CollectionsKt.J(*colors))
                    val screenButtonBackground = BackgroundKt.a(screenButtonBox, brush, null, 6)

                    val loadBtnWrapMeasure = BoxKt.c(Alignment.Companion.a, false)
                    val loadBtnWrapOffset = java.lang.Long.hashCode(loadModifier.p())
                    val loadBtnWrapComp = loadModifier.r()
                    val loadBtnWrapModifier = ComposedModifierKt.c(loadModifier, screenButtonBackground)

                    if (loadModifier.l() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }

                    loadModifier.K()
                    if (loadModifier.h()) {
                        loadModifier.N(LayoutNode.U)
                    } else {
                        loadModifier.s()
                    }

                    Updater.c(loadModifier, loadBtnWrapMeasure, ComposeUiNode.Companion.f)
                    Updater.c(loadModifier, loadBtnWrapComp, ComposeUiNode.Companion.e)
                    ComposeSupport.updateCompositeKeyHash(loadBtnWrapOffset, loadModifier, ComposeUiNode.Companion.i, loadModifier)
                    Updater.c(loadModifier, loadBtnWrapModifier, ComposeUiNode.Companion.c)

                    // the button is enabled only while some block is selected
                    var selectedItem: HomeBlockItem? = null
                    // Walks the live SnapshotStateList with a StateListIterator and stops at the
                    // first selected item. An empty list, or one with nothing selected, leaves
                    // selectedItem null.
                    val itemIterator = bodyItems.listIterator()
                    while (true) {
                        val stateIterator = itemIterator as StateListIterator
                        if (!stateIterator.hasNext()) {
                            selectedItem = null
                            break
                        }
                        val candidate = stateIterator.next() as HomeBlockItem
                        if (candidate.isSelected) {
                            selectedItem = candidate
                            break
                        }
                    }

                    // selectedItem?.isSelected is true whenever an item was found, so the flag
                    // equals "any item selected". Example: [unselected, selected] gives true; []
                    // gives false.
                    val loadBtnWrapEnabled = selectedItem?.isSelected ?: false
                    val loadBtnWrapContent = PaddingKt.g(SizeKt.d(Modifier.Companion.a, 1f), 16f, 12f)
                    val loadBtnWrapText = StringResources_androidKt.b(2132017181, loadModifier)
                    val loadBtnWrapEnabledBundle = loadModifier.X(onSave)
                    var loadBtnWrapEnabledDigest = loadModifier.E()

                    if (loadBtnWrapEnabledBundle || loadBtnWrapEnabledDigest == composerManager) {
                        // ListCallbackAction byte 1 captures the list and onSave and is keyed only
                        // on X(onSave). Because it holds the list object, it does not need
                        // rebuilding when items are reordered or toggled.
                        loadBtnWrapEnabledDigest = ListCallbackAction(1.toByte(), bodyItems, onSave)
                        loadModifier.u(loadBtnWrapEnabledDigest)
                    }

                    ButtonKt.PrimaryButton(
                        loadBtnWrapText,
                        loadBtnWrapEnabledDigest as Function0<*>,
                        loadBtnWrapContent,
                        loadBtnWrapEnabled,
                        false,
                        null,
                        null,
                        loadModifier,
                        384,
                        112
                    )

                    // Two w() calls for the two K() blocks above: first the button box, then the
                    // outer box.
                    loadModifier.w()
                    loadModifier.w()
                } else {
                    loadModifier.O()
                }
                return Unit
            }
            11 -> {
                // Variant 11: list screen with an initial-loading state; extra is the
                // LazyListState and handler the item callback.
                val uiStateResult = subject as HumbleListUiState
                val listState = extra as LazyListState
                val detailActionState = handler as Function1<*, *>

                val rows = p1 as PaddingValues
                val rowComposer = p2 as Composer
                var rowFlags = p3 as Int
                if ((rowFlags and 0x6) == 0) {
                    rowFlags = rowFlags or if (rowComposer.X(rows)) 4 else 2
                }
                if (!rowComposer.t(rowFlags and 0x1, (rowFlags and 0x13) != 18)) {
                    rowComposer.O()
                    return Unit
                }
                // InitialLoading is compared with ==, HumbleListData with is. Any other state
                // throws from BranchErrors.noBranchMatched.
                if (uiStateResult == HumbleListUiState.InitialLoading) {
                    rowComposer.Y(-669231195)
                    val albumSpecsModifier = SizeKt.c
                    val managerComposer = BoxKt.c(Alignment.Companion.a, false)
                    val managerState = java.lang.Long.hashCode(rowComposer.p())
                    val managerAdder = rowComposer.r()
                    val managerProgressModifier = ComposedModifierKt.c(rowComposer, albumSpecsModifier)

                    if (rowComposer.l() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }

                    rowComposer.K()
                    if (rowComposer.h()) {
                        rowComposer.N(LayoutNode.U)
                    } else {
                        rowComposer.s()
                    }

                    Updater.c(rowComposer, managerComposer, ComposeUiNode.Companion.f)
                    Updater.c(rowComposer, managerAdder, ComposeUiNode.Companion.e)
                    Updater.c(rowComposer, managerState, ComposeUiNode.Companion.i)
                    Updater.b(rowComposer)
                    Updater.c(rowComposer, managerProgressModifier, ComposeUiNode.Companion.c)

                    // The loader is ProgressIndicatorKt.a inside its own box. This box's K() has
                    // its w() just before S(), so the Y/S pair encloses it completely.
                    val managerBoxScope = SizeKt.n(Modifier.Companion.a, 56f)
                    ProgressIndicatorKt.a(0f, 0, 0, 30, 0L, 0L, rowComposer, BoxScopeInstance.a.e(managerBoxScope, Alignment.Companion.e))
                    rowComposer.w()
                    rowComposer.S()
                } else {
                    if (uiStateResult !is HumbleListUiState.HumbleListData) {
                        throw BranchErrors.noBranchMatched(116958344, rowComposer)
                    }
                    rowComposer.Y(-668821809)
                    val rowsScaffoldModifier = PaddingKt.e(Modifier.Companion.a, rows)
                    // The bottom content padding adds navigationBarHeight to 16f. Example: a 48f
                    // value gives PaddingValuesImpl(16f, 16f, 16f, 64f). The list items are spaced
                    // with Arrangement.g(12f).
                    val rowsConfig = WindowInsetsKt.navigationBarHeight(rowComposer) + 16f
                    val rowsInsetsPadding = PaddingValuesImpl(16f, 16f, 16f, rowsConfig)
                    val rowsScaffoldArrangement = Arrangement.g(12f)

                    val rowsScaffoldStateModifier = rowComposer.X(uiStateResult) or rowComposer.X(detailActionState)
                    var rowsScaffoldBodyContent = rowComposer.E()
                    val rowItemsContent = Composer.Companion.a

                    if (rowsScaffoldStateModifier || rowsScaffoldBodyContent == rowItemsContent) {
                        // PairCaptureFunction1 byte 28 captures the data state and the callback.
                        // It is rebuilt when either X check is true; `or` runs both.
                        rowsScaffoldBodyContent = PairCaptureFunction1(uiStateResult, detailActionState, 28.toByte())
                        rowComposer.u(rowsScaffoldBodyContent)
                    }
                    LazyDslKt.a(
                        rowsScaffoldModifier,
                        listState,
                        rowsInsetsPadding,
                        rowsScaffoldArrangement,
                        null,
                        null,
                        false,
                        null,
                        rowsScaffoldBodyContent as Function1<*, *>,
                        rowComposer,
                        24576,
                        488
                    )
                    rowComposer.S()
                }
                return Unit
            }
            12 -> {
                // Variant 12: import screen. A box padded by p1 holds one of three states, and the
                // single w() at the end matches its K().
                val uiState = subject as ImportationUiState
                val context = extra as Context
                val onImportAction = handler as Function1<*, *>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.X(paddingValues)) 4 else 2
                }
                if (!composer.t(changed and 1, (changed and 0x13) != 18)) {
                    composer.O()
                    return Unit
                }
                val fillModifier = SizeKt.c
                val boxModifier = PaddingKt.e(fillModifier, paddingValues)
                val boxPolicy = BoxKt.c(Alignment.Companion.a, false)
                val boxHash = java.lang.Long.hashCode(composer.p())
                val boxLocals = composer.r()
                val boxMaterialized = ComposedModifierKt.c(composer, boxModifier)

                if (composer.l() == null) {
                    ComposablesKt.a()
                    throw NullPointerException()
                }
                composer.K()
                if (composer.h()) {
                    composer.N(LayoutNode.U)
                } else {
                    composer.s()
                }
                Updater.c(composer, boxPolicy, ComposeUiNode.Companion.f)
                Updater.c(composer, boxLocals, ComposeUiNode.Companion.e)
                Updater.c(composer, boxHash, ComposeUiNode.Companion.i)
                Updater.b(composer)
                Updater.c(composer, boxMaterialized, ComposeUiNode.Companion.c)

                // Initial and SteamNotConnected are compared with ==. Initial emits nothing inside
                // its Y/S pair.
                if (uiState == ImportationUiState.Initial) {
                    composer.Y(1212249015)
                    composer.S()
                } else if (uiState == ImportationUiState.SteamNotConnected) {
                    composer.Y(-1074892267)
                    val contentModifier = PaddingKt.h(SizeKt.d(BoxScopeInstance.a.e(Modifier.Companion.a, Alignment.Companion.e), 1f), 16f, 0f, 2)
                    // ContextAction byte 7 is keyed with G(context), where most callbacks in this
                    // file use X.
                    val contextChanged = composer.G(context)
                    var onConnect = composer.E()
                    if (contextChanged || onConnect == Composer.Companion.a) {
                        onConnect = ContextAction(context, 7.toByte())
                        composer.u(onConnect)
                    }
                    ImportationFragmentKt.SteamNotConnectedContent(onConnect as Function0<*>, contentModifier, composer, 0)
                    composer.S()
                } else {
                    if (uiState !is ImportationUiState.ImportationProcess) {
                        throw BranchErrors.noBranchMatched(1212250686, composer)
                    }
                    composer.Y(-1074354386)
                    // The ImportationProcess state builds a column on the same fillModifier the
                    // outer box used, without the padding. Its ColumnScope.a spacers with 1f, 2f
                    // and 5f are placed around the card, the messages and the button.
                    val columnPolicy = ColumnKt.a(Arrangement.b, Alignment.Companion.m, composer, 0)
                    val columnHash = java.lang.Long.hashCode(composer.p())
                    val columnLocals = composer.r()
                    val columnMaterialized = ComposedModifierKt.c(composer, fillModifier)

                    if (composer.l() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.K()
                    if (composer.h()) {
                        composer.N(LayoutNode.U)
                    } else {
                        composer.s()
                    }
                    Updater.c(composer, columnPolicy, ComposeUiNode.Companion.f)
                    Updater.c(composer, columnLocals, ComposeUiNode.Companion.e)
                    ComposeSupport.updateCompositeKeyHash(columnHash, composer, ComposeUiNode.Companion.i, composer)
                    Updater.c(composer, columnMaterialized, ComposeUiNode.Companion.c)
                    SpacerKt.a(composer, ColumnScope.a(Modifier.Companion.a, 1f))

                    val progress = uiState.progress
                    val steamProfile = uiState.steamProfile
                    // canImport needs the profile to allow import and no import to be in progress.
                    // Example: isImportAvailable true with status FINISHED gives true, with
                    // IN_PROGRESS gives false, and with no progress gives true.
                    val canImport = steamProfile.isImportAvailable && (progress == null || progress.status != ImportProgress.ImportProgressStatus.IN_PROGRESS)
                    val importChanged = composer.X(onImportAction)
                    var onImportClick = composer.E()
                    if (importChanged || onImportClick == Composer.Companion.a) {
                        // CallbackAction byte 7 wraps onImportAction for the profile card and is
                        // keyed only on X(onImportAction).
                        onImportClick = CallbackAction(onImportAction, 7.toByte())
                        composer.u(onImportClick)
                    }
                    ImportationFragmentKt.SteamProfileCard(
                        steamProfile,
                        canImport,
                        onImportClick as Function0<*>,
                        PaddingKt.f(SizeKt.d(Modifier.Companion.a, 1f), 16f),
                        composer,
                        3072
                    )
                    SpacerKt.a(composer, ColumnScope.a(Modifier.Companion.a, 2f))

                    // importError is null both when there is no progress and when the progress has
                    // no error. Only the no-progress case shows ImportDescription.
                    val importError: ImportProgress.ImportError?
                    if (progress == null) {
                        composer.Y(-1350959788)
                        ImportationFragmentKt.ImportDescription(PaddingKt.h(SizeKt.d(Modifier.Companion.a, 1f), 16f, 0f, 2), composer, 6)
                        composer.S()
                        importError = null
                    } else {
                        composer.Y(-1350697435)
                        composer.S()
                        importError = progress.error
                    }

                    if (importError != null) {
                        composer.Y(-1350613270)
                        // progress!! cannot throw here, because importError is non-null only in
                        // the branch where progress was non-null. progress.error is the same value
                        // as importError.
                        ImportationFragmentKt.ImportErrorMessage(progress!!.error, PaddingKt.h(SizeKt.d(Modifier.Companion.a, 1f), 16f, 0f, 2), composer, 48)
                        composer.S()
                    } else {
                        composer.Y(-1350279803)
                        composer.S()
                    }

                    // Progress details appear only when importedCount is not 0. A count of 0 hides
                    // them even while the status is IN_PROGRESS.
                    if (progress != null && progress.importedCount != 0) {
                        composer.Y(-1350159771)
                        ImportationFragmentKt.ImportProgressInfo(progress, PaddingKt.h(SizeKt.d(Modifier.Companion.a, 1f), 16f, 0f, 2), composer, 48)
                        composer.S()
                    } else {
                        composer.Y(-1349821499)
                        composer.S()
                    }

                    SpacerKt.a(composer, ColumnScope.a(Modifier.Companion.a, 5f))

                    val buttonContainer = PaddingKt.f(SizeKt.d(Modifier.Companion.a, 1f), 16f)
                    // The button shows loading while IN_PROGRESS but is passed true for enabled in
                    // every state. Its text changes only for FINISHED, so a null progress gets the
                    // same text as IN_PROGRESS.
                    val buttonLoading = progress != null && progress.status == ImportProgress.ImportProgressStatus.IN_PROGRESS

                    val buttonText: String
                    if (progress != null && progress.status == ImportProgress.ImportProgressStatus.FINISHED) {
                        composer.Y(-1349385763)
                        buttonText = StringResources_androidKt.b(2132017188, composer)
                        composer.S()
                    } else {
                        composer.Y(-1349276209)
                        buttonText = StringResources_androidKt.b(2132017653, composer)
                        composer.S()
                    }

                    val buttonChanged = composer.X(uiState) or composer.X(onImportAction)
                    var onButtonClick = composer.E()
                    if (buttonChanged || onButtonClick == Composer.Companion.a) {
                        // StateCallbackAction byte 23 captures the whole uiState and
                        // onImportAction and is rebuilt when either X check is true. In this
                        // constructor the byte comes first.
                        onButtonClick = StateCallbackAction(23.toByte(), uiState, onImportAction)
                        composer.u(onButtonClick)
                    }
                    ButtonKt.PrimaryButton(
                        buttonText,
                        onButtonClick as Function0<*>,
                        buttonContainer,
                        true,
                        buttonLoading,
                        null,
                        null,
                        composer,
                        3456,
                        96
                    )
                    // This w() closes the column and S() ends the ImportationProcess Y/S pair. The
                    // last w() below closes the outer box for all three states.
                    composer.w()
                    composer.S()
                }
                composer.w()
                return Unit
            }
            13 -> {
                // Variant 13: onboarding step for OnboardingNavKey.NotPlay. p1 is the key itself,
                // and its X result is folded into the flags the way padding is in other variants.
                val viewModel = subject as OnboardingFlowViewModel
                val backStack = handler as NavBackStack<*>
                val onDone = extra as Function0<*>
                val notPlayKey = p1 as OnboardingNavKey.NotPlay
                val composer = p2 as Composer
                var deviceFlags = p3 as Int

                if ((deviceFlags and 0x6) == 0) {
                    deviceFlags = deviceFlags or if (composer.X(notPlayKey)) 4 else 2
                }
                if (!composer.t(deviceFlags and 0x1, (deviceFlags and 0x13) != 18)) {
                    composer.O()
                    return Unit
                }
                // (deviceFlags and 0xe) == 4 holds only when bits 1–3 equal 4. That happens when
                // the earlier X(notPlayKey) returned true or the caller supplied 4; flags of 2 do
                // not force a rebuild. All four checks are joined with `or`, so every composer
                // call runs.
                val keysChanged = composer.G(viewModel) or composer.G(backStack) or composer.X(onDone) or ((deviceFlags and 0xe) == 4)
                var onContinue = composer.E()
                if (keysChanged || onContinue == Composer.Companion.a) {
                    // NavigationAction byte 4 captures the key, the view model, the back stack and
                    // onDone. NotPlayObScreen only ever receives this wrapper.
                    onContinue = NavigationAction(notPlayKey, viewModel, backStack, onDone, 4.toByte())
                    composer.u(onContinue)
                }
                NotPlayObScreenKt.NotPlayObScreen(onContinue as Function0<*>, null, composer, 0)
                return Unit
            }
            14 -> {
                // Variant 14: one row of a platform list. p1 is the row's Platform, subject is the
                // extra platform and extra the MutableState holding the current selection.
                val extraPlatform = subject as Platform
                val onExtraClick = handler as Function0<*>
                val selection = extra as MutableState<*>
                val platform = p1 as Platform
                val platformSemantics = p2 as Composer
                var platformFlags = p3 as Int

                // platform.id is read before the flag test, so a Platform is required even when t
                // returns false.
                val platformId = platform.id
                if ((platformFlags and 0x6) == 0) {
                    platformFlags = platformFlags or if (platformSemantics.X(platform)) 4 else 2
                }
                if (!platformSemantics.t(platformFlags and 0x1, (platformFlags and 0x13) != 18)) {
                    platformSemantics.O()
                    return Unit
                }
                // Matching is by id, so a row whose id equals extraPlatform.id gets
                // ExtraPlatformItem with onExtraClick even when the objects differ.
                if (platformId == extraPlatform.id) {
                    platformSemantics.Y(381501)
                    PlatformsExtraInfoScreenKt.ExtraPlatformItem(onExtraClick, null, platformSemantics, 0)
                    platformSemantics.S()
                } else {
                    platformSemantics.Y(490652)
                    // selection.value must be an ExtraInfo.Platforms; any other ExtraInfo type
                    // throws ClassCastException here.
                    val platformsChanged = platformSemantics.X((selection.value as ExtraInfo.Platforms).platforms)
                    val selfFlags = platformFlags and 0xe
                    // checked is recomputed when the platforms list passes its X check or the
                    // row's Platform changed (selfFlags == 4); otherwise the stored Boolean is
                    // reused. Example: selected ids [3, 7] give true for a row with id 7, false
                    // for id 5, and an empty list gives false.
                    val checkedKeyChanged = platformsChanged or (selfFlags == 4)
                    var isChecked = platformSemantics.E()
                    if (checkedKeyChanged || isChecked == Composer.Companion.a) {
                        var match: Any? = null
                        val platformIterator = (selection.value as ExtraInfo.Platforms).platforms.iterator()
                        while (platformIterator.hasNext()) {
                            val candidate = platformIterator.next()
                            if ((candidate as Platform).id == platformId) {
                                match = candidate
                                break
                            }
                        }
                        isChecked = match != null
                        platformSemantics.u(isChecked)
                    }
                    val checked = isChecked as Boolean
                    val platformName = platform.name
                    // SelectionToggleAction byte 1 captures the current checked value, the row's
                    // platform and the selection state. Its keys are b(checked), X(selection) and
                    // selfFlags == 4, joined with `or`.
                    val toggleChanged = platformSemantics.b(checked) or platformSemantics.X(selection) or (selfFlags == 4)
                    var onToggle = platformSemantics.E()
                    if (toggleChanged || onToggle == Composer.Companion.a) {
                        onToggle = SelectionToggleAction(checked, platform, selection, 1.toByte())
                        platformSemantics.u(onToggle)
                    }
                    // PlatformItem takes its arguments in a different order from most calls here:
                    // flags, composer and a null come first, then the name, the callback and
                    // checked.
                    PlatformsExtraInfoScreenKt.PlatformItem(
                        0,
                        platformSemantics,
                        null,
                        platformName,
                        onToggle as Function0<*>,
                        checked
                    )
                    platformSemantics.S()
                }
                return Unit
            }
            15 -> {
                // Variant 15: profile body that depends on the profile type; p1 is a BoxScope.
                val profileData = subject as ProfileType
                val profileStateChanged = handler as Function0<*>
                val listeners = extra as LazyListState

                val screenScope = p1 as BoxScope
                val spaceCall = p2 as Composer
                val changed = p3 as Int

                if (!spaceCall.t(changed and 0x1, (changed and 0x11) != 16)) {
                    spaceCall.O()
                    return Unit
                }
                // Account gets ScaffoldKt.a with two composable slots, both built through
                // ComposableLambdaKt.b on every invoke: ScaffoldBodyContent byte 1 over the
                // callback and list state, and ScaffoldBarContent byte 3 over the callback only.
                if (profileData is ProfileType.Account) {
                    spaceCall.Y(-79153122)
                    val screenReviewsPadding = SizeKt.c
                    val verticalSpacePadding = ComposableLambdaKt.b(1863628896, ScaffoldBodyContent(profileStateChanged, listeners, 1.toByte()), spaceCall)
                    val horizontalSpacePadding = ComposableLambdaKt.b(-479212714, ScaffoldBarContent(profileStateChanged, 3.toByte()), spaceCall)

                    ScaffoldKt.a(
                        screenReviewsPadding,
                        null,
                        null,
                        null,
                        null,
                        verticalSpacePadding,
                        0,
                        false,
                        null,
                        0f,
                        0L,
                        0L,
                        0L,
                        0L,
                        0L,
                        horizontalSpacePadding,
                        spaceCall,
                        196614,
                        131038
                    )
                    spaceCall.S()
                } else {
                    // User gets an ErrorBanner with a fixed drawable id and a scrolled modifier.
                    // Any other ProfileType throws before its Y call.
                    if (profileData !is ProfileType.User) {
                        throw BranchErrors.noBranchMatched(-1526576236, spaceCall)
                    }
                    spaceCall.Y(-78127952)
                    val screenReviewsSpacePadding = SizeKt.c
                    val screenReviewsScrollWrapper = ScrollKt.a(spaceCall)
                    val screenReviewScrollModifier = ScrollKt.c(screenReviewsSpacePadding, screenReviewsScrollWrapper, 14)
                    ErrorBannerKt.ErrorBanner(
                        2131231216,
                        6,
                        12,
                        spaceCall,
                        screenReviewScrollModifier,
                        null,
                        null
                    )
                    spaceCall.S()
                }
                return Unit
            }
            16 -> {
                // Variant 16, the only one the first constructor builds. ProfileSheetContent gets
                // the sheet state, the ProfileUiState and CallbackAction byte 13 around the
                // callback stored in handler, which is named profileUiState here.
                val reviewsState = extra as MultiTypeModalBottomSheetState
                val profileReviewsState = subject as ProfileUiState
                val profileUiState = handler as Function1<*, *>

                val screenColumn = p1 as ColumnScope
                val composing = p2 as Composer
                val composingActions = p3 as Int

                if (!composing.t(composingActions and 0x1, (composingActions and 0x11) != 16)) {
                    composing.O()
                    return Unit
                }
                val reviewsStateGamesPos = composing.X(profileUiState)
                var reviewsStateGamesPosPlayer = composing.E()
                if (reviewsStateGamesPos || reviewsStateGamesPosPlayer == Composer.Companion.a) {
                    reviewsStateGamesPosPlayer = CallbackAction(profileUiState, 13.toByte())
                    composing.u(reviewsStateGamesPosPlayer)
                }
                ProfileFragmentKt.ProfileSheetContent(reviewsState, profileReviewsState, reviewsStateGamesPosPlayer as Function0<*>, composing, 0)
                return Unit
            }
            17 -> {
                // Variant 17: user search results, or a placeholder message when there are none.
                val searchUiState = subject as SearchUsersUiState
                val state = extra as LazyListState
                val loadResources = handler as Function1<*, *>
                val page = p1 as PaddingValues
                val typesComp = p2 as Composer
                var changed = p3 as Int

                if ((changed and 0x6) == 0) {
                    changed = changed or if (typesComp.X(page)) 4 else 2
                }
                if (!typesComp.t(changed and 0x1, (changed and 0x13) != 18)) {
                    typesComp.O()
                    return Unit
                }
                val usersContainer = PaddingKt.e(Modifier.Companion.a, page)
                val usersBoxAlign = BoxKt.c(Alignment.Companion.a, false)
                val usersState = java.lang.Long.hashCode(typesComp.p())
                val usersComp = typesComp.r()
                val usersParams = ComposedModifierKt.c(typesComp, usersContainer)

                if (typesComp.l() == null) {
                    ComposablesKt.a()
                    throw NullPointerException()
                }
                typesComp.K()
                if (typesComp.h()) {
                    typesComp.N(LayoutNode.U)
                } else {
                    typesComp.s()
                }
                Updater.c(typesComp, usersBoxAlign, ComposeUiNode.Companion.f)
                Updater.c(typesComp, usersComp, ComposeUiNode.Companion.e)
                Updater.c(typesComp, usersState, ComposeUiNode.Companion.i)
                Updater.b(typesComp)
                Updater.c(typesComp, usersParams, ComposeUiNode.Companion.c)
                // The placeholder appears only when the list is empty and no load is running. An
                // empty list while loading still takes the list branch, which then has no items.
                if (searchUiState.users.isEmpty() && !searchUiState.isLoading) {
                    typesComp.Y(1014350017)
                    val placeholderText = StringResources_androidKt.b(2132017407, typesComp)
                    ErrorBannerKt.MessageErrorBanner(2131231218, 48, 4, typesComp, null, placeholderText)
                    typesComp.S()
                } else {
                    typesComp.Y(1014629017)
                    val insetsHolders = WindowInsetsHolder.y
                    // Bottom padding is navigationBarHeight plus the inset value from the
                    // WindowInsetsKt chain plus 16f. Example: 24f and 24f give 64f. The top is
                    // 16f.
                    val bottomInset = androidx.compose.foundation.layout.WindowInsetsKt.c(androidx.compose.foundation.layout.WindowInsetsKt.f(WindowInsetsHolder.Companion.a(typesComp).c), typesComp).a() + 16f
                    val listPadding = PaddingKt.b(0f, 16f, 0f, WindowInsetsKt.navigationBarHeight(typesComp) + bottomInset, 5)

                    val contentChanged = typesComp.X(searchUiState) or typesComp.X(loadResources)
                    var listContent = typesComp.E()
                    if (contentChanged || listContent == Composer.Companion.a) {
                        // ListContentLambda byte 5 captures the state and the callback and is
                        // rebuilt when either X check is true.
                        listContent = ListContentLambda(searchUiState, loadResources, 5.toByte())
                        typesComp.u(listContent)
                    }
                    LazyDslKt.a(null, state, listPadding, null, null, null, false, null, listContent as Function1<*, *>, typesComp, 0, 505)
                    typesComp.S()
                }
                typesComp.w()
                return Unit
            }
            18 -> {
                // Variant 18: a dropdown built from a PersistentList of DropdownItem. extra is the
                // dismiss callback and handler the item action.
                val dropdownItems = subject as PersistentList<*>
                val onDismiss = extra as Function0<*>
                val dropdownActions = handler as Function1<*, *>

                val columnScope = p1 as ColumnScope
                val options = p2 as Composer
                val optionsFlag = p3 as Int

                var index = 0
                if (!options.t(optionsFlag and 0x1, (optionsFlag and 0x11) != 16)) {
                    options.O()
                    return Unit
                }
                for (entry in dropdownItems) {
                    val nextIndex = index + 1
                    // index can only turn negative after Int overflow, past Int.MAX_VALUE items.
                    // In that case CollectionsKt.f0 is called and a NullPointerException is
                    // thrown.
                    if (index < 0) {
                        CollectionsKt.f0()
                        throw NullPointerException()
                    }
                    val item = entry as DropdownItem
                    // Every item after the first is preceded by a divider in the AppExtraColors
                    // divider color, so n items give n - 1 dividers. The first item still opens
                    // and closes its own Y/S pair, so each item starts with the same shape.
                    if (index != 0) {
                        options.Y(1537939991)
                        MaterialTheme.a(options)
                        val extraColors = options.o(ExtraColorsKt.LocalExtraColors) as? AppExtraColors
                        if (extraColors == null) {
                            StateErrors.fail(ComposeSupport.concat("No instance of ", Reflection.a(AppExtraColors::class.java).h(),
                                    " provided. Check your ExtendedMaterialTheme declaration"))
                            // When AppExtraColors is missing, the loop ends by returning null, so
                            // the remaining items are not emitted.
                            return null
                        }
                        DividerKt.a(null, extraColors.divider, 0f, options, 0, 13)
                        options.S()
                    } else {
                        options.Y(1538017832)
                        options.S()
                    }
                    // Title and icon come straight from the item's titleRes and iconRes, so any
                    // resource id the list carries is shown as given.
                    val itemTitle = StringResources_androidKt.b(item.titleRes, options)
                    val itemIcon = item.iconRes

                    // Each item's TripleCaptureAction byte 24 captures onDismiss, the action
                    // callback and that item. G(item) means a different item instance at the same
                    // position rebuilds it.
                    val itemChanged = options.X(onDismiss) or options.X(dropdownActions) or options.G(item)
                    var onItemClick = options.E()
                    if (itemChanged || onItemClick == Composer.Companion.a) {
                        onItemClick = TripleCaptureAction(onDismiss, dropdownActions, item, 24.toByte())
                        options.u(onItemClick)
                    }

                    DropdownMenuItemKt.DropdownMenuItem(itemIcon, itemTitle, onItemClick as Function0<*>, null, options, 0)
                    index = nextIndex
                }
                return Unit
            }
            else -> {
                // Else branch, for every variant not listed above: the time-to-beat editor.
                // subject is the column's Modifier, extra an optional TimeToBeat whose durations
                // seed the inputs, and handler receives the submitted values.
                val modifier = subject as Modifier
                val timeToBeat = extra as TimeToBeat?
                val onSubmit = handler as Function1<*, *>
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int

                if ((changed and 0x6) == 0) {
                    changed = changed or if (composer.X(paddingValues)) 4 else 2
                }
                if (!composer.t(changed and 1, (changed and 0x13) != 18)) {
                    composer.O()
                    return Unit
                }
                val boxModifier = PaddingKt.e(SizeKt.c, paddingValues)
                val boxPolicy = BoxKt.c(Alignment.Companion.a, false)
                val boxHash = java.lang.Long.hashCode(composer.p())
                val boxLocals = composer.r()
                val boxMaterialized = ComposedModifierKt.c(composer, boxModifier)

                if (composer.l() == null) {
                    ComposablesKt.a()
                    throw NullPointerException()
                }
                composer.K()
                if (composer.h()) {
                    composer.N(LayoutNode.U)
                } else {
                    composer.s()
                }
                Updater.c(composer, boxPolicy, ComposeUiNode.Companion.f)
                Updater.c(composer, boxLocals, ComposeUiNode.Companion.e)
                Updater.c(composer, boxHash, ComposeUiNode.Companion.i)
                Updater.b(composer)
                Updater.c(composer, boxMaterialized, ComposeUiNode.Companion.c)

                // Six state holders (hours and minutes for mainStory, mainExtra and completionist)
                // are created only when E returns Composer.Companion.a, with no key on timeToBeat.
                // They keep user edits and are not reset if another TimeToBeat arrives later. A
                // missing duration leaves both its hours and minutes null.
                var mainHoursSlot = composer.E()
                if (mainHoursSlot == Composer.Companion.a) {
                    val duration = timeToBeat?.mainStory
                    // hoursPart and minutesPart both read the same duration.a. The pairing of
                    // holders to durations must match the order of the three inputs and of the
                    // check below.
                    mainHoursSlot = SnapshotStateKt.h(if (duration != null) DurationKt.hoursPart(duration.a) else null)
                    composer.u(mainHoursSlot)
                }
                val mainHours = mainHoursSlot as MutableState<*>

                var mainMinutesSlot = composer.E()
                if (mainMinutesSlot == Composer.Companion.a) {
                    val duration = timeToBeat?.mainStory
                    mainMinutesSlot = SnapshotStateKt.h(if (duration != null) DurationKt.minutesPart(duration.a) else null)
                    composer.u(mainMinutesSlot)
                }
                val mainMinutes = mainMinutesSlot as MutableState<*>

                var extraHoursSlot = composer.E()
                if (extraHoursSlot == Composer.Companion.a) {
                    val duration = timeToBeat?.mainExtra
                    extraHoursSlot = SnapshotStateKt.h(if (duration != null) DurationKt.hoursPart(duration.a) else null)
                    composer.u(extraHoursSlot)
                }
                val extraHours = extraHoursSlot as MutableState<*>

                var extraMinutesSlot = composer.E()
                if (extraMinutesSlot == Composer.Companion.a) {
                    val duration = timeToBeat?.mainExtra
                    extraMinutesSlot = SnapshotStateKt.h(if (duration != null) DurationKt.minutesPart(duration.a) else null)
                    composer.u(extraMinutesSlot)
                }
                val extraMinutes = extraMinutesSlot as MutableState<*>

                var completionistHoursSlot = composer.E()
                if (completionistHoursSlot == Composer.Companion.a) {
                    val duration = timeToBeat?.completionist
                    completionistHoursSlot = SnapshotStateKt.h(if (duration != null) DurationKt.hoursPart(duration.a) else null)
                    composer.u(completionistHoursSlot)
                }
                val completionistHours = completionistHoursSlot as MutableState<*>

                var completionistMinutesSlot = composer.E()
                if (completionistMinutesSlot == Composer.Companion.a) {
                    val duration = timeToBeat?.completionist
                    completionistMinutesSlot = SnapshotStateKt.h(if (duration != null) DurationKt.minutesPart(duration.a) else null)
                    composer.u(completionistMinutesSlot)
                }
                val completionistMinutes = completionistMinutesSlot as MutableState<*>

                // The column uses the caller's modifier, SizeKt.d with 1f and a scroll wrapper. It
                // is closed by the w() right after the 76f spacer, before the button box starts.
                val columnModifier = ScrollKt.c(SizeKt.d(modifier, 1f), ScrollKt.a(composer), 14)
                val columnPolicy = ColumnKt.a(Arrangement.b, Alignment.Companion.m, composer, 0)
                val columnHash = java.lang.Long.hashCode(composer.p())
                val columnLocals = composer.r()
                val columnMaterialized = ComposedModifierKt.c(composer, columnModifier)
                if (composer.l() == null) {
                    ComposablesKt.a()
                    throw NullPointerException()
                }
                composer.K()
                if (composer.h()) {
                    composer.N(LayoutNode.U)
                } else {
                    composer.s()
                }
                Updater.c(composer, columnPolicy, ComposeUiNode.Companion.f)
                Updater.c(composer, columnLocals, ComposeUiNode.Companion.e)
                ComposeSupport.updateCompositeKeyHash(columnHash, composer, ComposeUiNode.Companion.i, composer)
                Updater.c(composer, columnMaterialized, ComposeUiNode.Companion.c)

                val mainHoursValue = mainHours.value as Int?
                val mainMinutesValue = mainMinutes.value as Int?
                var onMainHours = composer.E()
                if (onMainHours == Composer.Companion.a) {
                    // Each StateUpdateFunction1 (bytes 9 to 14) wraps one MutableState and is
                    // built once with no key, since the state objects themselves never change
                    // after creation.
                    onMainHours = StateUpdateFunction1(mainHours, 9.toByte())
                    composer.u(onMainHours)
                }
                val onMainHoursChange = onMainHours as Function1<*, *>
                var onMainMinutes = composer.E()
                if (onMainMinutes == Composer.Companion.a) {
                    onMainMinutes = StateUpdateFunction1(mainMinutes, 10.toByte())
                    composer.u(onMainMinutes)
                }
                // Main story input. The three inputs differ only in resource ids, values,
                // callbacks, modifier and flags, and they follow the order main, extra,
                // completionist.
                TimeToBeatFragmentKt.TimeToBeatInput(
                    2131231100,
                    2132017705,
                    2132017706,
                    mainHoursValue,
                    mainMinutesValue,
                    onMainHoursChange,
                    onMainMinutes as Function1<*, *>,
                    PaddingKt.i(Modifier.Companion.a, 16f, 16f, 16f, 8f),
                    composer,
                    1769910
                )

                // Reads the current values on every invoke, so edits made through the callbacks
                // show up in the inputs and in the ordering check.
                val extraHoursValue = extraHours.value as Int?
                val extraMinutesValue = extraMinutes.value as Int?
                var onExtraHours = composer.E()
                if (onExtraHours == Composer.Companion.a) {
                    onExtraHours = StateUpdateFunction1(extraHours, 11.toByte())
                    composer.u(onExtraHours)
                }
                val onExtraHoursChange = onExtraHours as Function1<*, *>
                var onExtraMinutes = composer.E()
                if (onExtraMinutes == Composer.Companion.a) {
                    onExtraMinutes = StateUpdateFunction1(extraMinutes, 12.toByte())
                    composer.u(onExtraMinutes)
                }
                TimeToBeatFragmentKt.TimeToBeatInput(
                    2131231103,
                    2132017703,
                    2132017704,
                    extraHoursValue,
                    extraMinutesValue,
                    onExtraHoursChange,
                    onExtraMinutes as Function1<*, *>,
                    PaddingKt.g(Modifier.Companion.a, 16f, 8f),
                    composer,
                    14352822
                )

                val completionistHoursValue = completionistHours.value as Int?
                val completionistMinutesValue = completionistMinutes.value as Int?
                var onCompletionistHours = composer.E()
                if (onCompletionistHours == Composer.Companion.a) {
                    onCompletionistHours = StateUpdateFunction1(completionistHours, 13.toByte())
                    composer.u(onCompletionistHours)
                }
                val onCompletionistHoursChange = onCompletionistHours as Function1<*, *>
                var onCompletionistMinutes = composer.E()
                if (onCompletionistMinutes == Composer.Companion.a) {
                    onCompletionistMinutes = StateUpdateFunction1(completionistMinutes, 14.toByte())
                    composer.u(onCompletionistMinutes)
                }
                TimeToBeatFragmentKt.TimeToBeatInput(
                    2131231099,
                    2132017700,
                    2132017701,
                    completionistHoursValue,
                    completionistMinutesValue,
                    onCompletionistHoursChange,
                    onCompletionistMinutes as Function1<*, *>,
                    PaddingKt.g(Modifier.Companion.a, 16f, 8f),
                    composer,
                    14352822
                )

                // The 76f spacer ends the column content. The gradient button box is then emitted
                // after the column, inside the same outer box.
                SpacerKt.a(composer, SizeKt.e(Modifier.Companion.a, 76f))
                composer.w()

                val gradientBox = BoxScopeInstance.a.e(Modifier.Companion.a, Alignment.Companion.h)
                val gradientColors = arrayOfNulls<Color>(3)
                val backgroundColor = MaterialTheme.a(composer).a()
                gradientColors[0] = Color(Color.g)
                gradientColors[1] = Color(backgroundColor)
                gradientColors[2] = Color(backgroundColor)
                // Same three-color brush as variant 10: Color.g first, then the
                // MaterialTheme.a(...).a() color twice.
                val gradientModifier = BackgroundKt.a(gradientBox, Brush.Companion.b(CollectionsKt.J(*gradientColors)), null, 6)

                val buttonBoxPolicy = BoxKt.c(Alignment.Companion.a, false)
                val buttonBoxHash = java.lang.Long.hashCode(composer.p())
                val buttonBoxLocals = composer.r()
                val buttonBoxMaterialized = ComposedModifierKt.c(composer, gradientModifier)
                if (composer.l() == null) {
                    ComposablesKt.a()
                    throw NullPointerException()
                }
                composer.K()
                if (composer.h()) {
                    composer.N(LayoutNode.U)
                } else {
                    composer.s()
                }
                Updater.c(composer, buttonBoxPolicy, ComposeUiNode.Companion.f)
                Updater.c(composer, buttonBoxLocals, ComposeUiNode.Companion.e)
                ComposeSupport.updateCompositeKeyHash(buttonBoxHash, composer, ComposeUiNode.Companion.i, composer)
                Updater.c(composer, buttonBoxMaterialized, ComposeUiNode.Companion.c)

                val buttonModifier = PaddingKt.g(SizeKt.d(Modifier.Companion.a, 1f), 16f, 12f)
                val buttonText = StringResources_androidKt.b(2132017220, composer)
                // Only the three hours values take part in the check; minutes never affect whether
                // the button is enabled.
                val enteredHours = ArraysKt.w(arrayOf(mainHours.value as Int?, extraHours.value as Int?, completionistHours.value as Int?))
                // enabled when the entered hours are in ascending order (or none are entered)
                val isOrdered: Boolean
                // An empty enteredHours enables the button. Otherwise the smallest value, found by
                // compareTo, is compared with CollectionsKt.w(enteredHours). Only if they match is
                // the largest compared with CollectionsKt.G(enteredHours). Both comparisons go
                // through Number.toInt().
                if (!enteredHours.isEmpty()) {
                    val minIterator = enteredHours.iterator()
                    if (!minIterator.hasNext()) {
                        CollectionErrors.noSuchElement()
                        return null
                    }
                    var minValue = minIterator.next() as Comparable<Any?>
                    while (minIterator.hasNext()) {
                        val candidate = minIterator.next() as Comparable<Any?>
                        if (minValue.compareTo(candidate) > 0) {
                            minValue = candidate
                        }
                    }
                    if ((minValue as Number).toInt() == (CollectionsKt.w(enteredHours) as Number).toInt()) {
                        val maxIterator = enteredHours.iterator()
                        if (!maxIterator.hasNext()) {
                            CollectionErrors.noSuchElement()
                            return null
                        }
                        var maxValue = maxIterator.next() as Comparable<Any?>
                        while (maxIterator.hasNext()) {
                            val candidate = maxIterator.next() as Comparable<Any?>
                            if (maxValue.compareTo(candidate) < 0) {
                                maxValue = candidate
                            }
                        }
                        isOrdered = (maxValue as Number).toInt() == (CollectionsKt.G(enteredHours) as Number).toInt()
                    } else {
                        isOrdered = false
                    }
                } else {
                    isOrdered = true
                }
                val submitChanged = composer.X(onSubmit)
                var onSubmitClick = composer.E()
                if (submitChanged || onSubmitClick == Composer.Companion.a) {
                    // TimeToBeatSubmitAction captures onSubmit and the six MutableState objects
                    // themselves, not their current values, and is keyed only on X(onSubmit).
                    onSubmitClick = TimeToBeatSubmitAction(
                        onSubmit,
                        mainHours,
                        mainMinutes,
                        extraHours,
                        extraMinutes,
                        completionistHours,
                        completionistMinutes
                    )
                    composer.u(onSubmitClick)
                }
                // The enabled argument is isOrdered and loading is always false, so the button
                // depends only on the hours ordering.
                ButtonKt.PrimaryButton(
                    buttonText,
                    onSubmitClick as Function0<*>,
                    buttonModifier,
                    isOrdered,
                    false,
                    null,
                    null,
                    composer,
                    384,
                    112
                )
                // Two w() calls close the button box and then the outer box; the column was closed
                // earlier.
                composer.w()
                composer.w()
                return Unit
            }
        }
    }
}
