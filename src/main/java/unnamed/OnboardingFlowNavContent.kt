/*
 * Builds the onboarding screen's navigation inside a composable lambda that receives padding, a
 * composer and flags. It registers three destinations, NotPlay, Goals and Platforms, each under
 * its key class with a content lambda and empty metadata, turns the scope into an entry provider,
 * then calls NavDisplay with the back stack, two entry decorators, a back action and three
 * transition lambdas. The caller-owned goal, platform and store selection states go only into the
 * Goals and Platforms content, while the view model, back stack and onFinish reach all three.
 */
package unnamed

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.lifecycle.viewmodel.navigation3.ViewModelStoreNavEntryDecoratorKt
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.SaveableStateHolderNavEntryDecoratorKt
import androidx.navigation3.ui.NavDisplayKt
import io.zalritec.stashapp.ui.onboarding.v4.flow.`OnboardingFlowScreenKt$OnboardingFlowScreen$lambda$7$$inlined$entryProvider$default$1`
import io.zalritec.stashapp.ui.onboarding.v4.flow.`OnboardingFlowScreenKt$OnboardingFlowScreen$lambda$7$0$$inlined$entry$default$1`
import io.zalritec.stashapp.ui.onboarding.v4.flow.`OnboardingFlowScreenKt$OnboardingFlowScreen$lambda$7$0$$inlined$entry$default$2`
import io.zalritec.stashapp.ui.onboarding.v4.flow.`OnboardingFlowScreenKt$OnboardingFlowScreen$lambda$7$0$$inlined$entry$default$3`
import io.zalritec.stashapp.ui.onboarding.v4.flow.`OnboardingFlowScreenKt$OnboardingFlowScreen$lambda$7$0$$inlined$entry$default$4`
import io.zalritec.stashapp.ui.onboarding.v4.flow.`OnboardingFlowScreenKt$OnboardingFlowScreen$lambda$7$0$$inlined$entry$default$5`
import io.zalritec.stashapp.ui.onboarding.v4.flow.`OnboardingFlowScreenKt$OnboardingFlowScreen$lambda$7$0$$inlined$entry$default$6`
import io.zalritec.stashapp.ui.onboarding.v4.flow.OnboardingFlowViewModel
import io.zalritec.stashapp.ui.onboarding.v4.flow.OnboardingNavKey
import io.zalritec.stashapp.ui.onboarding.v4.flow.OnboardingFlowGoalsContent
import io.zalritec.stashapp.ui.onboarding.v4.flow.OnboardingFlowPlatformsContent
import java.util.LinkedHashMap

class OnboardingFlowNavContent(
    val backStack: NavBackStack<NavKey>,
    val onBack: () -> Unit,
    val viewModel: OnboardingFlowViewModel,
    val onFinish: () -> Unit,
    val goalsState: MutableState<Set<String>>,
    val platformsState: MutableState<Set<String>>,
    val storesState: MutableState<Set<String>>,
): (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, flags: Int) {
        // Passes bit 0 of flags and whether flags and 0x11 differ from 16: flags 16 gives 16, so
        // false, while 17 gives 17, so true. When t returns false the whole body is skipped and
        // the else branch runs.
        if (composer.t(flags and 1, (flags and 0x11) != 16)) {
            val fillMaxSize: FillElement = SizeKt.c
            val entryDecorators = listOf(
                SaveableStateHolderNavEntryDecoratorKt.a(composer),
                ViewModelStoreNavEntryDecoratorKt.a(composer),
            )
            // Y here and S after the last registration bracket the entry setup and must stay
            // paired around it.
            composer.Y(1865189105)
            val scope = EntryProviderScope<NavKey>(`OnboardingFlowScreenKt$OnboardingFlowScreen$lambda$7$$inlined$entryProvider$default$1`.a)

            // NotPlay gets EntryContentLambda kind 13, which receives no selection state, only the
            // view model, back stack and onFinish.
            val notPlayContent: ComposableLambdaImpl = ComposableLambdaKt.b(
                -2139811045,
                EntryContentLambda(viewModel, backStack, onFinish, 13),
                composer,
            )
            val notPlayMetadata = emptyMap<String, Any>()
            val notPlayKey = OnboardingNavKey.NotPlay::class
            // Each destination's metadata provider wraps a fresh empty map.
            val notPlayMetadataProvider = `OnboardingFlowScreenKt$OnboardingFlowScreen$lambda$7$0$$inlined$entry$default$2`(notPlayMetadata)
            scope.a(
                notPlayKey,
                `OnboardingFlowScreenKt$OnboardingFlowScreen$lambda$7$0$$inlined$entry$default$1`.a,
                notPlayMetadataProvider,
                notPlayContent,
            )

            // Goals content receives goalsState only; the Platforms entry below instead gets both
            // the platform and store states.
            val goalsContent: ComposableLambdaImpl = ComposableLambdaKt.b(
                158696907,
                OnboardingFlowGoalsContent(viewModel, backStack, onFinish, goalsState),
                composer,
            )
            val goalsMetadata = emptyMap<String, Any>()
            val goalsKey = OnboardingNavKey.Goals::class
            val goalsMetadataProvider = `OnboardingFlowScreenKt$OnboardingFlowScreen$lambda$7$0$$inlined$entry$default$4`(goalsMetadata)
            scope.a(
                goalsKey,
                `OnboardingFlowScreenKt$OnboardingFlowScreen$lambda$7$0$$inlined$entry$default$3`.a,
                goalsMetadataProvider,
                goalsContent,
            )

            val platformsContent: ComposableLambdaImpl = ComposableLambdaKt.b(
                358074314,
                OnboardingFlowPlatformsContent(viewModel, backStack, onFinish, platformsState, storesState),
                composer,
            )
            val platformsMetadata = emptyMap<String, Any>()
            val platformsKey = OnboardingNavKey.Platforms::class
            val platformsMetadataProvider = `OnboardingFlowScreenKt$OnboardingFlowScreen$lambda$7$0$$inlined$entry$default$6`(platformsMetadata)
            scope.a(
                platformsKey,
                `OnboardingFlowScreenKt$OnboardingFlowScreen$lambda$7$0$$inlined$entry$default$5`.a,
                platformsMetadataProvider,
                platformsContent,
            )

            // A new empty LinkedHashMap is made on each pass and given with the scope to a_2 to
            // form the provider passed to NavDisplay.
            val entries = LinkedHashMap<Any, Any>()
            val entryProvider = androidx.navigation3.runtime.a_2(scope, entries)
            composer.S()

            // The back callback is recreated only when the back stack or onBack changes.
            val changed = composer.G(backStack) or composer.X(onBack)
            var onBackAction = composer.E()
            val empty = Composer.Companion.a
            // Besides a change to backStack or onBack, the callback is also built when E returns
            // the Composer.Companion.a sentinel, as on the first pass; OnBackLambda kind 0
            // captures the current backStack and onBack.
            if (changed || onBackAction === empty) {
                onBackAction = OnBackLambda(backStack, onBack, 0)
                composer.u(onBackAction)
            }
            var forwardSpec = composer.E()
            // The forward and back transition lambdas take only a kind, so they are built once
            // while the slot holds the sentinel and reused on every later pass.
            if (forwardSpec === empty) {
                forwardSpec = StatelessLambda(1)
                composer.u(forwardSpec)
            }
            var backSpec = composer.E()
            if (backSpec === empty) {
                backSpec = StatelessLambda(2)
                composer.u(backSpec)
            }
            var gestureSpec = composer.E()
            if (gestureSpec === empty) {
                // The gesture lambda is a two-argument StaticLambda of kind 5, cached the same
                // way.
                gestureSpec = StaticLambda(5)
                composer.u(gestureSpec)
            }
            // Arguments are positional, so their order must match NavDisplayKt.c; the cached
            // values are cast to the function types it takes, and the trailing integers are passed
            // as given.
            NavDisplayKt.c(
                backStack,
                fillMaxSize,
                null,
                onBackAction as () -> Unit,
                entryDecorators,
                null,
                null,
                forwardSpec as (Any?) -> Any?,
                backSpec as (Any?) -> Any?,
                gestureSpec as (Any?, Any?) -> Any?,
                entryProvider,
                composer,
                805306416,
                54,
                484,
            )
        } else {
            // On a skipped pass nothing is registered and NavDisplay is not called; only
            // composer.O() runs.
            composer.O()
        }
    }
}
