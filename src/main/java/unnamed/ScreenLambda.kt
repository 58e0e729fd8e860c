/*
 * Packs thirty differently typed two-argument callbacks into one Function2 class: kinds 0 through
 * 28 plus a fallback. Each instance holds a kind byte and two captured values, primary and
 * secondary, and invoke branches on kind to cast those values, and the call-time arguments p1 and
 * p2, to the types that branch expects. Most branches treat p1 as a Composer and either call a
 * screen composable with primary and secondary, or read p2 as an Int and run their body only when
 * composer.t accepts bits taken from it, calling composer.O otherwise. The remaining branches
 * forward drag values into a float box, fill a coroutine-context array, route slot values to a
 * remember manager, or report semantics changes. Every cast happens inside invoke, so the code
 * that builds an instance must pair the kind with values of matching types, or invoke fails with a
 * cast exception.
 */
package unnamed

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.IconKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.GapComposerKt
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.ReusableRememberObserverHolder
import androidx.compose.runtime.Updater
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.platform.SemanticsNodeCopy
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.window.AndroidDialog_androidKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwnerKt
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.DialogNavigator
import androidx.navigation3.scene.DialogScene
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.domain.model.review.GameStatus
import io.zalritec.stashapp.domain.model.store.HumbleBundle
import io.zalritec.stashapp.domain.model.user.Account
import io.zalritec.stashapp.ui.blocked_account.BlockedAccountFragmentKt
import io.zalritec.stashapp.ui.blocked_account.BlockedAccountViewModel
import io.zalritec.stashapp.ui.custom_collection.addgame.AddToCollectionFragmentKt
import io.zalritec.stashapp.ui.event.detail.EventDetailFragmentKt
import io.zalritec.stashapp.ui.event.detail.EventDetailViewModel
import io.zalritec.stashapp.ui.event.list.EventListFragmentKt
import io.zalritec.stashapp.ui.event.list.EventListViewModel
import io.zalritec.stashapp.ui.feed.news.FeedNewsFragmentKt
import io.zalritec.stashapp.ui.feed.news.FeedNewsViewModel
import io.zalritec.stashapp.ui.home.HomeFragmentKt
import io.zalritec.stashapp.ui.home.HomeViewModel
import io.zalritec.stashapp.ui.home.editor.HomeEditorFragmentKt
import io.zalritec.stashapp.ui.home.editor.HomeEditorViewModel
import io.zalritec.stashapp.ui.review.comments.CommentsFragmentKt
import io.zalritec.stashapp.ui.review.comments.CommentsViewModel
import io.zalritec.stashapp.ui.review.comments.model.CommentsUiState
import io.zalritec.stashapp.ui.search.filter.CatalogFilterFragmentKt
import io.zalritec.stashapp.ui.search.filter.CatalogFilterViewModel
import io.zalritec.stashapp.ui.settings.account.AccountSettingsFragmentKt
import io.zalritec.stashapp.ui.settings.account.AccountSettingsViewModel
import io.zalritec.stashapp.ui.settings.appearance.AppearanceFragmentKt
import io.zalritec.stashapp.ui.settings.appearance.AppearanceViewModel
import io.zalritec.stashapp.ui.settings.help.HelpFragmentKt
import io.zalritec.stashapp.ui.settings.help.HelpViewModel
import io.zalritec.stashapp.ui.stores.humble.detail.HumbleDetailFragmentKt
import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt
import io.zalritec.stashapp.ui.compose.components.AppBarKt
import io.zalritec.stashapp.ui.compose.extension.LazyListStateKt
import io.zalritec.stashapp.ui.compose.extension.ModifierKt
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import org.burnoutcrew.reorderable.ReorderableLazyListState
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Reflection

/**
 * The captured values are vals set once by a constructor, so one instance always runs the same
 * branch with the same captured pair; only p1 and p2 vary between calls.
 */
class ScreenLambda : Function2<Any?, Any?, Any?> {
    /**
     * Branch selector read by invoke. Values 0 to 28 pick a named branch; any other byte,
     * including a negative one, falls to the else branch.
     */
    val kind: Byte
    /**
     * Its type depends entirely on kind: a Modifier in most screen branches, but an
     * AnchoredDragScope for kind 2, a SemanticsNodeCopy for kind 4 and an Array of
     * CoroutineContext for kind 12.
     */
    val primary: Any?
    val secondary: Any?

    constructor(second: Any?, modifier: Modifier?, flags: Int, kind: Byte) {
        this.kind = kind
        this.secondary = second
        this.primary = modifier
    }

    /**
     * Plain constructor with no flags; first goes to primary and second to secondary.
     */
    constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.primary = first
        this.secondary = second
    }

    /**
     * Assigns the fields exactly as the two-value constructor does and drops flags, so the two
     * overloads differ only in signature.
     */
    constructor(first: Any?, second: Any?, flags: Int, kind: Byte) {
        this.kind = kind
        this.primary = first
        this.secondary = second
    }

    /**
     * p1 and p2 have no fixed meaning. In composable branches p1 is the Composer and p2 the
     * changed bits; elsewhere they are floats, an id and a node, a context element, or a slot
     * index and its value.
     */
    override fun `invoke`(p1: Any?, p2: Any?): Any? {
        // The node setters and nodeConstructor are read once on every call, although only kinds 14
        // and 20 use them; those branches emit their layout nodes inline.
        val setModifier = ComposeUiNode.Companion.c
        val setCompositeKeyHash = ComposeUiNode.Companion.i
        val setResolvedLocals = ComposeUiNode.Companion.e
        val setMeasurePolicy = ComposeUiNode.Companion.f
        val nodeConstructor = LayoutNode.U
        // Modifier.Companion is the empty modifier that the size and padding chains in kinds 14,
        // 20 and 27 start from.
        val companion = Modifier.Companion
        // Converting the byte to Int lets the when test int literals; a negative byte stays
        // negative and reaches else.
        when (this.kind.toInt()) {
            0 -> {
                // Each direct screen call passes RecomposeScopeImplKt.a(1) as its final argument;
                // kind 13 is the only branch that passes 9.
                AccountSettingsFragmentKt.AccountSettingsScreen(this.primary as Modifier, this.secondary as AccountSettingsViewModel, p1 as Composer, RecomposeScopeImplKt.a(1)); return Unit
            }

            1 -> {
                // The game sits in secondary and the Modifier in primary, the field order produced
                // by the constructor that takes the Modifier second.
                AddToCollectionFragmentKt.AddToCollectionScreen(this.secondary as GameWithReview, this.primary as Modifier, p1 as Composer, RecomposeScopeImplKt.a(1)); return Unit
            }

            // p1 and p2 arrive as boxed Floats. Both are passed to scope.a, and start is then
            // written into the shared FloatRef, so invoke(12f, 3f) leaves ref.element at 12f.
            2 -> {
                val scope = this.primary as AnchoredDragScope
                val ref = this.secondary as Ref.FloatRef
                val start = p1 as Float
                val end = p2 as Float
                AnchoredDraggableKt.a
                scope.a(start, end)
                // Ref.FloatRef is the mutable box Kotlin uses for captured vars, so this write is
                // visible to whatever created this instance once invoke returns.
                ref.element = start
                return Unit
            }

            // Same as kind 2 but for the material AnchoredDragScope, without the standalone
            // AnchoredDraggableKt.a reference.
            3 -> {
                val scope = this.primary as androidx.compose.material.AnchoredDragScope
                val ref = this.secondary as Ref.FloatRef
                val start = p1 as Float
                val end = p2 as Float
                scope.a(start, end)
                ref.element = start
                return Unit
            }

            4 -> {
                val nodeCopy = this.primary as SemanticsNodeCopy
                val manager = this.secondary as AndroidContentCaptureManager
                val id = p1 as Int
                val node = p2 as SemanticsNode
                // p1 is the node id and p2 the current SemanticsNode. The manager is called, then
                // manager.g.k is sent Unit, only when nodeCopy.b.a returns false for node.f;
                // otherwise this id produces no call.
                if (!nodeCopy.b.a(node.f)) {
                    manager.n(id, node)
                    manager.g.k(Unit)
                }
                return Unit
            }

            // Forwards primary as the Modifier and secondary as the content lambda to
            // AndroidDialog_androidKt.b; p2 is ignored.
            5 -> {
                val modifier = this.primary as Modifier
                val content = this.secondary as Function2<*, *, *>
                AndroidDialog_androidKt.b(
                    modifier,
                    content,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1)
                ); return Unit
            }

            // Gated content: p2 holds the changed bits. composer.t receives the lowest bit and
            // whether the low two bits differ from 2. For example, changed = 2 gives (0, false),
            // while changed = 3 gives (1, true). When t returns false, the branch calls composer.O
            // and draws nothing.
            6 -> {
                val content = this.primary as ComposableLambdaImpl
                val scope = this.secondary as RowScope
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    // The RowScope from secondary is handed to the wrapped content, whose own
                    // changed argument is 0.
                    content.invoke(scope, composer, 0)
                } else {
                    composer.O()
                }
                return Unit
            }

            7 -> {
                AppearanceFragmentKt.AppearanceScreen(
                    this.primary as Modifier,
                    this.secondary as AppearanceViewModel,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1)
                ); return Unit
            }

            8 -> {
                BlockedAccountFragmentKt.BlockedAccountScreen(
                    this.primary as Modifier,
                    this.secondary as BlockedAccountViewModel,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1)
                ); return Unit
            }

            // Same field swap as kind 1: the account comes from secondary and the Modifier from
            // primary.
            9 -> {
                BlockedAccountFragmentKt.BlockedAccountContent(
                    this.secondary as Account,
                    this.primary as Modifier,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1)
                ); return Unit
            }

            // Uses the same changed-bit gate as kind 6, but passes field b of the scaffold state,
            // not the state itself, to the wrapped content.
            10 -> {
                val materialBottomSheetLayout =
                    this.primary as ComposableLambdaImpl
                val bottomSheetScaffold =
                    this.secondary as BottomSheetScaffoldState
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    materialBottomSheetLayout.invoke(bottomSheetScaffold.b, composer, 0)
                } else {
                    composer.O()
                }
                return Unit
            }

            11 -> {
                CatalogFilterFragmentKt.CatalogFilterScreen(
                    this.secondary as CatalogFilterViewModel,
                    this.primary as Modifier,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1)
                ); return Unit
            }

            12 -> {
                // Fills a preallocated array: each call stores p2 at the current index and then
                // increments it. Three calls starting at 0 fill slots 0, 1 and 2 and leave
                // index.element at 3. p1 is ignored. The array must have room for every call, or
                // the store throws ArrayIndexOutOfBoundsException.
                val result = this.primary as Array<CoroutineContext?>
                val index = this.secondary as Ref.IntRef
                val value = p2 as CoroutineContext.Element
                result[index.element++] = value
                return Unit
            }

            13 -> {
                // The last argument is RecomposeScopeImplKt.a(9), unlike the 1 used by the other
                // screen branches.
                CommentsFragmentKt.CommentsScreen(
                    this.secondary as CommentsViewModel,
                    this.primary as Modifier,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(9)
                ); return Unit
            }

            // Builds a Box node inline around CommentInput, driven by the comments state in
            // primary and the text callback in secondary, under the kind 6 changed-bit gate.
            14 -> {
                val commentsUiState = this.primary as CommentsUiState
                val onTextChange = this.secondary as Function1<*, *>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    val isData = commentsUiState is CommentsUiState.Data
                    // Non-Data states still get a value, a fresh TextFieldValue(7, 0L, null). Both
                    // paths put false in the pair, so enabled is false whatever the state.
                    val pair = if (isData) {
                        Pair((commentsUiState as CommentsUiState.Data).textFieldValue, false)
                    } else {
                        Pair(TextFieldValue(7, 0L, null), false)
                    }
                    val textValue = pair.first
                    val enabled = pair.second
                    // The modifier chain starts from the empty companion, applies size 1.0f and
                    // padding 16.0f, then wraps two WindowInsetsPadding_androidKt values around
                    // it.
                    val modifier = WindowInsetsPadding_androidKt.a(
                        WindowInsetsPadding_androidKt.a(
                            PaddingKt.f(SizeKt.d(companion, 1.0f), 16.0f),
                            WindowInsetsPadding_androidKt.d
                        ),
                        WindowInsetsPadding_androidKt.c
                    )
                    val policy = BoxKt.c(Alignment.Companion.a, false)
                    // The key hash, local map and materialized modifier are read before the node
                    // is started, because the Updater calls below write them into it.
                    val hashCode = composer.p().hashCode()
                    val localMap = composer.r()
                    val materialized = ComposedModifierKt.c(composer, modifier)
                    // If composer.l returns null, the branch calls ComposablesKt.a and then throws
                    // NullPointerException, so no node is emitted.
                    if (composer.l() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.K()
                    // composer.h decides between creating a node with nodeConstructor and calling
                    // composer.s. The Updater calls then write the measure policy, locals and key
                    // hash, run Updater.b, and finally set the materialized modifier, in that
                    // order.
                    if (composer.h()) {
                        composer.N(nodeConstructor)
                    } else {
                        composer.s()
                    }
                    Updater.c(composer, policy, setMeasurePolicy)
                    Updater.c(composer, localMap, setResolvedLocals)
                    Updater.c(composer, hashCode, setCompositeKeyHash)
                    Updater.b(composer)
                    Updater.c(composer, materialized, setModifier)
                    // For any non-Data state, data is null, so the reply comment passed to
                    // CommentInput is null too.
                    val data = if (isData) commentsUiState as CommentsUiState.Data else null
                    val comment = data?.replyComment
                    val empty = Composer.Companion.a
                    // Each callback is cached in the composition. It is rebuilt and saved with
                    // composer.u only when composer.X reports onTextChange changed, or when the
                    // stored slot still equals the empty value. Both checks test the same
                    // onTextChange, so both callbacks wrap it.
                    val textChanged = composer.X(onTextChange)
                    var onValueChange = composer.E()
                    if (textChanged || onValueChange == empty) {
                        // The kind bytes 9 and 13 select branches in CallbackLambda and
                        // ActionLambda; their behavior lives in those classes.
                        onValueChange = CallbackLambda(onTextChange, 9.toByte())
                        composer.u(onValueChange)
                    }
                    val sendChanged = composer.X(onTextChange)
                    var onSend = composer.E()
                    if (sendChanged || onSend == empty) {
                        onSend = ActionLambda(onTextChange, 13.toByte())
                        composer.u(onSend)
                    }
                    CommentsFragmentKt.CommentInput(
                        textValue,
                        comment,
                        onValueChange as Function1<TextFieldValue, Unit>,
                        onSend as Function0<Unit>,
                        null,
                        enabled,
                        composer,
                        64
                    )
                    // Pairs with the single composer.K above; kind 20 opens two nodes and ends
                    // with two w calls.
                    composer.w()
                } else {
                    composer.O()
                }
                return Unit
            }

            15 -> {
                // Calls a on the context menu scope from primary with the colors from secondary;
                // p2 is ignored.
                val contextMenuScope = this.primary as ContextMenuScope
                contextMenuScope.a(
                    this.secondary as ContextMenuColors,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1)
                ); return Unit
            }

            16 -> {
                // Passes the session and menu data straight to the dropdown provider; p2 is
                // ignored.
                DefaultTextContextMenuDropdownProvider_androidKt.a(
                    this.primary as TextContextMenuSession,
                    this.secondary as TextContextMenuData,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1)
                ); return Unit
            }

            17 -> {
                // Forwards the snapshot list in primary and the plain list in secondary to
                // DialogHostKt.b.
                DialogHostKt.b(
                    this.primary as SnapshotStateList<*>,
                    this.secondary as List<*>,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1)
                ); return Unit
            }

            18 -> {
                // Invokes the destination's stored content h with the back stack entry from
                // secondary, under the kind 6 changed-bit gate, with 0 as the changed argument.
                val destination = this.primary as DialogNavigator.Destination
                val entry = this.secondary as NavBackStackEntry
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    destination.h.invoke(entry, composer, 0)
                } else {
                    composer.O()
                }
                return Unit
            }

            19 -> {
                // Provides lifecycleOwner through LocalLifecycleOwnerKt.a.b around the scene
                // content. That content is a SceneContentLambda of kind 0 wrapped by
                // ComposableLambdaKt.b under a fixed key.
                val lifecycleOwner = this.primary as LifecycleOwner
                val scene = this.secondary as DialogScene
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    CompositionLocalKt.a(
                        LocalLifecycleOwnerKt.a.b(lifecycleOwner),
                        ComposableLambdaKt.b(863826070, SceneContentLambda(scene, 0.toByte()), composer),
                        composer,
                        56
                    )
                } else {
                    composer.O()
                }
                return Unit
            }

            20 -> {
                // Draws a status row: the icon and title from gameStatus, then a divider box, then
                // an action row with a fixed icon and label that calls onClick. Before each text
                // or divider, AppExtraColors is read from LocalAppExtraColors. The first null read
                // sends the branch to Failures.illegalState with a message naming that class, and
                // nothing after it is drawn.
                val gameStatus = this.primary as GameStatus
                val onClick = this.secondary as Function0<Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    // Row modifier: size 1.0f and then 56.0f, applied to the empty companion. The
                    // same arrangement and verticalAlignment are reused for the inner action row.
                    val rowModifier = SizeKt.e(SizeKt.d(companion, 1.0f), 56.0f)
                    val arrangement = Arrangement.a
                    val verticalAlignment = Alignment.Companion.k
                    val policy = RowKt.a(arrangement, verticalAlignment, composer, 48)
                    val hashCode = composer.p().hashCode()
                    val localMap = composer.r()
                    val materialized = ComposedModifierKt.c(composer, rowModifier)
                    // Same null guard and node-emission sequence as in kind 14, here for the outer
                    // row.
                    if (composer.l() == null) {
                        ComposablesKt.a()
                        throw NullPointerException()
                    }
                    composer.K()
                    if (composer.h()) {
                        composer.N(nodeConstructor)
                    } else {
                        composer.s()
                    }
                    Updater.c(composer, policy, setMeasurePolicy)
                    Updater.c(composer, localMap, setResolvedLocals)
                    Updater.c(composer, hashCode, setCompositeKeyHash)
                    Updater.b(composer)
                    Updater.c(composer, materialized, setModifier)
                    // Both resource ids come from the status, so titleRes is resolved twice: once
                    // as the icon's description and once as the row text.
                    val iconRes = gameStatus.iconRes
                    val titleRes = gameStatus.titleRes
                    IconKt.a(
                        PainterResources_androidKt.a(iconRes, 0, composer),
                        StringResources_androidKt.b(titleRes, composer),
                        SizeKt.n(PaddingKt.j(companion, 20.0f, 0.0f, 0.0f, 0.0f, 14), 24.0f),
                        0L,
                        composer,
                        392,
                        8
                    )
                    val titlePadding = PaddingKt.j(companion, 8.0f, 0.0f, 20.0f, 0.0f, 10)
                    val titleModifier = RowScopeInstance.a.a(titlePadding, 1.0f, true)
                    val title = StringResources_androidKt.b(titleRes, composer)
                    // The title style comes from MaterialTheme.c(composer).f, while the action
                    // label below uses field k, so the two texts can differ in style.
                    val titleStyle = MaterialTheme.c(composer).f
                    MaterialTheme.a(composer)
                    val localColors = ExtraColorsKt.LocalAppExtraColors
                    // The safe cast turns a missing or differently typed local into null, which
                    // sends the branch to the error path instead of throwing a ClassCastException.
                    val titleColors = composer.o(localColors) as? AppExtraColors
                    if (titleColors != null) {
                        TextKt.b(
                            title, titleModifier, titleColors.textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            titleStyle, composer, 0, 0, 65528
                        )
                        // The divider is a Box whose background comes from dividerColor with
                        // RectangleShapeKt.a, sized from the companion with 1.0f values.
                        val dividerModifier = SizeKt.r(SizeKt.c(companion, 1.0f), 1.0f)
                        MaterialTheme.a(composer)
                        val dividerColors = composer.o(localColors) as? AppExtraColors
                        if (dividerColors != null) {
                            BoxKt.a(BackgroundKt.b(dividerModifier, dividerColors.dividerColor, RectangleShapeKt.a), composer, 0)
                            // onClick is wired only into this inner row's modifier, so the title
                            // row above never receives it.
                            val actionModifier = PaddingKt.h(
                                ClickableKt.c(15, SizeKt.c(companion, 1.0f), null, onClick, false),
                                20.0f,
                                0.0f,
                                2
                            )
                            // A second row node is emitted with the same emission steps, nested
                            // inside the outer row that is still open.
                            val actionPolicy = RowKt.a(arrangement, verticalAlignment, composer, 48)
                            val actionHashCode = composer.p().hashCode()
                            val actionLocalMap = composer.r()
                            val actionMaterialized = ComposedModifierKt.c(composer, actionModifier)
                            if (composer.l() == null) {
                                ComposablesKt.a()
                                throw NullPointerException()
                            }
                            composer.K()
                            if (composer.h()) {
                                composer.N(nodeConstructor)
                            } else {
                                composer.s()
                            }
                            Updater.c(composer, actionPolicy, setMeasurePolicy)
                            Updater.c(composer, actionLocalMap, setResolvedLocals)
                            // Here the key hash is written through Outlines.setCompositeKeyHash,
                            // not through the separate Updater.c and Updater.b calls used for the
                            // outer row.
                            Outlines.setCompositeKeyHash(actionHashCode, composer, setCompositeKeyHash, composer)
                            Updater.c(composer, actionMaterialized, setModifier)
                            IconKt.a(
                                PainterResources_androidKt.a(2131231047, 6, composer),
                                null,
                                SizeKt.n(companion, 24.0f),
                                0L,
                                composer,
                                440,
                                8
                            )
                            val labelModifier = PaddingKt.j(companion, 8.0f, 0.0f, 0.0f, 0.0f, 14)
                            // The label and its icon use fixed resource ids, so they stay the same
                            // whatever the status.
                            val label = StringResources_androidKt.b(2132017197, composer)
                            val labelStyle = MaterialTheme.c(composer).k
                            MaterialTheme.a(composer)
                            val labelColors = composer.o(localColors) as? AppExtraColors
                            if (labelColors != null) {
                                TextKt.b(
                                    label, labelModifier, labelColors.textColor, 0L, null, 0L, null, null, 0L, 0, false,
                                    0, 0, labelStyle, composer, 48, 0, 65528
                                )
                                // The two w calls close the inner action row and then the outer
                                // status row, matching the two composer.K calls.
                                composer.w()
                                composer.w()
                                return Unit
                            }
                            // The message is built from the runtime class name of AppExtraColors,
                            // so renaming that class changes the text.
                            Failures.illegalState(
                                Outlines.concat(
                                    "No instance of ", Reflection.a(AppExtraColors::class.java).h(),
                                    " provided. Check your ExtendedMaterialTheme declaration"
                                )
                            )
                        } else {
                            Failures.illegalState(
                                Outlines.concat(
                                    "No instance of ", Reflection.a(AppExtraColors::class.java).h(),
                                    " provided. Check your ExtendedMaterialTheme declaration"
                                )
                            )
                        }
                    } else {
                        Failures.illegalState(
                            Outlines.concat(
                                "No instance of ", Reflection.a(AppExtraColors::class.java).h(),
                                " provided. Check your ExtendedMaterialTheme declaration"
                            )
                        )
                    }
                    // Theme colors were missing
                    return null
                } else {
                    // Skipped composition: composer.O runs and the whole row, including the colour
                    // lookups, is left untouched.
                    composer.O()
                }
                return Unit
            }

            21 -> {
                EventDetailFragmentKt.EventDetailScreen(
                    this.secondary as EventDetailViewModel,
                    this.primary as Modifier,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1)
                ); return Unit
            }

            22 -> {
                EventListFragmentKt.EventListScreen(
                    this.primary as Modifier,
                    this.secondary as EventListViewModel,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1)
                ); return Unit
            }

            23 -> {
                FeedNewsFragmentKt.FeedNewsScreen(
                    this.primary as Modifier,
                    this.secondary as FeedNewsViewModel,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1)
                ); return Unit
            }

            24 -> {
                // Routes one value p2 found at index slot. Lifecycle callbacks go to manager.c.
                // Reusable holders are excluded before the other tests, so they never reach
                // GapComposerKt.c. Other remember holders and recompose scopes are first passed
                // with writer and slot to GapComposerKt.c, then to manager.g or to p2.d. Any other
                // value is ignored.
                val manager = this.primary as RememberManager
                val writer = this.secondary as SlotWriter
                val slot = p1 as Int
                if (p2 is ComposeNodeLifecycleCallback) {
                    manager.c(p2)
                } else if (p2 !is ReusableRememberObserverHolder) {
                    if (p2 is RememberObserverHolder) {
                        GapComposerKt.c(writer, slot, p2)
                        manager.g(p2)
                    } else if (p2 is RecomposeScopeImpl) {
                        GapComposerKt.c(writer, slot, p2)
                        p2.d()
                    }
                }
                return Unit
            }

            25 -> {
                HelpFragmentKt.HelpScreen(
                    this.primary as Modifier,
                    this.secondary as HelpViewModel,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1)
                ); return Unit
            }

            26 -> {
                HomeEditorFragmentKt.HomeEditorScreen(
                    this.primary as Modifier,
                    this.secondary as HomeEditorViewModel,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1)
                ); return Unit
            }

            27 -> {
                // Draws the app bar under the kind 6 gate. Its elevation follows the reorderable
                // state's field o, and its navigation icon is a NavigationIconLambda of kind 13
                // holding the back dispatcher.
                val reorderableState = this.primary as ReorderableLazyListState
                val dispatcher = this.secondary as OnBackPressedDispatcher
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.t(changed and 1, (changed and 3) != 2)) {
                    val title = StringResources_androidKt.b(2132017620, composer)
                    // Recomputed on every recomposition from reorderableState.o, so the elevation
                    // follows the list's position through LazyListStateKt.appBarElevation.
                    val elevation = LazyListStateKt.appBarElevation(reorderableState.o)
                    AppBarKt.AppBar(
                        title,
                        ModifierKt.appBarStyle(WindowInsetsPadding_androidKt.a(companion, WindowInsetsPadding_androidKt.b)),
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        elevation,
                        ComposableLambdaKt.b(1340097566, NavigationIconLambda(dispatcher, 13.toByte()), composer),
                        null,
                        composer,
                        100663296,
                        636
                    )
                } else {
                    composer.O()
                }
                return Unit
            }

            28 -> {
                HomeFragmentKt.HomeScreen(
                    this.primary as Modifier,
                    this.secondary as HomeViewModel,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1)
                ); return Unit
            }

            else -> {
                // Every kind not matched above ends here, including negative ones. An instance
                // built with an unlisted kind for another purpose would fail these casts.
                HumbleDetailFragmentKt.HumbleItemContent(
                    this.secondary as HumbleBundle.ItemData,
                    this.primary as Modifier,
                    p1 as Composer,
                    RecomposeScopeImplKt.a(1)
                ); return Unit
            }
        }
    }
}
