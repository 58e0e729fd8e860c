/*
 * Bundles one deferred action into a single object: a byte opcode picks a branch in invoke, and
 * two untyped slots, target and payload, hold that branch's arguments until they are cast back to
 * concrete types. Callers build an instance through one of the four constructors and pass it on as
 * a no-argument function. Calling it runs the chosen branch, which either performs a side effect
 * and yields Unit or returns a value such as a File, a paging source, a Boolean or an Offset. The
 * match between an opcode and the types stored in target and payload is kept only by the callers,
 * so a mismatch shows up as a ClassCastException inside invoke.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Trace
import android.view.View
import androidx.collection.MutableScatterSet
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.style.StyleProperties
import androidx.compose.foundation.style.n
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.foundation.text.modifiers.SelectableTextAnnotatedStringNode
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate
import androidx.lifecycle.Lifecycle
import androidx.window.area.SafeWindowAreaComponentProvider
import androidx.window.layout.WindowInfoTrackerImpl
import io.zalritec.stashapp.billing.model.Product
import io.zalritec.stashapp.domain.interactors.review.GetUserReviewsInteractor
import io.zalritec.stashapp.domain.model.game.Genre
import io.zalritec.stashapp.domain.model.game.Mode
import io.zalritec.stashapp.domain.model.game.PlayerPerspective
import io.zalritec.stashapp.domain.model.game.Theme
import io.zalritec.stashapp.domain.model.review.ExtraInfo
import io.zalritec.stashapp.ui.base.paging.GeneralPagingSource
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.monetization.model.ProFeature
import io.zalritec.stashapp.ui.monetization.payment.model.PaymentUiEvent
import io.zalritec.stashapp.ui.monetization.payment.model.PaymentUiState
import io.zalritec.stashapp.ui.monetization.pro_feature.ProFeatureViewModel
import io.zalritec.stashapp.ui.monetization.pro_feature.model.ProFeatureUiEvent
import io.zalritec.stashapp.ui.profile.model.ProfileType
import io.zalritec.stashapp.ui.profile.reviews.ProfileReviewsViewModel
import io.zalritec.stashapp.ui.share.model.ShareActionOption
import io.zalritec.stashapp.ui.share.model.ShareImageBackground
import io.zalritec.stashapp.utils.extension.getActivity
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.text.Regex
import kotlinx.coroutines.flow.update

/**
 * Implementing the () -> Any? function type lets an instance be passed anywhere a zero-argument
 * lambda is expected, with the result typed as Any? and cast by the receiver.
 */
class ActionDispatcher : () -> Any? {

    /**
     * Selects the branch of invoke: 0 to 24 each have their own case, and any other value,
     * including negative bytes, goes to the else branch.
     */
    @JvmField
    val opcode: Byte

    /**
     * Holds the second argument of the chosen branch, most often a callback or helper object; its
     * expected type depends entirely on opcode.
     */
    @JvmField
    val payload: Any?

    @JvmField
    val target: Any?

    constructor(
        styleNode: StyleOuterNode,
        density: Density,
        properties: StyleProperties,
        otherProperties: StyleProperties,
        ref: Ref.IntRef,
    ) {
        // Fixes opcode 15 and keeps the style node as target and the density as payload, which is
        // exactly what branch 15 casts them back to.
        opcode = 15
        target = styleNode
        payload = density
    }

    /**
     * General form for branches that hand target to a callback: the function is stored as payload,
     * matching the Function1 casts in branches such as 0, 13 and 16 to 19.
     */
    constructor(opcode: Byte, target: Any?, function: Function1<*, *>) {
        this.opcode = opcode
        this.payload = function
        this.target = target
    }

    /**
     * Fixes opcode 21 with the annotated range as target and the URI handler as payload.
     */
    constructor(scope: TextLinkScope, range: AnnotatedString.Range<*>, uriHandler: UriHandler) {
        opcode = 21
        target = range
        payload = uriHandler
    }

    /**
     * Parameter order here is target, payload, opcode, unlike the constructor taking opcode first,
     * so swapping the two object arguments would send each cast in invoke to the wrong slot.
     */
    constructor(target: Any?, payload: Any?, opcode: Byte) {
        this.opcode = opcode
        this.target = target
        this.payload = payload
    }

    /**
     * Each branch casts target and payload on every call rather than once at construction, so a
     * wrongly built instance fails only when invoked; branches that exist only for their side
     * effect yield Unit.
     */
    override fun invoke(): Any? = when (opcode.toInt()) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val product = target as Product.Subscription?
            @Suppress("UNCHECKED_CAST")
            val function = payload as Function1<Product.Subscription, Unit>
            // A null subscription skips the callback, and the branch yields Unit either way.
            product?.let { function(it) }
            Unit
        }

        1 -> {
            @Suppress("UNCHECKED_CAST")
            val state = target as PaymentUiState
            @Suppress("UNCHECKED_CAST")
            val function = payload as Function1<PaymentUiEvent, Unit>
            // The restore event is sent only while no restore is in progress, so repeated taps
            // during a restore do not queue further RestoreClick events.
            if (!state.restorePurchaseProgress) {
                function(PaymentUiEvent.RestoreClick)
            }
            Unit
        }

        2 -> {
            @Suppress("UNCHECKED_CAST")
            val layoutState = target as MultiTypeModalBottomSheetState
            @Suppress("UNCHECKED_CAST")
            val proFeature = payload as ProFeature
            layoutState.show(proFeature)
            Unit
        }

        3 -> {
            @Suppress("UNCHECKED_CAST")
            val context = target as Context
            @Suppress("UNCHECKED_CAST")
            val dataStoreSingletonDelegate =
                payload as PreferenceDataStoreSingletonDelegate
            // Returns the File instead of Unit; the name is the delegate's a value with
            // ".preferences_pb" appended, so a value of "settings" becomes
            // "settings.preferences_pb" inside the directory that dataStoreFile uses.
            context.dataStoreFile(dataStoreSingletonDelegate.a + ".preferences_pb")
        }

        4 -> {
            @Suppress("UNCHECKED_CAST")
            val event = payload as Function1<ProFeatureUiEvent, Unit>
            @Suppress("UNCHECKED_CAST")
            val context = target as Context
            // The context is resolved to its Activity through getActivity before being wrapped in
            // the event, so the handler receives the Activity rather than the raw context.
            event(ProFeatureUiEvent.ViewAdvertisementClick(context.getActivity()))
            Unit
        }

        5 -> {
            @Suppress("UNCHECKED_CAST")
            val viewModel = target as ProFeatureViewModel
            @Suppress("UNCHECKED_CAST")
            val context = payload as Activity

            // The ad loading flag is cleared in the UI state before show is called, so the state
            // change comes first.
            viewModel.mutableUiState.update { it.copy(adLoading = false) }

            viewModel.adLoader.show(
                context,
                RewardListenerAction(viewModel, 1),
                AdEventAction(viewModel, 1),
            )
            Unit
        }

        6 -> {
            @Suppress("UNCHECKED_CAST")
            val useCase = target as GetUserReviewsInteractor
            @Suppress("UNCHECKED_CAST")
            val viewModel = payload as ProfileReviewsViewModel
            // Returns a new paging source rather than Unit, starting at offset 0 with a page size
            // of 30; profileType must be ProfileType.User, or the cast throws.
            GeneralPagingSource(
                useCase = useCase,
                param = GetUserReviewsInteractor.Params(
                    limit = 30,
                    userId = (viewModel.profileType as ProfileType.User).userId,
                    offset = 0,
                ),
            )
        }

        7 -> {
            @Suppress("UNCHECKED_CAST")
            val function = payload as Function1<ExtraInfo.Progress, Unit>
            @Suppress("UNCHECKED_CAST")
            val state = target as MutableFloatState

            // toInt truncates toward zero, so a float state of 42.9 reports progress 42.
            function(ExtraInfo.Progress(state.floatValue.toInt()))
            Unit
        }

        8 -> {
            @Suppress("UNCHECKED_CAST")
            val scatterSet = target as MutableScatterSet<Any>
            @Suppress("UNCHECKED_CAST")
            val composition = payload as ControlledComposition
            // Every element of the set is passed to composition.r one at a time, in the set's
            // iteration order.
            scatterSet.forEach {
                composition.r(it)
            }
            Unit
        }

        9 -> {
            @Suppress("UNCHECKED_CAST")
            val implementationClass = target as Class<*>
            @Suppress("UNCHECKED_CAST")
            val extensionsMethod = payload as Method
            // getMethod finds only public methods, inherited ones included, and throws
            // NoSuchMethodException when no method with this name and these parameter types
            // exists, instead of yielding false.
            val implementationMethod = implementationClass.getMethod(
                extensionsMethod.name,
                *extensionsMethod.parameterTypes,
            )
            // Yields true only for a public method whose return type is the very same Class as the
            // one declared on the extensions method; a subtype does not match.
            Modifier.isPublic(implementationMethod.modifiers) &&
                implementationMethod.returnType == extensionsMethod.returnType
        }

        10 -> {
            @Suppress("UNCHECKED_CAST")
            val pattern = target as Regex
            pattern.a(payload as CharSequence)
        }

        11 -> {
            @Suppress("UNCHECKED_CAST")
            val featureProvider = payload as SafeWindowAreaComponentProvider
            // The !! makes a null target throw before any lookup, and getMethod throws if the
            // target class has no public getWindowAreaComponent method.
            val method = target!!.javaClass.getMethod("getWindowAreaComponent")
            if (Modifier.isPublic(method.modifiers)) {
                // Class objects are compared by identity, so the return type matches only if it is
                // the WindowAreaComponent class loaded through featureProvider.a; a same-named
                // class from another loader does not.
                method.returnType ==
                    featureProvider.a.loadClass("androidx.window.extensions.area.WindowAreaComponent")
            } else {
                false
            }
        }

        12 -> {
            @Suppress("AsCastWithDotExcess")
            val node = payload as SelectableTextAnnotatedStringNode
            @Suppress("UNCHECKED_CAST")
            val pinnableContainer = target as Ref.ObjectRef<Any?>
            // The composition local is read when the branch runs and written into the shared ref,
            // so the caller can read the result after invoke returns.
            pinnableContainer.element = node.currentValueOf(LocalPinnableContainer)
            Unit
        }

        13 -> {
            @Suppress("UNCHECKED_CAST")
            val function = payload as Function1<ShareImageBackground, Unit>
            @Suppress("UNCHECKED_CAST")
            val imageBackground = target as ShareImageBackground

            // Branches 13, 14 and 16 to 19 share one shape: target is handed to the payload
            // callback unchanged.
            function(imageBackground)
            Unit
        }

        14 -> {
            @Suppress("UNCHECKED_CAST")
            val function = payload as Function1<ShareActionOption, Unit>
            @Suppress("UNCHECKED_CAST")
            val actionOption = target as ShareActionOption
            function(actionOption)
            Unit
        }

        15 -> {
            @Suppress("UNCHECKED_CAST")
            val styleNode = target as StyleOuterNode
            @Suppress("UNCHECKED_CAST")
            val density = payload as Density
            // The node and the density are set on resolvedStyle before the two property sets are
            // exchanged.
            val resolvedStyle = styleNode.r
            // The finally block closes the trace section whenever the try block exits, so begin
            // and end stay paired.
            Trace.beginSection("Compose:Styles:build")
            try {
                resolvedStyle.b = styleNode
                resolvedStyle.a = density.density
                val values = resolvedStyle.c
                var baseStyleValues = resolvedStyle.d

                // An existing recycled set is passed to n.c and reused; only when none exists is a
                // new StyleProperties allocated.
                if (baseStyleValues != null) {
                    n.c(baseStyleValues)
                } else {
                    baseStyleValues = StyleProperties()
                }

                // swap the current and the recycled properties
                resolvedStyle.c = baseStyleValues
                resolvedStyle.d = values
                throw NullPointerException()
            } finally {
                Trace.endSection()
            }
        }

        16 -> {
            @Suppress("UNCHECKED_CAST")
            val function = payload as Function1<Mode, Unit>
            @Suppress("UNCHECKED_CAST")
            val mode = target as Mode

            function(mode)
            Unit
        }

        17 -> {
            @Suppress("UNCHECKED_CAST")
            val function = payload as Function1<PlayerPerspective, Unit>
            @Suppress("UNCHECKED_CAST")
            val playerPerspective = target as PlayerPerspective

            function(playerPerspective)
            Unit
        }

        18 -> {
            @Suppress("UNCHECKED_CAST")
            val function = payload as Function1<Genre, Unit>
            @Suppress("UNCHECKED_CAST")
            val genre = target as Genre

            function(genre)
            Unit
        }

        19 -> {
            @Suppress("UNCHECKED_CAST")
            val function = payload as Function1<Theme, Unit>
            @Suppress("UNCHECKED_CAST")
            val theme = target as Theme

            function(theme)
            Unit
        }

        20 -> {
            @Suppress("UNCHECKED_CAST")
            val manager = target as TextFieldSelectionManager
            @Suppress("UNCHECKED_CAST")
            val containerSize = payload as MutableState<IntSize>

            // The container size is read once, and that snapshot is used for the distance check
            // below.
            val containerBounds = containerSize.value
            // The result starts as Offset.Unspecified and changes only if every nested check
            // passes.
            var resultOffset = Offset.Unspecified.packedValue

            // Базовые проверки: есть ли позиция и текст
            val startOffset = manager.h()

            // All of these must hold before a position is computed: manager.h() is non-null, the
            // text is non-empty, a handle is set, and both the layout proxy and the text are
            // available.
            if (startOffset != null) {
                val textVal = manager.l()?.text
                if (!textVal.isNullOrEmpty()) {
                    val state = (manager.s as SnapshotMutableStateImpl<*>).value as Handle?

                    if (state != null) {
                        // Cursor and SelectionStart both read the selection start; only
                        // SelectionEnd reads its end.
                        val currentOffsetInt = when (state) {
                            Handle.Cursor -> manager.m().b.start
                            Handle.SelectionStart -> manager.m().b.start
                            Handle.SelectionEnd -> manager.m().b.end
                        }

                        val layoutResultProxy = manager.d?.d()
                        val tfText = manager.d?.a?.a

                        if (layoutResultProxy != null && tfText != null) {

                            // The offset mapped through manager.b.b is clamped to the text bounds,
                            // so a mapped value of 15 against 10 characters becomes 10.
                            val originalOffset =
                                manager.b.b(currentOffsetInt).coerceIn(0, tfText.text.length)

                            val dragX = layoutResultProxy.d(startOffset).x
                            val layoutResult = layoutResultProxy.a

                            val paragraphBound = layoutResult.b
                            val safeOffset = paragraphBound.d(originalOffset)

                            val lineStart = layoutResult.f(safeOffset)
                            val lineEnd = layoutResult.g(safeOffset)

                            // Ограничиваем X пределами строки
                            val minX = Math.min(lineStart, lineEnd)
                            val maxX = Math.max(lineStart, lineEnd)
                            val constrainedX = dragX.coerceIn(minX, maxX)

                            // Если X ушёл от строки дальше половины ширины контейнера, позиция остаётся незаданной
                            if (containerBounds == IntSize.Zero ||
                                !(abs(dragX - constrainedX) > (containerBounds.width / 2).toFloat())
                            ) {
                                val lineTop = paragraphBound.f(safeOffset)
                                val lineBottom = paragraphBound.b(safeOffset)
                                // The vertical position is the midpoint between the two bounds, so
                                // 40 and 60 give 50.
                                val lineMiddle = (lineBottom - lineTop) / 2f + lineTop
                                resultOffset = Offset(constrainedX, lineMiddle).packedValue
                            }
                        }
                    }
                }
            }

            // The packed long is wrapped back into an Offset and returned as the branch's value.
            Offset(resultOffset)
        }

        21 -> {
            @Suppress("UNCHECKED_CAST")
            val range =
                target as AnnotatedString.Range<LinkAnnotation>
            @Suppress("UNCHECKED_CAST")
            val openUriHandler = payload as UriHandler
            // Any other kind of LinkAnnotation matches neither case and does nothing.
            when (val item = range.item) {
                is LinkAnnotation.Url -> {
                    try {
                        // Only IllegalArgumentException is swallowed; any other exception from
                        // openUri reaches the caller of invoke.
                        openUriHandler.openUri(item.url)
                    } catch (_: IllegalArgumentException) {
                        // do nothing if the URI can not be resolved
                    }
                }

                is LinkAnnotation.Clickable -> {
                    // A Clickable link without a listener is ignored.
                    item.linkInteractionListener?.onClick(item)
                }
            }
            Unit
        }

        22 -> {
            @Suppress("UNCHECKED_CAST")
            val abstractComposeView = target as AbstractComposeView
            @Suppress("UNCHECKED_CAST")
            val disposeListener =
                payload as View.OnAttachStateChangeListener

            // Branches 22 and 23 run the same removal; only the opcode and the listener stored at
            // construction tell them apart.
            abstractComposeView.removeOnAttachStateChangeListener(disposeListener)
            Unit
        }

        23 -> {
            @Suppress("UNCHECKED_CAST")
            val abstractComposeView = target as AbstractComposeView
            @Suppress("UNCHECKED_CAST")
            val destroyedListener =
                payload as View.OnAttachStateChangeListener

            abstractComposeView.removeOnAttachStateChangeListener(destroyedListener)
            Unit
        }

        24 -> {
            @Suppress("UNCHECKED_CAST")
            val lifecycle = target as Lifecycle
            @Suppress("UNCHECKED_CAST")
            val observer = payload as SwitchingLifecycleObserver

            lifecycle.c(observer)
            Unit
        }

        else -> {
            @Suppress("UNCHECKED_CAST")
            val windowInfoTracker = target as WindowInfoTrackerImpl
            @Suppress("UNCHECKED_CAST")
            val intentConsumer = payload as IntentConsumer<*>

            // Every opcode not listed above arrives here, so a stray value fails the cast unless
            // target really is a WindowInfoTrackerImpl.
            windowInfoTracker.b.a(intentConsumer)
            Unit
        }
    }
}
