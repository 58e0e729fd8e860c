/*
 * Loads a Lottie composition for a URL and returns it as a LottieResult. With kind 0, call() first
 * sets up a shared network fetcher and disk cache, then tries the cached file for the URL, and
 * downloads and parses the response only on a miss. A composition obtained either way is also put
 * in the composition cache under cacheKey. Other kind values hand all three arguments to
 * LottieCompositionFactory.b, and anything thrown inside call() leaves it unwrapped.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.airbnb.lottie.model.LottieCompositionCache;
import com.airbnb.lottie.network.DefaultLottieFetchResult;
import com.airbnb.lottie.network.DefaultLottieNetworkFetcher;
import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.network.NetworkCache;
import com.airbnb.lottie.network.NetworkFetcher;
import com.airbnb.lottie.utils.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

public final class CompositionLoader implements Callable {
    /**
     * Only 0 selects the cache-then-network path below; every other value takes the delegating
     * default branch.
     */
    public final byte kind;
    public final Context context;
    public final String url;
    /**
     * When null, the disk cache lookup and the store into LottieCompositionCache are both skipped,
     * so with kind 0 each call goes to the network.
     */
    public final String cacheKey;

    public CompositionLoader(Context context, String url, String cacheKey, byte kind) {
        this.kind = kind;
        this.context = context;
        this.url = url;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() {
        try {
            switch (this.kind) {
                case 0: {
                    Context context = this.context;
                    String url = this.url;
                    String cacheKey = this.cacheKey;
                    HashMap taskCache = LottieCompositionFactory.a;
                    // Lazily create the shared network fetcher and its disk cache
                    NetworkFetcher fetcher = L.a;
                    if (fetcher == null) {
                        synchronized (NetworkFetcher.class) {
                            // Read again under the lock because another thread may have set it
                            // after the unsynchronized check; skipping this re-read would build a
                            // second fetcher and cache.
                            fetcher = L.a;
                            if (fetcher == null) {
                                // The cache outlives this call, so its directory provider gets the
                                // application context rather than the given one, which could be a
                                // short-lived component.
                                Context applicationContext = context.getApplicationContext();
                                NetworkCache networkCache = L.b;
                                if (networkCache == null) {
                                    // The disk cache is guarded by its own class lock, nested
                                    // inside the fetcher lock, with the same check, lock and
                                    // re-check pattern.
                                    synchronized (NetworkCache.class) {
                                        networkCache = L.b;
                                        if (networkCache == null) {
                                            NetworkCacheDirProvider provider = new NetworkCacheDirProvider(applicationContext);
                                            networkCache = new NetworkCache(provider);
                                            L.b = networkCache;
                                        }
                                    }
                                }
                                DefaultLottieNetworkFetcher networkFetcher = new DefaultLottieNetworkFetcher();
                                fetcher = new NetworkFetcher(networkCache, networkFetcher);
                                L.a = fetcher;
                            }
                        }
                    }
                    // Try the on-disk cache first
                    LottieComposition cachedComposition = null;
                    if (cacheKey != null) {
                        NetworkCache networkCache = fetcher.a;
                        if (networkCache != null) {
                            // A null file or a FileNotFoundException both leave stream null, so no
                            // pair is built and the network path runs.
                            File file = null;
                            FileInputStream stream;
                            try {
                                file = networkCache.b(url);
                                stream = file == null ? null : new FileInputStream(file);
                            } catch (FileNotFoundException e) {
                                stream = null;
                            }
                            Pair pair = null;
                            if (stream != null) {
                                // The suffix picks the parser: "a.zip" gives ZIP, "a.json.gz"
                                // gives GZIP because the zip test fails first, and "a.json" or any
                                // other name gives JSON.
                                FileExtension extension = file.getAbsolutePath().endsWith(".zip")
                                        ? FileExtension.ZIP
                                        : file.getAbsolutePath().endsWith(".gz") ? FileExtension.GZIP
                                        : FileExtension.JSON;
                                file.getAbsolutePath();
                                Logger.a();
                                pair = new Pair<>(extension, stream);
                            }
                            if (pair != null) {
                                FileExtension extension = (FileExtension) pair.first;
                                InputStream input = (InputStream) pair.second;
                                // Ordinal 1 is read as a zip archive and 2 as gzip, and anything
                                // else goes to the plain JSON parser; this relies on the
                                // declaration order of the FileExtension constants.
                                int ordinal = extension.ordinal();
                                LottieResult cachedResult;
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        cachedResult = LottieCompositionFactory.d(input, cacheKey);
                                    } else {
                                        try {
                                            cachedResult = LottieCompositionFactory.d(new GZIPInputStream(input), cacheKey);
                                        } catch (IOException e) {
                                            try {
                                                input.close();
                                            } catch (IOException closeError) {
                                                Logger.c("Cache stream close failed ", closeError);
                                            }
                                            cachedResult = new LottieResult<>(e);
                                        }
                                    }
                                } else {
                                    cachedResult = LottieCompositionFactory.h(context, new ZipInputStream(input), cacheKey);
                                }
                                // When a is null, whatever the cause, cachedComposition stays null
                                // and control falls through to the download.
                                cachedComposition = (LottieComposition) cachedResult.a;
                            }
                        }
                    }
                    LottieResult result;
                    if (cachedComposition != null) {
                        result = new LottieResult<>(cachedComposition);
                    } else {
                        Logger.a();
                        Logger.a();
                        // fetchResult stays null if b.a throws, which the finally block checks
                        // before closing.
                        DefaultLottieFetchResult fetchResult = null;
                        try {
                            fetchResult = fetcher.b.a(url);
                            // On success, fetcher.a parses the response body using its content
                            // type and the same cacheKey; otherwise a() supplies the message of an
                            // IllegalArgumentException result.
                            if (fetchResult.c()) {
                                result = fetcher.a(context, url, fetchResult.a.getInputStream(),
                                        fetchResult.a.getContentType(), cacheKey);
                                LottieComposition fetched = (LottieComposition) result.a;
                                Logger.a();
                            } else {
                                result = new LottieResult<>(new IllegalArgumentException(fetchResult.a()));
                            }
                        } catch (Exception e) {
                            result = new LottieResult<>(e);
                        } finally {
                            // The fetch result is closed on every outcome; a failing close is only
                            // logged and does not change the result.
                            if (fetchResult != null) {
                                try {
                                    fetchResult.close();
                                } catch (IOException e) {
                                    Logger.c("LottieFetchResult close failed ", e);
                                }
                            }
                        }
                    }
                    // Only a non-null composition is stored, so a failed result is returned
                    // without touching the cache.
                    if (cacheKey != null) {
                        LottieComposition composition = (LottieComposition) result.a;
                        if (composition != null) {
                            LottieCompositionCache.b.a.d(cacheKey, composition);
                        }
                    }
                    return result;
                }
                default:
                    return LottieCompositionFactory.b(this.context, this.url, this.cacheKey);
            }
        } catch (Throwable thrown) {
            // call() declares no checked exceptions, so the helper rethrows checked ones as they
            // are; this throw is never reached and only ends the branch.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so it never fails and the original throwable,
        // checked or not, propagates unchanged.
        throw (T) thrown;
    }
}
