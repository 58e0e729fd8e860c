/*
 * Bundles many unrelated two-argument lambdas behind one Function2 class: kind picks the branch,
 * and target is the captured value, cast to the type that branch expects. The branches fall into
 * five groups. Fragment and dialog renderers forward the Composer. Composable bodies emit only
 * when composer.t allows it. Apply observers for Recomposer and SnapshotStateObserver record
 * changed sets under a lock or an atomic reference. One branch is a context-check step for
 * SafeCollector. The rest compute alignment offsets from packed IntSize values.
 */
package unnamed

import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.material.IconKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SliderKt
import androidx.compose.material.SnackbarData
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.collection.ScatterSetWrapper
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation3.scene.SinglePaneScene
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors
import io.zalritec.stashapp.ui.feed.users.search.SearchUsersFragment
import io.zalritec.stashapp.ui.game.detail.ttb.TimeToBeatFragment
import io.zalritec.stashapp.ui.profile.randomization.RandomizationFragment
import io.zalritec.stashapp.ui.profile.status_migration.StatusMigrationFragment
import io.zalritec.stashapp.ui.rate_us.RateUsDialog
import io.zalritec.stashapp.ui.review.detail.ReviewDetailDialog
import io.zalritec.stashapp.ui.review.list.ReviewsFragment
import io.zalritec.stashapp.ui.search.SearchFragment
import io.zalritec.stashapp.ui.settings.SettingsFragment
import io.zalritec.stashapp.ui.share.ShareImageFragment
import io.zalritec.stashapp.ui.share.ShareImageViewModel
import io.zalritec.stashapp.ui.share.components.ShareImageBlock
import io.zalritec.stashapp.ui.share.model.ShareActionOption
import io.zalritec.stashapp.ui.share.model.ShareApplication
import io.zalritec.stashapp.ui.share.model.ShareImageAspectRatio
import io.zalritec.stashapp.ui.share.model.mvi.ShareImageUiEvent
import io.zalritec.stashapp.ui.share.model.mvi.ShareImageUiState
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine

/**
 * Two-argument function whose behaviour is selected by [kind]; [target] is the captured value.
 */
class ComposeLambdaDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Byte,
) : Function2<Any?, Any?, Any?> {

    /**
     * Secondary constructor that takes kind first; it forwards target and kind to the primary
     * constructor, and unusedFlags is not stored.
     */
    constructor(kind: Byte, unusedFlags: Int, target: Any?) : this(target, kind)

    /**
     * p1 and p2 are cast per branch, so a kind paired with a target or arguments of another type
     * fails with ClassCastException at the cast. Renderer branches ignore p2 and pass the result
     * of RecomposeScopeImplKt.a(1) together with the Composer. Any kind above 24 falls through to
     * the final BiasAlignment branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind.toInt()) {
            0 -> (target as RandomizationFragment).renderFragmentContent(RecomposeScopeImplKt.a(1), p1 as Composer)
            1 -> (target as RateUsDialog).renderSheetContent(RecomposeScopeImplKt.a(1), p1 as Composer)
            // Adds the changed elements to the recomposer's h set while holding the lock object c,
            // but only when the state in v is Idle or later. The continuation returned by D() is
            // resumed only after the synchronized block exits.
            2 -> {
                val recomposer = target as Recomposer
                val changed = p1 as Set<*>
                var continuation: Any? = null
                synchronized(recomposer.c) {
                    if ((recomposer.v.value as Recomposer.State) >= Recomposer.State.Idle) {
                        @Suppress("UNCHECKED_CAST")
                        val invalidations = recomposer.h as MutableScatterSet<Any?>
                        // A ScatterSetWrapper is read through its backing ScatterSet arrays
                        // instead of an iterator. Any other Set goes through the plain loop below
                        // with the same StateObjectImpl filter.
                        if (changed is ScatterSetWrapper<*>) {
                            val scatterSet: ScatterSet<*> = changed.a
                            val elements = scatterSet.b
                            val metadata = scatterSet.a
                            val lastIndex = metadata.size - 2
                            // Walks the metadata groups and visits every occupied slot
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // The mask holds the high bit of each of the eight bytes in a
                                    // metadata word. A byte with its high bit set and its low bit
                                    // clear marks a slot with no element, so a word where all
                                    // eight bytes test that way is skipped whole.
                                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                        // Groups before the last visit 8 slots and the last group
                                        // visits 7. With lastIndex 2: i = 0 or 1 inverts a
                                        // negative number whose top bit is 0, giving count 8. i =
                                        // 2 inverts 0 to -1, whose top bit is 1, giving count 7.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            // A low byte below 128 has its high bit clear, which
                                            // means the slot holds an element. The word is then
                                            // shifted by 8 so the next slot's byte moves to the
                                            // bottom.
                                            if ((slot and 0xffL) < 128L) {
                                                // Slot j of group i maps to elements[i * 8 + j]; for
                                                // example, group 2, slot 3 is index 19.
                                                val element = elements[(i shl 3) + j]
                                                // StateObjectImpl elements are recorded only when
                                                // s(1) returns true; every other element is recorded
                                                // unconditionally.
                                                if (element !is StateObjectImpl || element.s(1)) {
                                                    invalidations.d(element)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        // Only the last group has a count below 8, so the walk
                                        // ends after it.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (element in changed) {
                                if (element is StateObjectImpl && !element.s(1)) {
                                    continue
                                }
                                invalidations.d(element)
                            }
                        }
                        // D() is called only when the state check passed; otherwise continuation
                        // stays null and nothing is resumed.
                        continuation = recomposer.D()
                    }
                }
                if (continuation != null) {
                    @Suppress("UNCHECKED_CAST")
                    (continuation as CancellableContinuationImpl<Unit>).resumeWith(Result.success(Unit))
                }
                Unit
            }
            3 -> (target as ReviewDetailDialog).renderSheetContent(RecomposeScopeImplKt.a(1), p1 as Composer)
            4 -> (target as ReviewsFragment).renderFragmentContent(RecomposeScopeImplKt.a(1), p1 as Composer)
            // A step shaped like a fold over a CoroutineContext. It takes the running count and
            // one element, compares the element with the one stored under the same key in the
            // collector's u map, and returns the updated count.
            5 -> {
                val collector = target as SafeCollector<*>
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = collector.u[key]
                // For the Job key, identity with the stored job is not required, because the
                // emitting job may sit below it behind ScopeCoroutine layers.
                if (key === Job.Key) {
                    val job = collectElement as Job?
                    var current = element as Job?
                    var emissionParent: Job? = null
                    // Skips scope coroutines until the collector's job or another job is reached
                    while (current != null) {
                        // The walk stops at the collector's job or at the first job that is not a
                        // ScopeCoroutine. Running out of parents first leaves emissionParent null.
                        if (current === job || current !is ScopeCoroutine<*>) {
                            emissionParent = current
                            break
                        }
                        // The parent is found through a volatile read of the job's ChildHandle at
                        // offset JobSupport.a; a null handle ends the walk.
                        val parentHandle = UnsafeAccess.unsafe.getObjectVolatile(current, JobSupport.a) as ChildHandle?
                        current = parentHandle?.parent
                    }
                    // Any emission parent other than the collector's job throws, including a
                    // non-null parent when the collector has no job. A null job combined with no
                    // parent found passes.
                    if (emissionParent !== job) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                "$emissionParent, expected child of $job" +
                                ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // The Job element adds to the count only when the collector also has a job.
                    if (job != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // A mismatch sets the count to Int.MIN_VALUE. Later increments keep it
                    // negative (MIN_VALUE + 3 is still below zero), so it stays distinguishable
                    // from any non-negative count.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
            6 -> (target as SearchFragment).renderFragmentContent(RecomposeScopeImplKt.a(1), p1 as Composer)
            7 -> (target as SearchUsersFragment).renderFragmentContent(RecomposeScopeImplKt.a(1), p1 as Composer)
            8 -> (target as SettingsFragment).renderFragmentContent(RecomposeScopeImplKt.a(1), p1 as Composer)
            9 -> (target as ShareImageFragment).renderFragmentContent(RecomposeScopeImplKt.a(1), p1 as Composer)
            10 -> {
                val state = target as ShareImageUiState
                val composer = p1 as Composer
                val i0 = p2 as Int
                // Gate shared by kinds 10, 11, 13, 14 and 16. The body is emitted only when
                // composer.t returns true, given bit 0 of p2 and whether p2's two low bits differ
                // from 2; otherwise composer.O() is called. For example, p2 = 2 passes 0 and
                // false, while p2 = 3 passes 1 and true.
                if (composer.t(i0 and 1, (i0 and 3) != 2)) {
                    ShareImageBlock(state.serverImages, state.actions, state.selectedAppTag, null, composer, 0)
                } else {
                    composer.O()
                }
                Unit
            }
            11 -> {
                val ratio = target as ShareImageAspectRatio
                val composer = p1 as Composer
                val i1 = p2 as Int
                if (composer.t(i1 and 1, (i1 and 3) != 2)) {
                    val painter: Painter = PainterResources_androidKt.a(ratio.iconRes, 0, composer)
                    MaterialTheme.a(composer)
                    // The value from composer.o(LocalExtraColors) must be AppExtraColors. Anything
                    // else, null included, goes to ErrorHelpers.fail with a message naming the
                    // class, and the branch returns null instead of Unit.
                    val colors = composer.o(LocalExtraColors) as? AppExtraColors
                    if (colors == null) {
                        ErrorHelpers.fail(
                            RuntimeHelpers.concat(
                                "No instance of ", Reflection.a(AppExtraColors::class.java).h(),
                                " provided. Check your ExtendedMaterialTheme declaration"
                            )
                        )
                        return null
                    }
                    IconKt.a(painter, null, null, colors.iconTint, composer, 56, 4)
                } else {
                    composer.O()
                }
                Unit
            }
            12 -> {
                val viewModel = target as ShareImageViewModel
                val activityName = p1 as String
                viewModel.onEvent(ShareImageUiEvent.ShareCompleted(activityName))
                Unit
            }
            13 -> {
                val option = target as ShareActionOption
                val composer = p1 as Composer
                val i2 = p2 as Int
                if (composer.t(i2 and 1, (i2 and 3) != 2)) {
                    // Each option kind yields an icon resource id and a tint, and the single
                    // IconKt.a call below draws from that pair.
                    val pair: Pair<Int, Color>
                    if (option is ShareActionOption.Link) {
                        // Every branch opens with composer.Y(key) and closes with composer.S().
                        // The ShareApp branch nests a second Y/S pair inside, so both of its S
                        // calls are needed to keep the pairs balanced.
                        composer.Y(141741636)
                        val iconRes = 2131231086
                        MaterialTheme.a(composer)
                        val colors = composer.o(LocalExtraColors) as? AppExtraColors
                        if (colors == null) {
                            ErrorHelpers.fail(
                                RuntimeHelpers.concat(
                                    "No instance of ", Reflection.a(AppExtraColors::class.java).h(),
                                    " provided. Check your ExtendedMaterialTheme declaration"
                                )
                            )
                            return null
                        }
                        pair = Pair(iconRes, colors.iconTint)
                        composer.S()
                    } else if (option is ShareActionOption.ShareApp) {
                        composer.Y(99151390)
                        val app = option.app
                        val tint: Color
                        // Only ShareApplication.X uses the theme's iconTint; every other app uses
                        // Color.h.
                        if (app == ShareApplication.X) {
                            composer.Y(99226348)
                            MaterialTheme.a(composer)
                            val colors = composer.o(LocalExtraColors) as? AppExtraColors
                            if (colors == null) {
                                ErrorHelpers.fail(
                                    RuntimeHelpers.concat(
                                        "No instance of ", Reflection.a(AppExtraColors::class.java).h(),
                                        " provided. Check your ExtendedMaterialTheme declaration"
                                    )
                                )
                                return null
                            }
                            tint = colors.iconTint
                            composer.S()
                        } else {
                            composer.Y(99337886)
                            composer.S()
                            tint = Color.h
                        }
                        pair = Pair(app.iconRes, tint)
                        composer.S()
                    } else {
                        // Link, ShareApp and Image are the only handled options; any other subtype
                        // throws the exception built by ComposerHelpers.unmatchedBranch.
                        if (option !is ShareActionOption.Image) {
                            throw ComposerHelpers.unmatchedBranch(141739961, composer)
                        }
                        composer.Y(141759403)
                        val iconRes = 2131231158
                        MaterialTheme.a(composer)
                        val colors = composer.o(LocalExtraColors) as? AppExtraColors
                        if (colors == null) {
                            ErrorHelpers.fail(
                                RuntimeHelpers.concat(
                                    "No instance of ", Reflection.a(AppExtraColors::class.java).h(),
                                    " provided. Check your ExtendedMaterialTheme declaration"
                                )
                            )
                            return null
                        }
                        pair = Pair(iconRes, colors.iconTint)
                        composer.S()
                    }
                    val (resId, tint) = pair
                    IconKt.a(PainterResources_androidKt.a(resId, 0, composer), null, null, tint, composer, 56, 4)
                } else {
                    composer.O()
                }
                Unit
            }
            14 -> {
                val scene = target as SinglePaneScene
                val composer = p1 as Composer
                val i3 = p2 as Int
                if (composer.t(i3 and 1, (i3 and 3) != 2)) {
                    // Emits scene.b.a with 0 and the composer, under the same gate as the other
                    // composable bodies.
                    scene.b.a(0, composer)
                } else {
                    composer.O()
                }
                Unit
            }
            // Drag callback: after pointerChange.a() is called, the new position replaces the
            // FloatRef's element, which is visible to any code holding the same Ref.
            15 -> {
                val ref = target as Ref.FloatRef
                val pointerChange = p1 as PointerInputChange
                val position = p2 as Float
                SliderKt.a
                pointerChange.a()
                ref.element = position
                Unit
            }
            16 -> {
                val data = target as SnackbarData
                val composer = p1 as Composer
                val i4 = p2 as Int
                if (composer.t(i4 and 1, (i4 and 3) != 2)) {
                    TextKt.b(data.a(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.O()
                }
                Unit
            }
            // Accumulates each applied set into the observer's atomic reference b without locking.
            // A null value becomes the set itself, a single Set becomes a two-element list, and a
            // List gets the new set appended. For example, S1, S2 and S3 in turn leave S1, then
            // [S1, S2], then [S1, S2, S3]. Any other stored type throws.
            17 -> {
                val observer = target as SnapshotStateObserver
                val applied = p1 as Set<*>
                val pendingChanges: AtomicReference<Any?> = observer.b
                while (true) {
                    val oldChanges = pendingChanges.get()
                    val newChanges: Collection<Any?> = when (oldChanges) {
                        null -> applied
                        is Set<*> -> listOf(oldChanges, applied)
                        is List<*> -> (oldChanges as Collection<Any?>) + listOf(applied)
                        else -> throw RuntimeHelpers.illegalState("Unexpected notification")
                    }
                    // A failed compareAndSet is retried with the same value while the reference
                    // still holds oldChanges. Once another thread has replaced it, the outer loop
                    // rebuilds newChanges from the fresh value, so no set is dropped.
                    do {
                        if (pendingChanges.compareAndSet(oldChanges, newChanges)) {
                            // After a successful store, observer.a is invoked with b(observer),
                            // but only when observer.d() returns true.
                            if (observer.d()) {
                                observer.a.invoke(androidx.compose.runtime.snapshots.b(observer))
                            }
                            return Unit
                        }
                    } while (pendingChanges.get() === oldChanges)
                }
                @Suppress("UNREACHABLE_CODE")
                Unit
            }
            18 -> (target as StatusMigrationFragment).renderFragmentContent(RecomposeScopeImplKt.a(1), p1 as Composer)
            19 -> {
                val classification = target as TextClassification
                val composer = p1 as Composer
                composer.Y(950061013)
                // A null label becomes the text "null" through Kotlin's nullable toString. Like
                // the title branch below, this returns a String wrapped in its own Y/S group.
                val rawLabel: CharSequence? = classification.label
                val label = rawLabel.toString()
                composer.S()
                label
            }
            20 -> {
                val action = target as RemoteAction
                val composer = p1 as Composer
                composer.Y(-1376593684)
                val title = action.title.toString()
                composer.S()
                title
            }
            21 -> (target as TextLinkScope).a(RecomposeScopeImplKt.a(1), p1 as Composer)
            22 -> (target as TimeToBeatFragment).renderFragmentContent(RecomposeScopeImplKt.a(1), p1 as Composer)
            23 -> {
                val horizontal = target as BiasAlignment.Horizontal
                val size = p1 as IntSize
                val layoutDirection = p2 as LayoutDirection
                // Width sits in the high 32 bits of the packed IntSize. The x offset is shifted
                // into the high half with y left at 0; for example, x = 10 packs as 10 shl 32. A
                // negative x also packs correctly, because the shift drops the sign-extended upper
                // bits.
                IntOffset(horizontal.a(0, (size.a shr 32).toInt(), layoutDirection).toLong() shl 32)
            }
            24 -> {
                val vertical = target as BiasAlignment.Vertical
                val size = p1 as IntSize
                // Height is the low 32 bits. The y offset is masked to the low half, so a negative
                // value such as -5 stays 0xFFFFFFFB there instead of sign-extending into x, which
                // remains 0.
                IntOffset(vertical.a(0, (size.a and 0xffffffffL).toInt()).toLong() and 0xffffffffL)
            }
            else -> {
                val alignment = target as BiasAlignment
                val size = p1 as IntSize
                val layoutDirection = p2 as LayoutDirection
                // The full alignment takes the packed size directly and returns an already packed
                // offset, so no shifting is needed.
                IntOffset(alignment.a(0L, size.a, layoutDirection))
            }
        }
    }
}
