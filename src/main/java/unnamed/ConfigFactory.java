/*
 * Produces one value per invoke call, chosen by the kind byte fixed at construction. The values
 * are unrelated to each other: Unit or Boolean.TRUE constants, a work-info DAO, a window layout
 * backend chosen by the device's window extensions level, a window area controller, a Coil disk
 * cache sized from the volume it lives on, a Material Typography, and the default text selection
 * colors. One kind always throws. Nothing is cached between calls, so kinds 3, 4, 6, 7 and 8 build
 * a new object on every call, and kinds without a case end in a thrown NullPointerException.
 */
package unnamed;

import android.os.Build;
import android.os.StatFs;
import android.util.Log;

import androidx.compose.foundation.text.selection.DefaultTextSelectionColors_androidKt;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.DefaultFontFamily;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.window.area.EmptyWindowAreaControllerImpl;
import androidx.window.area.SafeWindowAreaComponentProvider;
import androidx.window.area.WindowAreaController;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.core.BuildConfig;
import androidx.window.core.ConsumerAdapter;
import androidx.window.core.ExtensionsUtil;
import androidx.window.core.VerificationMode;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.SafeWindowLayoutComponentProvider;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi1;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi2;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi6;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi9;
import androidx.work.impl.model.RawWorkInfoDao_Impl;

import coil3.disk.DiskCache;
import coil3.disk.RealDiskCache;
import coil3.disk.UtilsKt;

import java.io.File;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

import okio.FileSystem;
import okio.JvmSystemFileSystem;
import okio.Path;

public final class ConfigFactory implements Function0 {
    /**
     * Switch key for invoke. The cases cover 0 to 9, and any other value makes invoke throw.
     */
    public final byte kind;

    public ConfigFactory(byte kind) {
        this.kind = kind;
    }

    // The kind selects which value this factory produces.
    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 1: {
                return unit;
            }
            case 5: {
                return unit;
            }
            case 2: {
                return Boolean.TRUE;
            }
            case 9: {
                // Kind 9 never returns a value: every invoke throws IllegalStateException with
                // this message.
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
            }
            case 8: {
                return new RawWorkInfoDao_Impl();
            }
            case 7: {
                final WindowInfoTracker.Companion companion = WindowInfoTracker.Companion.a;
                try {
                    final ClassLoader classLoader = WindowInfoTracker.class.getClassLoader();
                    SafeWindowLayoutComponentProvider safeWindowLayoutComponentProvider;
                    // Without a class loader for WindowInfoTracker, no provider is made and the
                    // branch falls through to return null.
                    if (classLoader != null) {
                        final ConsumerAdapter consumerAdapter = new ConsumerAdapter(classLoader);
                        safeWindowLayoutComponentProvider = new SafeWindowLayoutComponentProvider(classLoader, consumerAdapter);
                    }
                    else {
                        safeWindowLayoutComponentProvider = null;
                    }
                    if (safeWindowLayoutComponentProvider != null) {
                        // A null component ends in null as well, because no backend is built
                        // without it.
                        final WindowLayoutComponent component = safeWindowLayoutComponentProvider.a();
                        if (component != null) {
                            final ConsumerAdapter consumerAdapter2 = new ConsumerAdapter(classLoader);
                            // Thresholds are checked from the highest level down, so each level
                            // takes the first one it reaches. For example, level 7 gets Api6,
                            // levels 2 to 5 get Api2, level 1 gets Api1, and 0 or below gets Api0,
                            // which takes no component.
                            final int vendorApiLevel = ExtensionsUtil.a();
                            if (vendorApiLevel >= 9) {
                                return new ExtensionWindowBackendApi9(component, consumerAdapter2);
                            }
                            if (vendorApiLevel >= 6) {
                                return new ExtensionWindowBackendApi6(component, consumerAdapter2);
                            }
                            if (vendorApiLevel >= 2) {
                                return new ExtensionWindowBackendApi2(component, consumerAdapter2);
                            }
                            if (vendorApiLevel == 1) {
                                return new ExtensionWindowBackendApi1(component, consumerAdapter2);
                            }
                            return new ExtensionWindowBackendApi0();
                        }
                    }
                }
                catch (final Throwable t) {}
                // Reached when the class loader, provider or component is missing, or when any
                // Throwable was swallowed above. Callers get null instead of an exception.
                return null;
            }
            case 6: {
                final String tag = WindowAreaController.a;
                Object windowAreaComponent = null;
                try {
                    final ClassLoader classLoader2 = WindowAreaController.Companion.class.getClassLoader();
                    if (classLoader2 != null) {
                        windowAreaComponent = new SafeWindowAreaComponentProvider(classLoader2).a();
                    }
                }
                catch (final Throwable t2) {
                    // A load failure is logged only when the verification mode is LOG. Otherwise
                    // it passes silently and windowAreaComponent stays null.
                    if (BuildConfig.a == VerificationMode.LOG) {
                        Log.d(WindowAreaController.a, "Failed to load WindowExtensions");
                    }
                }
                // The real controller needs all three conditions: SDK 30 or later, a loaded
                // component, and an extensions level of at least 3. For example, SDK 33 with level
                // 2 still gets EmptyWindowAreaControllerImpl.
                if (Build.VERSION.SDK_INT > 29 && windowAreaComponent != null && ExtensionsUtil.a() >= 3) {
                    return new WindowAreaControllerImpl();
                }
                return new EmptyWindowAreaControllerImpl();
            }
            case 4: {
                final Lazy lazy = UtilsKt.a;
                final DiskCache.Builder builder = new DiskCache.Builder();
                builder.a = FileSystem.a;
                // 10485760 bytes is 10 MiB. It is the default size and also the fallback when the
                // volume cannot be queried.
                builder.b = 10485760L;
                builder.c = EmptyCoroutineContext.INSTANCE;
                final Path directory = FileSystem.b.e("coil3_disk_cache");
                long maxSize;
                try {
                    final File file = directory.toFile();
                    // The directory is created before StatFs reads its path. The mkdir result is
                    // not checked, so a failure only shows if StatFs then throws.
                    file.mkdir();
                    final StatFs statFs = new StatFs(file.getAbsolutePath());
                    // The size comes from the total volume size (block size times block count),
                    // not from free space. A 64 GiB volume gives 0.02 × 68719476736 ≈ 1374389534,
                    // which is lowered to 262144000. A 256 MiB volume gives about 5368709, which
                    // is raised to 10485760.
                    final long blockCountLong = statFs.getBlockCountLong();
                    // 2% of the volume size, kept between 10 MiB and 250 MiB
                    maxSize = RangesKt.coerceIn((long) (0.02 * (statFs.getBlockSizeLong() * blockCountLong)), 10485760L, 262144000L);
                }
                catch (final Exception ex) {
                    // Any Exception from creating or querying the directory falls back to the
                    // builder's 10 MiB default instead of failing the call.
                    maxSize = builder.b;
                }
                final JvmSystemFileSystem fileSystem = builder.a;
                final EmptyCoroutineContext context = builder.c;
                // The cache is built directly from the computed size plus the builder's file
                // system and context. The builder only holds those defaults.
                return new RealDiskCache(maxSize, context, fileSystem, directory);
            }
            case 3: {
                final TextStyle defaultTextStyle = TypographyKt.a;
                final DefaultFontFamily fontFamily = FontFamily.a;
                // Thirteen styles follow the font family, each a copy of the same base style made
                // by TextStyle.a with its own numbers and FontWeight. Their first numeric
                // arguments run 96, 60, 48, 34, 24, 20, 16, 14, 16, 14, 14, 12, 10, and the
                // argument order must match Typography's constructor.
                return new Typography(fontFamily, TextStyle.a(defaultTextStyle, 0L, TextUnitKt.c(96), FontWeight.g, null, TextUnitKt.b(-1.5), TextUnitKt.c(112), null, 16646009), TextStyle.a(defaultTextStyle, 0L, TextUnitKt.c(60), FontWeight.g, null, TextUnitKt.b(-0.5), TextUnitKt.c(72), null, 16646009), TextStyle.a(defaultTextStyle, 0L, TextUnitKt.c(48), FontWeight.h, null, TextUnitKt.c(0), TextUnitKt.c(56), null, 16646009), TextStyle.a(defaultTextStyle, 0L, TextUnitKt.c(34), FontWeight.h, null, TextUnitKt.b(0.25), TextUnitKt.c(36), null, 16646009), TextStyle.a(defaultTextStyle, 0L, TextUnitKt.c(24), FontWeight.h, null, TextUnitKt.c(0), TextUnitKt.c(24), null, 16646009), TextStyle.a(defaultTextStyle, 0L, TextUnitKt.c(20), FontWeight.i, null, TextUnitKt.b(0.15), TextUnitKt.c(24), null, 16646009), TextStyle.a(defaultTextStyle, 0L, TextUnitKt.c(16), FontWeight.h, null, TextUnitKt.b(0.15), TextUnitKt.c(24), null, 16646009), TextStyle.a(defaultTextStyle, 0L, TextUnitKt.c(14), FontWeight.i, null, TextUnitKt.b(0.1), TextUnitKt.c(24), null, 16646009), TextStyle.a(defaultTextStyle, 0L, TextUnitKt.c(16), FontWeight.h, null, TextUnitKt.b(0.5), TextUnitKt.c(24), null, 16646009), TextStyle.a(defaultTextStyle, 0L, TextUnitKt.c(14), FontWeight.h, null, TextUnitKt.b(0.25), TextUnitKt.c(20), null, 16646009), TextStyle.a(defaultTextStyle, 0L, TextUnitKt.c(14), FontWeight.i, null, TextUnitKt.b(1.25), TextUnitKt.c(16), null, 16646009), TextStyle.a(defaultTextStyle, 0L, TextUnitKt.c(12), FontWeight.h, null, TextUnitKt.b(0.4), TextUnitKt.c(16), null, 16646009), TextStyle.a(defaultTextStyle, 0L, TextUnitKt.c(10), FontWeight.h, null, TextUnitKt.b(1.5), TextUnitKt.c(16), null, 16646009));
            }
            case 0: {
                final DynamicProvidableCompositionLocal localTextSelectionColors = TextSelectionColorsKt.a;
                // Returns the shared default selection colors object held in a static field.
                return DefaultTextSelectionColors_androidKt.a;
            }
            default:
                // throw null raises NullPointerException for any kind outside 0 to 9.
                throw null;
        }
    }

    /**
     * Sets the same kind as the one-argument constructor. The first argument is not stored and
     * plays no part in invoke.
     */
    public ConfigFactory(Object ignored, byte kind) {
        this.kind = kind;
    }
}
