/*
 * Runs one of thirty small callbacks behind a single function type, chosen by a byte selector
 * fixed when the instance is built. Each branch casts the two captured values, and the call
 * argument where it uses one, to the types that branch expects, so whoever builds an instance must
 * pair the selector with matching values or the call fails with a ClassCastException. The branches
 * cover Compose interaction, drawing, layout, semantics, text input, filter state, navigation,
 * Room inserts, sign-in flow and intent handling. Most return Unit; a few hand back a value their
 * caller reads, such as a view, a flag, a copied filter or a drop target. Any selector outside 0
 * to 28, negative ones included, takes the last branch.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode
import androidx.compose.material.BottomSheetAccessibilityAction
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropTarget
import androidx.compose.ui.graphics.BlockGraphicsLayerModifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.window.`AndroidPopup_androidKt$Popup$lambda$5$0$$inlined$onDispose$1`
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupPositionProvider
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.sqlite.SQLiteConnection
import androidx.viewbinding.ViewBinding
import androidx.work.impl.model.Dependency
import androidx.work.impl.model.DependencyDao_Impl
import coil3.compose.AsyncImagePainter
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.domain.model.CustomCollectionListType
import io.zalritec.stashapp.domain.model.filter.FilterData
import io.zalritec.stashapp.domain.model.filter.FilterField
import io.zalritec.stashapp.domain.model.filter.ReleasePeriod
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.domain.model.store.HumbleBundle
import io.zalritec.stashapp.domain.model.user.Account
import io.zalritec.stashapp.ui.auth.email_signin.EmailLogicType
import io.zalritec.stashapp.ui.auth.email_signin.EmailSignInActivity
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState
import io.zalritec.stashapp.ui.custom_collection.detail.BottomSheetType
import io.zalritec.stashapp.ui.custom_collection.detail.CCDetailFragment
import io.zalritec.stashapp.ui.home.editor.`HomeEditorFragmentKt$HomeEditorScreenContent$lambda$3$0$0$0$$inlined$items$default$2`
import io.zalritec.stashapp.ui.home.editor.`HomeEditorFragmentKt$HomeEditorScreenContent$lambda$3$0$0$0$$inlined$items$default$3`
import io.zalritec.stashapp.ui.home.editor.`HomeEditorFragmentKt$HomeEditorScreenContent$lambda$3$0$0$0$$inlined$items$default$4`
import io.zalritec.stashapp.ui.main.MainActivity
import io.zalritec.stashapp.ui.profile.importation.`ImportationFragmentKt$ImportationScreen$lambda$3$0$$inlined$onDispose$1`
import io.zalritec.stashapp.ui.profile.importation.ImportationViewModel
import io.zalritec.stashapp.ui.search.filter.model.CatalogFilterUiState
import io.zalritec.stashapp.ui.search.filter.model.FilterFieldOption
import io.zalritec.stashapp.ui.stores.humble.detail.`HumbleDetailFragmentKt$HumbleDetailScreenContent$lambda$2$1$0$4$0$$inlined$items$default$2`
import io.zalritec.stashapp.ui.stores.humble.detail.`HumbleDetailFragmentKt$HumbleDetailScreenContent$lambda$2$1$0$4$0$$inlined$items$default$3`
import io.zalritec.stashapp.ui.stores.humble.detail.`HumbleDetailFragmentKt$HumbleDetailScreenContent$lambda$2$1$0$4$0$$inlined$items$default$4`
import io.zalritec.stashapp.ui.stores.humble.list.model.HumbleListUiState
import io.zalritec.stashapp.utils.AppUtil
import io.zalritec.stashapp.utils.extension.findActivity
import io.zalritec.stashapp.utils.extension.navigateTo
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.HandlerContext
import org.burnoutcrew.reorderable.ReorderableLazyListState
import java.util.Locale

/**
 * Single-argument callback holding two captured values; [selector] picks which behaviour runs.
 */
class CaseDispatchLambda(
    val first: Any?,
    val second: Any?,
    val selector: Byte
) : Function1<Any?, Any?> {

    /**
     * The return type differs by branch: a View for case 2, a Boolean for case 17, a nullable
     * FilterData for case 15, a nullable target for case 20, an empty string for case 25, a
     * dispose handle for case 1 and the last branch, and Unit elsewhere.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The byte is widened to Int, so any byte value is valid here, and every value without its
        // own case falls through to the last branch.
        return when (this.selector.toInt()) {
            0 -> {
                val interactionSource = this.first as MutableInteractionSource
                val pressInteractionCancel = this.second as PressInteraction.Cancel
                // tryEmit returns at once instead of suspending, so the Cancel press can be sent
                // from this plain, non-suspending callback.
                interactionSource.tryEmit(pressInteractionCancel)
                Unit
            }

            1 -> {
                val popupLayout = this.first as PopupLayout?
                val positionProvider = this.second as PopupPositionProvider
                // The provider must be set before updatePosition so the new position is worked out
                // from the new provider; the non-null assertion means a null popup throws here.
                popupLayout!!.positionProvider = positionProvider
                popupLayout.updatePosition()
                // The returned object is the dispose handle for this effect.
                `AndroidPopup_androidKt$Popup$lambda$5$0$$inlined$onDispose$1`()
            }

            2 -> {
                val fragment = this.first as Fragment?
                val bindingFactory = this.second as (LayoutInflater, FrameLayout, Boolean) -> ViewBinding
                val context = p1 as Context
                // A fragment's own inflater is preferred, so its theme and context apply; without
                // a fragment the inflater comes from the given context.
                val layoutInflater = fragment?.layoutInflater ?: LayoutInflater.from(context)
                // The new FrameLayout acts only as the parent for layout params; with attach set
                // to false the root is not added to it.
                val binding = bindingFactory.invoke(layoutInflater, FrameLayout(context), false)
                val root = binding.root
                // The binding is stored on its root view under this tag id, so later code holding
                // only the view can get the binding back.
                root.setTag(2131361994, binding)
                root
            }

            3 -> {
                val layoutNode = this.first as LayoutNode
                val modifier: Modifier = this.second as Modifier
                val theModifier: Modifier = p1 as Modifier
                // The incoming modifier comes first and the captured one is chained after it, so
                // the captured modifier ends up innermost in the chain.
                layoutNode.modifier = theModifier.then(modifier)
                Unit
            }

            4 -> {
                val awaitFirstLayoutModifierNode = this.first as AwaitFirstLayoutModifier.Node
                val awaitFirstLayoutModifier = this.second as AwaitFirstLayoutModifier
                // The callback is unregistered and cleared before the deferred completes, so a
                // second layout pass finds nothing left to run.
                val listener = awaitFirstLayoutModifierNode.layoutCallback
                listener?.unregister()
                awaitFirstLayoutModifierNode.layoutCallback = null
                awaitFirstLayoutModifier.firstLayoutDeferred?.complete(Unit)
                // Clearing the deferred after completing it means waiters resume once, and later
                // calls skip the completion through the safe call.
                awaitFirstLayoutModifier.firstLayoutDeferred = null
                Unit
            }

            5 -> {
                val currentValue = this.first as TextFieldValue?
                val textFieldValueSetterLambda = this.second as (TextFieldValue?) -> Unit
                val textFieldValue = p1 as TextFieldValue?
                if (currentValue != textFieldValue) {
                    textFieldValueSetterLambda(textFieldValue)
                }
                Unit
            }

            6 -> {
                val placeable = this.first as Placeable
                val modifier: BlockGraphicsLayerModifier = this.second as BlockGraphicsLayerModifier
                val scope = p1 as Placeable.PlacementScope?
                with(scope!!) {
                    // The child is placed at the origin, and the modifier's layer block is applied
                    // as its graphics layer.
                    placeable.placeWithLayer(0, 0, layerBlock = modifier.layerBlock)
                }
                Unit
            }

            7 -> {
                val path = this.first as Path
                val solidColor = this.second as SolidColor
                val contentDrawScope = p1 as ContentDrawScope?
                contentDrawScope!!.drawContent()
                contentDrawScope.drawPath(path, solidColor)
                Unit
            }

            8 -> {
                val generic = this.first as Outline.Generic
                val solidColor = this.second as SolidColor
                val drawScope = p1 as ContentDrawScope?
                drawScope!!.drawContent()
                drawScope.drawPath(generic.path, solidColor)
                Unit
            }

            9 -> {
                val bottomSheetState = this.first as BottomSheetState
                val coroutineScope = this.second as CoroutineScope
                val semanticsPropertyReceiver: SemanticsPropertyReceiver? =
                    p1 as SemanticsPropertyReceiver?
                if (bottomSheetState.anchoredDraggableState.anchors.size > 1) {
                    // A collapsed sheet offers Expand and any other value offers Collapse, so
                    // exactly one of the two is set; 0 and 1 tell the shared action class which
                    // way to move.
                    if (bottomSheetState.anchoredDraggableState.currentValue == BottomSheetValue.Collapsed) {
                        val action = BottomSheetAccessibilityAction(bottomSheetState, coroutineScope, 0.toByte())
                        semanticsPropertyReceiver!![SemanticsActions.Expand] =
                            AccessibilityAction(null, action)
                    } else {
                        val action = BottomSheetAccessibilityAction(bottomSheetState, coroutineScope, 1.toByte())
                        semanticsPropertyReceiver!![SemanticsActions.Collapse] =
                            AccessibilityAction(null, action)
                    }
                }
                Unit
            }

            10 -> {
                val bringIntoViewRequestPriorityQueue = this.first as BringIntoViewRequestPriorityQueue
                val request = this.second as ContentInViewNode.Request
                // The request is taken out of the pending queue, for example when the request that
                // waited on it is cancelled.
                bringIntoViewRequestPriorityQueue.requests.remove(request)
                Unit
            }

            11 -> {
                val fallbackRatio = this.first as Function0<Number>
                val onAspectRatio = this.second as Function1<Float, Unit>
                val state = p1 as AsyncImagePainter.State
                val painter = state.painter
                // Width to height ratio of the loaded image, or the fallback while none is loaded
                val ratio: Float
                // A painter's intrinsic size gives the ratio, so 1920 by 1080 yields about 1.78;
                // with plain float division a zero height gives an infinite or NaN ratio.
                if (painter != null) {
                    val size = painter.intrinsicSize
                    ratio = size.width / size.height
                } else {
                    // While no painter is present, the supplied fallback is called and its Number
                    // is turned into a Float.
                    ratio = fallbackRatio().toFloat()
                }
                onAspectRatio.invoke(ratio)
                Unit
            }

            12 -> {
                val context = this.first as Context
                val bottomSheetState = this.second as MultiTypeModalBottomSheetState
                val review = p1 as GameWithReview
                // The keyboard is hidden first so it does not stay over the game actions sheet
                // that opens next.
                AppUtil.hideKeyboard(context)
                bottomSheetState.show(BottomSheetType.GameActions(review))
                Unit
            }

            13 -> {
                val customCollectionListType = this.first as CustomCollectionListType
                val state = this.second as MutableState<*>
                val collection = p1 as CustomCollection
                (state.value as NavController).navigateTo(
                    2131361860,
                    CCDetailFragment.Companion.createArgs(
                        collection,
                        customCollectionListType.detailType()
                    )
                )
                Unit
            }

            14 -> {
                val catalogFilterUiState = this.first as CatalogFilterUiState
                val snapshotStateList = this.second as SnapshotStateList<FilterFieldOption>
                val filterFieldOption = p1 as FilterFieldOption
                // This cast only checks the type: any other state throws here, and the cast value
                // is never used.
                catalogFilterUiState as CatalogFilterUiState.FilterFieldOptionsUiState
                // The option must already be in the list; indexOf gives -1 for a missing option,
                // and assigning at -1 throws.
                val index = snapshotStateList.indexOf(filterFieldOption)
                // The element is swapped for a new option with isSelected flipped, and the swap on
                // the snapshot list is what observers see; value and title stay the same.
                snapshotStateList[index] = FilterFieldOption(
                    filterFieldOption.value,
                    filterFieldOption.title,
                    !filterFieldOption.isSelected
                )
                Unit
            }

            15 -> {
                val list = this.first as ArrayList<FilterFieldOption>
                val filterField = this.second as FilterField
                val filterData = p1 as FilterData
                // Only each option's value goes into the filter, in list order, as a persistent
                // list.
                val list2 = list.map { it.value }.toPersistentList()
                // Ordinals 1 to 8 each replace one list field in a copy of the filter, so ordinal
                // 2 swaps in new modes and keeps everything else; ordinal 0 and anything above 8
                // take the else branch.
                when (filterField.ordinal) {
                    1 -> filterData.copy(genres = list2)
                    2 -> filterData.copy(modes = list2)
                    3 -> filterData.copy(developers = list2)
                    4 -> filterData.copy(publishers = list2)
                    5 -> filterData.copy(platforms = list2)
                    6 -> filterData.copy(tags = list2)
                    7 -> filterData.copy(gameTypes = list2)
                    8 -> filterData.copy(stores = list2)
                    else -> {
                        // The unsupported field name is reported, and if that call returns, null
                        // is the result in place of a filter.
                        ErrorReporter.fail("${filterField.name} does not support")
                        null
                    }
                }
            }

            16 -> {
                val legacyTextFieldState = this.first as LegacyTextFieldState
                val brush = this.second as Brush
                val drawScope = p1 as ContentDrawScope?
                drawScope!!.drawContent()
                if (legacyTextFieldState.autofillHighlightOn || legacyTextFieldState.justAutofilled) {
                    drawScope.drawRect(brush)
                }
                Unit
            }

            17 -> {
                val coreTextFieldSemanticsModifierNode = this.first as CoreTextFieldSemanticsModifierNode
                val annotatedString = p1 as AnnotatedString
                var handled = false
                // Insertion happens only in an editable field; otherwise the result stays false
                // and the text is left as it is.
                if (coreTextFieldSemanticsModifierNode.editable) {
                    val session = coreTextFieldSemanticsModifierNode.state.inputSession
                    if (session != null) {
                        // Ending composition before the commit keeps any composing span from being
                        // replaced; a cursor position of 1 puts the caret just after the inserted
                        // text.
                        val commands = listOf<EditCommand>(
                            FinishComposingTextCommand(),
                            CommitTextCommand(annotatedString, 1)
                        )
                        val textFieldState = coreTextFieldSemanticsModifierNode.state
                        val processor = textFieldState.processor
                        val onValueChange = textFieldState.onValueChange
                        val newValue = processor.apply(commands)
                        // The new value goes first to the input session, so the keyboard's view
                        // matches, and then to the field's value-change callback.
                        session.updateState(null, newValue)
                        onValueChange(newValue)
                    } else {
                        // No input session: insert the text at the selection directly
                        val value = coreTextFieldSemanticsModifierNode.value
                        val text = value.annotatedString.text
                        val selection = value.selection
                        // The selection is replaced by the new text, so "hello" with selection 1
                        // to 3 and inserted "XY" becomes "hXYlo".
                        val newText = text.replaceRange(selection.start, selection.end, annotatedString)
                        val start = coreTextFieldSemanticsModifierNode.value.selection.start
                        // The caret collapses to just after the insertion: start 1 plus length 2
                        // puts it at 3 in that example.
                        val newRangeLength = annotatedString.text.length + start
                        coreTextFieldSemanticsModifierNode.state.onValueChange(
                            TextFieldValue(newText, TextRange(newRangeLength, newRangeLength))
                        )
                    }
                    // True tells the semantics caller the text was inserted.
                    handled = true
                }
                handled
            }

            18 -> {
                val longRef = this.first as Ref.LongRef
                val mutableState = this.second as MutableState<Function1<Any?, Any?>>
                val currentTimeMillis = System.currentTimeMillis()
                // Calls closer together than 500 ms are dropped: with the last run at 1000 ms, a
                // call at 1400 is ignored, while one at 1600 runs and becomes the new reference
                // time.
                if (currentTimeMillis - longRef.element > 500L) {
                    longRef.element = currentTimeMillis
                    // The callback is read from the state on each call, so the latest one runs
                    // even though this object was built earlier.
                    mutableState.value.invoke(p1)
                }
                Unit
            }

            19 -> {
                val dependencyDao_Impl = this.first as DependencyDao_Impl
                val dependency = this.second as Dependency
                val sqLiteConnection = p1 as SQLiteConnection
                // The dependency row is inserted through the DAO's insert adapter on the
                // connection it is given.
                dependencyDao_Impl.__insertAdapterOfDependency.insert(sqLiteConnection, dependency)
                Unit
            }

            20 -> {
                val shouldStartDragAndDrop = this.first as Function1<DragAndDropEvent?, Boolean>
                val dragAndDropTarget = this.second as DragAndDropTarget
                val dragAndDropEvent = p1 as DragAndDropEvent?
                if (shouldStartDragAndDrop.invoke(dragAndDropEvent)) dragAndDropTarget else null
            }

            21 -> {
                val emailSignInActivity = this.first as EmailSignInActivity
                val emailLogicType = this.second as EmailLogicType
                val account = p1 as Account
                // Sign-in goes on to the main screen, a change of email just closes this screen,
                // and any other type is reported and yields null.
                if (emailLogicType is EmailLogicType.SignIn) {
                    val authMethod = account.authMethod
                    if (authMethod != null) {
                        val params = mapOf(
                            "auth_method" to authMethod.value.lowercase(Locale.ROOT),
                            "user_id" to account.id
                        )
                        // The analytics event is sent only when the account has an auth method;
                        // navigation happens either way.
                        emailSignInActivity.analyticsManager.logEvent("email_sign_in_auth_success", params)
                    }
                    emailSignInActivity.startActivity(MainActivity.Companion.newIntent(emailSignInActivity))
                } else {
                    if (emailLogicType !is EmailLogicType.ChangeEmail) {
                        TextUtilsHelper.fail()
                        return null
                    }
                    emailSignInActivity.finish()
                }
                Unit
            }

            22 -> {
                val releasePeriod = this.first as ReleasePeriod
                val onPeriodChange = this.second as Function1<ReleasePeriod, Unit>
                val closedFloatingPointRange = p1 as ClosedFloatingPointRange<Float>
                val theReleasePeriod = ReleasePeriod(
                    closedFloatingPointRange.start.toInt(),
                    closedFloatingPointRange.endInclusive.toInt()
                )
                // The slider's float range is truncated to whole values, so 2010.7 to 2020.9
                // becomes 2010 to 2020, and the callback fires only when that differs from the
                // current period.
                if (theReleasePeriod != releasePeriod) {
                    onPeriodChange(theReleasePeriod)
                }
                Unit
            }

            23 -> {
                val interactionSource = this.first as MutableInteractionSource
                val focusInteraction = this.second as FocusInteraction
                // Same non-suspending emit as case 0, this time for a focus interaction.
                interactionSource.tryEmit(focusInteraction)
                Unit
            }

            24 -> {
                val runnable = this.second as DispatchRunnable2
                val handlerContext = this.first as HandlerContext
                // Removing the captured runnable from the handler cancels it if it has not run
                // yet.
                handlerContext.handler.removeCallbacks(runnable)
                Unit
            }

            25 -> {
                val intRef = this.first as Ref.IntRef
                val intRef2 = this.second as Ref.IntRef
                val matchResult = p1 as MatchResult
                // Only the first match sets the start, since -1 marks it as unset; every match
                // moves the end to one past its last index.
                if (intRef.element == -1) {
                    intRef.element = matchResult.range.first
                }
                // With matches at 3 to 5 and then 10 to 12, the start ends at 3 and the end at 13.
                intRef2.element = matchResult.range.last + 1
                ""
            }

            26 -> {
                val mutableList = this.first as SnapshotStateList<*>
                val reorderableLazyListState = this.second as ReorderableLazyListState
                val lazyListScope = p1 as LazyListScope
                val itemKey = ItemKeyLambda(17)
                // The size is read once when items are declared, and the key, content type and
                // content lambdas all index into this same list.
                val size = mutableList.size
                val keyLambda =
                    `HomeEditorFragmentKt$HomeEditorScreenContent$lambda$3$0$0$0$$inlined$items$default$2`(
                        itemKey,
                        mutableList
                    )
                val contentTypeLambda =
                    `HomeEditorFragmentKt$HomeEditorScreenContent$lambda$3$0$0$0$$inlined$items$default$3`(
                        mutableList
                    )
                val itemContent =
                    `HomeEditorFragmentKt$HomeEditorScreenContent$lambda$3$0$0$0$$inlined$items$default$4`(
                        mutableList,
                        reorderableLazyListState,
                        mutableList
                    )
                // Items are declared with stable keys, so the reorder state can follow each item
                // as it moves.
                lazyListScope.items(
                    size, keyLambda, contentTypeLambda, ComposableLambdaImpl(802480018, true, itemContent)
                )
                Unit
            }

            27 -> {
                val humbleBundle = this.first as HumbleBundle
                val onItemClick = this.second as Function1<Any, Unit>
                val lazyListScope2 = p1 as LazyListScope
                // Each item of the bundle gets its own row, built with the same key, content type
                // and content pattern as case 26.
                val items = humbleBundle.items
                val itemKey = ItemKeyLambda(23)
                val size = items.size
                val keyLambda =
                    `HumbleDetailFragmentKt$HumbleDetailScreenContent$lambda$2$1$0$4$0$$inlined$items$default$2`(
                        itemKey,
                        items
                    )
                val contentTypeLambda =
                    `HumbleDetailFragmentKt$HumbleDetailScreenContent$lambda$2$1$0$4$0$$inlined$items$default$3`(
                        items
                    )
                val itemContent =
                    `HumbleDetailFragmentKt$HumbleDetailScreenContent$lambda$2$1$0$4$0$$inlined$items$default$4`(
                        items,
                        onItemClick
                    )
                lazyListScope2.items(
                    size, keyLambda, contentTypeLambda, ComposableLambdaImpl(802480018, true, itemContent)
                )
                Unit
            }

            28 -> {
                val humbleListUiState = this.first as HumbleListUiState
                val onItemClick = this.second as Function1<Any, Unit>
                val lazyListScope3 = p1 as LazyListScope
                // Only the data state is accepted here; any other subtype throws on this cast.
                val list3 = (humbleListUiState as HumbleListUiState.HumbleListData).items
                val size3 = list3.size
                // Keys come from the list by index, and each row's content is built from the whole
                // ui state together with the click callback.
                lazyListScope3.items(
                    size3,
                    ListIndexLambda(list3, 16),
                    itemContent = ComposableLambdaImpl(
                        1315000181,
                        true,
                        MultiCaseComposeLambda(humbleListUiState, onItemClick, 4)
                    )
                )
                Unit
            }

            else -> {
                val context = this.first as Context
                val importationViewModel = this.second as ImportationViewModel
                // The context must lead to a ComponentActivity; the cast throws for any other
                // activity type.
                val activity = context.findActivity() as ComponentActivity
                val intentConsumer = IntentConsumer(importationViewModel, 0)
                val intent = activity.intent
                // The intent the activity already holds is handled at once, so a launch intent is
                // not missed before the listener is added.
                intent?.let {
                    intentConsumer.accept(it)
                }
                // Intents that arrive later go to the same consumer through the new-intent
                // listener.
                activity.addOnNewIntentListener(intentConsumer)
                // The returned handle keeps the activity and the consumer, so the listener can be
                // removed when the effect is disposed.
                `ImportationFragmentKt$ImportationScreen$lambda$3$0$$inlined$onDispose$1`(
                    activity,
                    intentConsumer
                )
            }
        }
    }
}
