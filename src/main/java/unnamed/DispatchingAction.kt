/*
 * Packs many unrelated zero-argument operations into one callable: the constructor stores a target
 * and a byte code, and each invoke casts the target to the type that code expects and runs that
 * one branch. A branch either reads a value from the target, runs a side effect and returns Unit,
 * or builds a new object around the target. Nothing is checked at construction, so a target of the
 * wrong type for its kind fails with ClassCastException only when invoked.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.inputmethodservice.InputMethodService
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.DrawerState
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawCacheModifier
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.node.DrawModifierNodeKt
import androidx.compose.ui.platform.AndroidPlatformTextInputSession
import androidx.compose.ui.platform.ComposeViewContext
import androidx.compose.ui.platform.DerivedSize
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.AndroidDensity_androidKt
import androidx.compose.ui.unit.DpKt
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.IntSizeKt
import androidx.datastore.core.FileStorage
import androidx.window.layout.WindowMetricsCalculator
import com.google.accompanist.drawablepainter.DrawablePainter
import com.google.accompanist.drawablepainter.`DrawablePainter$callback$2$1`
import io.zalritec.stashapp.core.utils.extentions.AnyKt
import io.zalritec.stashapp.domain.interactors.feed.GetFeedNewsInteractor
import io.zalritec.stashapp.ui.base.BaseStashActivity
import io.zalritec.stashapp.ui.base.BaseStashBottomSheetDialog
import io.zalritec.stashapp.ui.base.BaseStashFragment
import io.zalritec.stashapp.ui.custom_collection.creation.CreateCCViewModel
import io.zalritec.stashapp.ui.feed.news.FeedNewsPagingSource
import io.zalritec.stashapp.ui.feed.users.follow.FollowUsersViewModel
import io.zalritec.stashapp.ui.review.comments.CommentsViewModel
import io.zalritec.stashapp.ui.review.comments.model.CommentsUiEvent
import io.zalritec.stashapp.ui.settings.account.components.DeleteDataDialog
import io.zalritec.stashapp.ui.widgets.player.PlayerActivity
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.cancel

// A no-argument action whose behaviour is selected by [kind].
class DispatchingAction(val target: Any?, val kind: Byte) : () -> Any? {

    /**
     * Fixes kind at 7, so invoking runs the DrawCacheModifier branch on updateNodeTarget.
     */
    constructor(updateNodeTarget: Modifier.Element, backwardsCompatNode: BackwardsCompatNode) : this(updateNodeTarget, 7)

    /**
     * Kinds 0 to 28 each have an explicit branch; every other byte, including negative ones since
     * Byte is signed, lands in the final else, which expects a FollowUsersViewModel.
     */
    override fun invoke(): Any? = when (kind.toInt()) {
        // Yields null when the intent has no extras or no extra_video_id entry; Bundle.get returns
        // the value untyped.
        0 -> (target as PlayerActivity).intent.extras?.get("extra_video_id")
        // Reads element at invocation time, so a later write to the shared BooleanRef is what gets
        // returned.
        1 -> (target as Ref.BooleanRef).element
        2 -> {
            (target as AndroidPlatformTextInputSession).c.cancel(null)
            Unit
        }
        3 -> {
            DrawModifierNodeKt.a(target as AndroidRippleNode)
            Unit
        }
        4 -> (target as TextContextMenuDataProvider).v0()
        // Ignores the target entirely and returns Unit.
        5 -> Unit
        // Each call returns a fresh iterator starting at the first element of the array.
        6 -> (target as Array<Any?>).iterator()
        7 -> {
            ((target as Modifier.Element) as DrawCacheModifier).I0()
            Unit
        }
        // Kinds 8, 9 and 10 read the same arg_source string from an activity, bottom sheet dialog
        // or fragment; a missing bundle gives null instead of throwing.
        8 -> (target as BaseStashActivity).intent.extras?.getString("arg_source")
        9 -> (target as BaseStashBottomSheetDialog).g?.getString("arg_source")
        10 -> (target as BaseStashFragment).g?.getString("arg_source")
        11 -> target as AnnotatedString
        12 -> (target as BottomSheetScaffoldState).a.a.g()
        13 -> target as Rect
        14 -> (target as MutableFloatState).a()
        15 -> {
            (target as CommentsViewModel).onEvent(CommentsUiEvent.ScreenLoad)
            Unit
        }
        16 -> listOf(target as Pair<*, *>)
        17 -> {
            val anchor = (target as ComposeViewContext).a
            // The branch is chosen by IntSize.b(0L, 0L); the else side builds a DerivedSize with
            // pixel size 0L but still takes dp from the anchor context's density.
            if (IntSize.b(0L, 0L)) {
                val anchorContext = anchor.context
                // Look for the hosting activity, input method service or application.
                var found: Context? = null
                var current: Context? = anchorContext
                // Each step moves one layer inward through baseContext; the walk stops at the
                // first match, at a context that is not a wrapper, or at a wrapper with a null
                // base.
                while (current is ContextWrapper) {
                    if (current is Activity || current is InputMethodService || current is Application) {
                        found = current
                        break
                    }
                    if (current.baseContext == null) {
                        break
                    }
                    current = current.baseContext
                }
                if (found != null) {
                    val metrics = WindowMetricsCalculator.Companion.b.a(found)
                    // Puts width in the high 32 bits and height in the low 32 bits of one Long;
                    // 1080 by 2400 gives 1080 shl 32 = 4638564679680, or 2400 = 4638564682080, and
                    // the mask keeps a negative height's sign bits out of the width half.
                    val size = (metrics.a.c().width().toLong() shl 32) or
                        (metrics.a.c().height().toLong() and 0xffffffffL)
                    val dpSize = AndroidDensity_androidKt.a(found).b0(IntSizeKt.d(size))
                    DerivedSize(size, dpSize)
                } else {
                    // With no activity, service or application found, the size comes from the
                    // configuration's screenWidthDp and screenHeightDp, and pixels are derived
                    // from those dp through the context's density rather than measured from the
                    // window.
                    val configuration = anchorContext.resources.configuration
                    val density = AndroidDensity_androidKt.a(anchorContext)
                    val dpSize = DpKt.a(configuration.screenWidthDp, configuration.screenHeightDp)
                    val size = IntSizeKt.c(density.f2(dpSize))
                    DerivedSize(size, dpSize)
                }
            } else {
                val dpSize = AndroidDensity_androidKt.a(anchor.context).b0(IntSizeKt.d(0L))
                DerivedSize(0L, dpSize)
            }
        }
        18 -> (target as LegacyTextFieldState).d()
        // A new scroller position starting at offset 0f is created on every call.
        19 -> TextFieldScrollerPosition(target as Orientation, 0f)
        20 -> {
            val viewModel = target as CreateCCViewModel
            val analyticsManager = viewModel.analyticsManager
            val source = viewModel.source
            // source is read when the action runs, so the event logs whatever value the view model
            // holds at that moment.
            analyticsManager.logEvent("create_cc", "screen_view", mapOf(Pair("source", source)))
            Unit
        }
        21 -> {
            (target as TextContextMenuSession).close()
            Unit
        }
        22 -> {
            val requestKey = (target as DeleteDataDialog).d0().getString("arg_request_key")
            AnyKt.requireNotNullValue(requestKey)
            requestKey
        }
        23 -> `DrawablePainter$callback$2$1`(target as DrawablePainter)
        24 -> (target as DrawerState).a().R1(400f)
        25 -> {
            (target as SoftwareKeyboardController?)?.b()
            Unit
        }
        // Builds a new paging source on each call, which Paging needs because an invalidated
        // PagingSource cannot be reused.
        26 -> FeedNewsPagingSource(target as GetFeedNewsInteractor)
        27 -> {
            val file = target as File
            synchronized(FileStorage.e) {
                // Keying by absolutePath makes relative and absolute File objects for one location
                // hit the same entry; the synchronized block serializes this removal with any
                // other code locking FileStorage.e.
                FileStorage.d.remove(file.absolutePath)
            }
            Unit
        }
        28 -> {
            (target as FocusTargetNode).G2()
            Unit
        }
        else -> (target as FollowUsersViewModel).usersFlow.invoke()
    }
}
