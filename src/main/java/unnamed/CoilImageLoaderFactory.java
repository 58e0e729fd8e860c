/*
 * Builds the app-wide Coil ImageLoader supplied through SingletonImageLoader.Factory. It starts
 * from a fresh ImageLoader.Builder and adds one extras entry. It then rebuilds the request
 * defaults around those extras. Finally it assembles a RealImageLoader from the defaults, three
 * Lazy-wrapped values and an empty ComponentRegistry.
 */
package unnamed;

import android.content.Context;

import coil3.ComponentRegistry;
import coil3.Extras;
import coil3.ImageLoader;
import coil3.RealImageLoader;
import coil3.SingletonImageLoader;
import coil3.SingletonImageLoaderKt;
import coil3.request.CachePolicy;
import coil3.request.ImageRequest;
import coil3.size.Precision;
import coil3.size.Scale;
import coil3.size.SizeResolver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import okio.FileSystem;

public final class CoilImageLoaderFactory implements SingletonImageLoader.Factory {
    @Override
    public final ImageLoader a(Context context) {
        CoilImageLoaderFactory defaultFactory = SingletonImageLoaderKt.a;
        ImageLoader.Builder builder = new ImageLoader.Builder(context);
        Extras.Key key = SingletonImageLoaderKt.b;
        Unit unit = Unit.INSTANCE;
        // Unit is handed to the builder's Extras.Builder together with the key
        // SingletonImageLoaderKt.b before the Extras object is built from it.
        Extras.Builder extrasBuilder = builder.c;
        extrasBuilder.b(key, unit);
        Extras extras = extrasBuilder.a();
        // Copies the builder's request defaults, replacing only the extras.
        ImageRequest.Defaults currentDefaults = builder.b;
        FileSystem fileSystem = currentDefaults.a;
        CoroutineContext firstContext = currentDefaults.b;
        CoroutineContext secondContext = currentDefaults.c;
        CachePolicy policy = CachePolicy.ENABLED;
        Function1 firstFactory = currentDefaults.d;
        Function1 secondFactory = currentDefaults.e;
        Function1 thirdFactory = currentDefaults.f;
        SizeResolver sizeResolver = currentDefaults.g;
        Scale scale = Scale.FILL;
        Precision precision = Precision.EXACT;
        ImageRequest.Defaults defaults = new ImageRequest.Defaults(fileSystem, firstContext, secondContext, firstFactory, secondFactory, thirdFactory, sizeResolver, extras);
        // The three Lazy values come from supplier objects chosen by a mode byte; only the middle
        // one is given the builder itself.
        Lazy firstLazy = LazyKt.b(new LazyValueSupplier((byte) 5));
        Lazy builderLazy = LazyKt.b(new BuilderLazySupplier(builder, (byte) 5));
        Lazy secondLazy = LazyKt.b(new LazyValueSupplier((byte) 6));
        EmptyList empty = EmptyList.INSTANCE;
        // The registry is made from five empty lists, so this factory adds no entries to it.
        ComponentRegistry registry = new ComponentRegistry(empty, empty, empty, empty, empty);
        Context appContext = builder.a;
        // The options combine the builder's context, the rebuilt defaults, the three Lazy values
        // and the empty registry; a new RealImageLoader is constructed on every call, so repeated
        // calls never return the same loader.
        RealImageLoader.Options options = new RealImageLoader.Options(appContext, defaults, firstLazy, builderLazy, secondLazy, registry);
        return new RealImageLoader(options);
    }
}
