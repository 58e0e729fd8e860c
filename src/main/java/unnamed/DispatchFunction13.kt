/*
 * Implements many unrelated one-argument callbacks in a single class, picking behaviour by kind
 * from 0 to 28 plus a fallback. Most cases cast the argument to a specific type and return a key
 * such as an id, a hash or a string. Others build or return objects: a file coordinator, a
 * DataStore fallback after corruption, a view model, a review action type, an image or a serial
 * descriptor. Several cases only cast and return Unit or a constant. Case 16 is the only one that
 * touches shared state, running the callbacks in SnapshotKt.i while holding the SnapshotKt.c lock.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.util.Log
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.compose.ui.focus.FocusEnterExitScope
import androidx.compose.ui.input.pointer.HoverIconModifierNode
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.SingleProcessCoordinator
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.FragmentNavigator
import coil3.Image_androidKt
import coil3.request.ImageRequest
import com.google.firebase.sessions.settings.SessionConfigsSerializer
import io.zalritec.stashapp.domain.model.Event
import io.zalritec.stashapp.domain.model.game.DetailGame
import io.zalritec.stashapp.domain.model.game.GameWithReview
import io.zalritec.stashapp.domain.model.review.ReviewData
import io.zalritec.stashapp.domain.model.store.HumbleBundle
import io.zalritec.stashapp.ui.feed.users.components.UserItem
import io.zalritec.stashapp.ui.game.review.models.GameReviewAction
import io.zalritec.stashapp.ui.home.model.HomeBlockItem
import io.zalritec.stashapp.ui.search.filter.model.FilterFieldOption
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PrimitiveSerialDescriptor

class DispatchFunction13(val kind: Byte): Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                // Uses the canonical absolute path, so different spellings of the same file
                // produce equal coordinator keys.
                val f = p1 as File
                return SingleProcessCoordinator(
                    f.canonicalFile.absolutePath)
            }
            1 -> {
                val it = p1 as FilterFieldOption
                // Uses the option value's hash as the key, so equal values map to the same key.
                return it.value.hashCode()
            }
            2 -> {
                // Logs the corruption and returns SessionConfigsSerializer.b as the replacement
                // content instead of rethrowing.
                p1 as CorruptionException
                Log.w("FirebaseSessions",
                    "CorruptionException in session configs DataStore", p1)
                return SessionConfigsSerializer.b
            }
            3 -> {
                SemanticsPropertiesKt.h(
                    p1 as SemanticsPropertyReceiver, 0)
                return Unit
            }
            4 -> {
                // Returns 500 whatever the argument is.
                return 500L
            }
            // Identity mapping: the argument comes back unchanged.
            5 -> { return p1 }
            6 -> {
                p1 as FocusEnterExitScope
                return Unit
            }
            7 -> {
                p1 as FocusEnterExitScope
                return Unit
            }
            8 -> {
                val restored = p1 as UserItem
                return restored.user.id
            }
            9 -> { val restored = p1 as ReviewData
                return restored.id
            }
            10 -> {
                p1 as CreationExtras
                return FragmentNavigator.ClearEntryStateViewModel()
            }
            11 -> {
                // The pair's first element must be a String; any other type throws
                // ClassCastException.
                val restored = p1 as Pair<*, *>
                return restored.first as String
            }
            12 -> {val restored = p1 as GameWithReview
                return restored.game.id
            }
            13 -> {val restored = p1 as DetailGame
                // An existing review leads to ChangeStatus carrying that review, and no review
                // leads to Create.
                return restored.review?.let { p1 ->
                    GameReviewAction.Type.ChangeStatus(p1) }
                    ?: GameReviewAction.Type.Create
            }
            14 -> {val restored = p1 as DetailGame
                // Returns null when the game has no review, so callers must handle a missing edit
                // action.
                return restored.review?.let {
                GameReviewAction.Type.EditReview(it) }
            }
            15 -> {val restored = p1 as GameWithReview
                return restored.game.id
            }
            16 -> {
                // Invokes every callback in SnapshotKt.i with the argument while holding the
                // SnapshotKt.c lock; the size is read once before the loop starts.
                synchronized(SnapshotKt.c) {
                    val list2 = SnapshotKt.i
                    var i = 0; val c = list2.size
                    while (i < c) {
                        (list2[i] as Function1<Any?, Any?>).invoke(p1); ++i
                    } }
                return Unit
            }
            17 -> {val restored = p1 as HomeBlockItem
                return restored.block.id
            }
            18 -> {p1 as ReviewData
                return p1.id
            }
            19 -> {p1 as Event
                return p1.id
            }
            20 -> {val restored = p1 as GameWithReview
                return restored.game.id
            }
            21 -> {val restored = p1 as GameWithReview
                return restored.game.id
            }
            22 -> {
                p1 as HoverIconModifierNode
                // Returns true for any hover icon node.
                return true }
            23 -> {val restored = p1 as HumbleBundle.ItemData
                return restored.id
            }
            24 -> {
                p1 as Placeable.PlacementScope
                return Unit }
            25 -> {
                val request = p1 as ImageRequest
                // Loads resource id 0 through AppCompatResources.a using the request's context; a
                // non-null drawable is wrapped with Image_androidKt.b, otherwise Errors.fail runs
                // and null is returned.
                val drawable: Drawable? = AppCompatResources.a(request.a, 0)
                if (drawable != null) {
                    return Image_androidKt.b(drawable)
                }
                Errors.fail("Invalid resource ID: 0")
                return null
            }
            26 -> {
                p1 as ImageRequest.Builder
                return Unit
            }
            27 -> {
                p1 as InspectorInfo
                return Unit
            }
            28 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                val b: PrimitiveSerialDescriptor = LongSerializer.b
                // Adds two elements with the same long descriptor; the boolean argument is false
                // for "epochSeconds" and true for "nanosecondsOfSecond".
                builder.a("epochSeconds", b, false)
                builder.a("nanosecondsOfSecond", b, true)
                return Unit
            }

            else-> { val restored = p1 as Char;
                // Returns true only for the '-' character.
                return restored == '-'
            }
        }
    }

    /**
     * The reference argument is ignored; this constructor always produces kind 22.
     */
    constructor(ref: Ref.ObjectRef<*>)
            : this(22)
}
