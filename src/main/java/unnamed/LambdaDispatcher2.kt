/*
 * Runs one of many unrelated actions on a single captured target, chosen by the kind byte. Each
 * branch casts the target to the type it needs, so a target of any other type makes invoke throw
 * ClassCastException. Kind 22 is the exception and returns the target as is. Several branches send
 * a screen-load event to a view model or log a screen view, then return Unit. Others build a
 * paging source, a back stack, a serial descriptor or a list of resource roots, or they read or
 * cache a value on the target. Any state that changes lives in the target, not here.
 */
package unnamed

import android.os.Parcelable
import android.os.Trace
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.foundation.gestures.Scrollable2DNode
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.spatial.RectManager
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandleSupport
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistryOwner
import androidx.window.SafeWindowExtensionsProvider
import io.zalritec.stashapp.core.utils.extentions.requireNonNullParameter
import io.zalritec.stashapp.data.analytics.AnalyticsManager
import io.zalritec.stashapp.domain.interactors.review.GetAccountReviewsInteractor
import io.zalritec.stashapp.ui.base.paging.GeneralPagingSource
import io.zalritec.stashapp.ui.onboarding.v4.start.StartViewModel
import io.zalritec.stashapp.ui.profile.ProfileViewModel
import io.zalritec.stashapp.ui.profile.games.ProfileGamesViewModel
import io.zalritec.stashapp.ui.profile.games.model.ProfileGamesUIEvent
import io.zalritec.stashapp.ui.profile.model.ProfileUiEvent
import io.zalritec.stashapp.ui.profile.model.ProfileUiState
import io.zalritec.stashapp.ui.profile.randomization.RandomizationViewModel
import io.zalritec.stashapp.ui.profile.randomization.model.RandomizationUiEvent
import io.zalritec.stashapp.ui.profile.status_migration.StatusMigrationViewModel
import io.zalritec.stashapp.ui.profile.status_migration.model.StatusMigrationUiEvent
import io.zalritec.stashapp.ui.rate_us.RateUsViewModel
import io.zalritec.stashapp.ui.rate_us.models.RateUsUiEvent
import io.zalritec.stashapp.ui.search.SearchViewModel
import io.zalritec.stashapp.ui.share.ShareImageViewModel
import io.zalritec.stashapp.ui.share.model.mvi.ShareImageUiEvent
import io.zalritec.stashapp.ui.widgets.reason.ReasonDialog
import io.zalritec.stashapp.utils.paged.PagedParams
import java.io.File
import java.lang.reflect.Modifier
import java.net.URI
import java.util.Collections
import java.util.concurrent.Callable
import kotlin.reflect.KType
import kotlinx.collections.immutable.PersistentList
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.hashCodeImpl
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath
import okio.ZipFileSystem
import okio.internal.ResourceFileSystem
import okio.internal.a_2
import okio.internal.openZip

class LambdaDispatcher2(
    val target: Any?,
    val kind: Byte
) : () -> Any? {

    override fun invoke(): Any? = when (kind.toInt()) {
        0 -> {
            (target as ProfileViewModel).onEvent(ProfileUiEvent.ScreenLoad)
            Unit
        }
        1 -> (target as PersistentList<*>).size
        2 -> {
            (target as ProfileGamesViewModel).handleEvent(ProfileGamesUIEvent.Load)
            Unit
        }
        // Each call returns a new source over the same interactor with PagedParams(30, 0).
        3 -> (target as GetAccountReviewsInteractor).let { interactor ->
            val params = PagedParams(30, 0)
            GeneralPagingSource(interactor, params)
        }
        4 -> (target as ProfileUiState.Profile).let { that ->
            when {
                that is ProfileUiState.Profile.Account -> true
                that is ProfileUiState.Profile.User -> {
                    val user = that.user
                    !user.isClosed && !user.isBlocked
                }
                else -> false
            }
        }
        5 -> {
            (target as RandomizationViewModel).onEvent(RandomizationUiEvent.ScreenLoad)
            Unit
        }
        6 -> {
            (target as RateUsViewModel).onEvent(RateUsUiEvent.ScreenLoad)
            Unit
        }
        7 -> (target as ReasonDialog).let { it ->
            val parcelable = it.d0().getParcelable<Parcelable>("arg_config")
            parcelable.requireNonNullParameter()
            parcelable as ReasonDialog.Config?
        }
        8 -> (target as RectManager).let { it ->
            it.i = null
            // The finally keeps beginSection and endSection paired even when the call throws, so
            // the trace section on this thread is always closed.
            Trace.beginSection("OnPositionedDispatch")
            try {
                it.a()
            } finally {
                Trace.endSection()
            }
            Unit
        }
        9 -> (target as Array<NavKey>).let {
            // Spreading the keys into a snapshot state list starts the back stack in array order
            // and makes later changes observable to Compose.
            NavBackStack(mutableStateListOf(*it))
        }
        10 -> (target as ResourceFileSystem).let { that ->
            val classLoader = that.c
            val systemFileSystem = that.d
            val roots = ArrayList<Pair<FileSystem, Path>>().apply {
                // Looking up the empty resource name lists class-path directories. Only file: URLs
                // are kept, each converted to a path on the system file system.
                for (url in Collections.list(classLoader.getResources(""))) {
                    if (url.protocol == "file") {
                        add(systemFileSystem to File(url.toURI()).toString().toPath(false))
                    }
                }
            }
            val zipFileSystems = ArrayList<Pair<ZipFileSystem, Path>>().apply {
                for (url in Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"))) {
                    val absoluteFileUrl = url.toString()
                    // A jar manifest URL such as jar:file:/x/lib.jar!/META-INF/MANIFEST.MF is cut
                    // at the last "!" and has its four-character "jar:" prefix dropped, which
                    // leaves file:/x/lib.jar.
                    val separator = if (absoluteFileUrl.startsWith("jar:file:")) {
                        absoluteFileUrl.lastIndexOf("!")
                    } else {
                        -1
                    }
                    // Manifest URLs that do not start with jar:file: give -1 here and are skipped.
                    val zipFile = if (separator == -1) {
                        null
                    } else {
                        val zipFsRoot = File(URI.create(absoluteFileUrl.substring(4, separator))).toString().toPath(false)
                        // The opened zip is paired with the Path held in ResourceFileSystem.f.
                        openZip(zipFsRoot, systemFileSystem, a_2()) to ResourceFileSystem.f
                    }
                    if (zipFile != null) {
                        add(zipFile)
                    }
                }
            }
            // In the returned list, directory roots come before jar roots.
            roots + zipFileSystems
        }
        // Both run on the calling thread. run gives Unit, while call returns its own result and
        // any exception it throws propagates unchanged.
        11 -> (target as Runnable).run()
        12 -> (target as Callable<*>).call()
        13 -> (target as SafeWindowExtensionsProvider).let { it ->
            val ref = "androidx.window.extensions.WindowExtensionsProvider"
            // Gives true only when getWindowExtensions is declared on the provider class, is
            // public, and returns exactly the WindowExtensions class from the same loader. A
            // missing class or method throws instead of returning false.
            val extensionProviderClass = it.a.loadClass(ref)
            val getWindowExtensionsMethod = extensionProviderClass.getDeclaredMethod("getWindowExtensions")
            val windowExtensionsClass = it.a.loadClass("androidx.window.extensions.WindowExtensions")
            (getWindowExtensionsMethod.returnType == windowExtensionsClass) && Modifier.isPublic(getWindowExtensionsMethod.modifiers)
        }
        14 -> (target as SaveableStateRegistryWrapper).let { that ->
            that.c?.let { controller ->
                val bundle = bundleOf()
                controller.b(bundle)
                bundle.takeIf { !it.isEmpty }
            }
        }
        15 -> (target as ViewModelStoreOwner).let(SavedStateHandleSupport::c)
        16 -> (target as SavedStateRegistryOwner).let { it ->
            val savedStateRegistry = it.a()
            savedStateRegistry.a(Recreator(it))
            Unit
        }
        17 -> (target as Scrollable2DNode).let { it ->
            val nestedScrollDispatcher = it.n
            nestedScrollDispatcher
        }
        18 -> (target as SealedClassSerializer<*>).let { that ->
            val descriptors = emptyArray<SerialDescriptor>()
            val builder: (ClassSerialDescriptorBuilder.() -> Unit) = SealedClassDescriptorBuilder(that, 0)
            buildSerialDescriptor(
                "androidx.savedstate.serialization.serializers.SerializableValue",
                PolymorphicKind.SEALED,
                *descriptors,
                builder = builder
            )
        }
        19 -> (target as SearchViewModel).let { that ->
            that.analyticsManager.logScreenView("search")
            Unit
        }
        20 -> (target as SeekableTransitionState<*>).let { that ->
            that.f = that.e?.let { (it.m.value as Number).toLong() } ?: 0L
        }
        21 -> (target as State<*>).let { that ->
            that.value as Offset
        }
        // Returns the captured target unchanged, with no cast.
        22 -> (target)
        23 -> (target as SerialDescriptorImpl).let { that ->
            that.hashCodeImpl(that.k)
        }
        24 -> (target as ArrayList<*>).let { that ->
            (that.get(0) as KType).d()
        }
        25 -> (target as ShaderBrushSpan).let { that ->
            if (!that.c.value.isUnspecified && !that.c.value.isEmpty()) {
                that.a.c(that.c.value)
            } else {
                null
            }
        }
        26 -> {
            (target as ShareImageViewModel).handleEvent(ShareImageUiEvent.ScreenLoad)
            Unit
        }
        27 -> (target as StartViewModel).let { that ->
            that.analyticsManager.logScreenView("ob_v4_start")
            Unit
        }
        28 -> {
            (target as StatusMigrationViewModel).handleEvent(StatusMigrationUiEvent.ScreenLoad)
            Unit
        }
        else -> {
            (target as StyleOuterNode).let { that ->
                that.u ?: that.requireOwner().graphicsContext.createGraphicsLayer().also {
                    // Creates the layer on the first call and stores it in u, so later calls
                    // return the same layer. Kinds outside 0 to 28, including negative bytes,
                    // reach this branch.
                    that.u = it
                }
            }
        }

    }

}
