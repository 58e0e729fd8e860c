/*
 * Runs one of two background jobs, chosen by the constructor used, which records the choice in
 * kind. Kind 0 computes paragraph intrinsics for a string inside a private Compose snapshot, all
 * within a "BackgroundTextMeasurement" trace section. Kind 1 sends an HTTP request with the
 * client's timeout, User-Agent and executor, and settles a CallbackToFutureAdapter completer with
 * the response code and body, or with the failure. The shared Object fields hold different types
 * for each kind, and run casts them back according to kind.
 */
package unnamed;

import ads_mobile_sdk.q91;
import ads_mobile_sdk.r91;

import android.os.Trace;

import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.text.AndroidParagraphIntrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedOutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeoutException;

import kotlin.collections.EmptyList;

public final class BackgroundWorkTask implements Runnable {
    /**
     * Picks the branch in run. 0 selects text measurement and 1 selects the HTTP request; any
     * other value also takes the measurement branch, because that branch is the switch default.
     */
    public final byte kind;
    /**
     * first through fourth carry the per-kind payload. Kind 0 stores style, direction, density and
     * resolver; kind 1 stores client, completer, content type and body.
     */
    public final Object first;
    public final Object second;
    /**
     * Holds the string to measure for kind 0, or the request URL for kind 1.
     */
    public final String text;
    public final Object third;
    public final Object fourth;
    /**
     * For kind 0 this is passed as the last AndroidParagraphIntrinsics argument; for kind 1, true
     * turns the request into a POST with a body.
     */
    public final boolean flag;

    public BackgroundWorkTask(TextStyle textStyle, LayoutDirection layoutDirection, String text, Density density, FontFamily.Resolver resolver, boolean flag) {
        this.kind = 0;
        this.first = textStyle;
        this.second = layoutDirection;
        this.text = text;
        this.third = density;
        this.fourth = resolver;
        this.flag = flag;
    }

    /**
     * Here second holds the completer rather than a layout direction, so the slot meanings differ
     * from the kind 0 constructor even where the types would fit.
     */
    public BackgroundWorkTask(r91 client, String url, CallbackToFutureAdapter.Completer completer, boolean post, String contentType, byte[] body) {
        this.kind = 1;
        this.first = client;
        this.text = url;
        this.second = completer;
        this.flag = post;
        this.third = contentType;
        this.fourth = body;
    }

    @Override
    public final void run() {
        byte taskKind = this.kind;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (taskKind) {
            default: {
                // Lays out the text inside its own snapshot so the work can run off the main thread
                TextStyle textStyle = (TextStyle)first;
                LayoutDirection layoutDirection = (LayoutDirection)second;
                String measuredText = this.text;
                Density density = (Density)third;
                FontFamily.Resolver resolver = (FontFamily.Resolver)fourth;
                boolean flag = this.flag;
                StaticProvidableCompositionLocal staticProvidableCompositionLocal = BasicText_androidKt.a;
                // Every exit path closes this trace section. Each catch below ends it before
                // rethrowing, and the success path ends it after the snapshot work.
                Trace.beginSection("BackgroundTextMeasurement");
                MutableSnapshot snapshot;
                try {
                    snapshot = Snapshot.Companion.g(null, null);
                }
                catch (Throwable throwable) {
                    Trace.endSection();
                    throw throwable;
                }
                try {
                    // Whatever j returns goes back to Snapshot.q in the finally block, so the
                    // previous snapshot is restored even when building the intrinsics throws.
                    Snapshot previous = snapshot.j();
                    try {
                        TextStyle resolvedStyle = TextStyleKt.a(textStyle, layoutDirection);
                        EmptyList list = EmptyList.a;
                        AndroidParagraphIntrinsics androidParagraphIntrinsics = new AndroidParagraphIntrinsics(measuredText, resolvedStyle, list, list, resolver, density, flag);
                        // The return values of these two calls are not kept, so the task's only
                        // effect is running them here, inside the snapshot and off the caller's
                        // thread.
                        androidParagraphIntrinsics.i.c();
                        androidParagraphIntrinsics.b();
                    }
                    finally {
                        Snapshot.q(previous);
                    }
                }
                catch (Throwable throwable) {
                    // When measurement fails, the snapshot gets c() without the w().a() call of
                    // the success path. The original throwable is rethrown once the trace section
                    // has ended.
                    try {
                        throw throwable;
                    }
                    catch (Throwable throwable2) {
                        try {
                            snapshot.c();
                            throw throwable2;
                        }
                        catch (Throwable throwable3) {
                            Trace.endSection();
                            throw throwable3;
                        }
                    }
                }
                try {
                    // Only the success path calls w().a() before c().
                    snapshot.w().a();
                    snapshot.c();
                }
                catch (Throwable throwable) {
                    Trace.endSection();
                    throw throwable;
                }
                Trace.endSection();
                return;
            }
            case 1: {
                r91 client = (r91)first;
                String url = this.text;
                CallbackToFutureAdapter.Completer<q91> completer = (CallbackToFutureAdapter.Completer<q91>)second;
                String contentType = (String)third;
                byte[] body = (byte[])fourth;
                // client.c is narrowed to int and used as both the connect timeout and the read
                // timeout.
                long timeout = client.c;
                HttpURLConnection urlConnection = null;
                try {
                    // FirebasePerfUrlConnection.instrument wraps the opened connection for
                    // Firebase Performance Monitoring. If the URL does not yield an
                    // HttpURLConnection, the cast throws, and the completer is failed in the
                    // Throwable catch.
                    urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(URI.create(url).toURL().openConnection());
                    Objects.requireNonNull(urlConnection);
                    // A TaggedRunnable holding the connection is registered on the completer's
                    // future, to run on the client's executor. The registration is skipped when
                    // that future field is null.
                    TaggedRunnable runnable = new TaggedRunnable(urlConnection, (byte)21);
                    ExecutorService executorService = client.a;
                    AbstractResolvableFuture listenableFuture = completer.c;
                    if (listenableFuture != null) {
                        listenableFuture.u0(runnable, executorService);
                    }
                    urlConnection.setRequestProperty("User-Agent", client.b);
                    urlConnection.setConnectTimeout((int) timeout);
                    urlConnection.setReadTimeout((int) timeout);
                    // A true flag switches the request to POST. Content-Type is sent only when one
                    // was given, and try-with-resources writes the body and closes the stream
                    // before the response code is read.
                    if (this.flag) {
                        urlConnection.setDoOutput(true);
                        urlConnection.setRequestMethod("POST");
                        if (contentType != null) {
                            urlConnection.setRequestProperty("Content-Type", contentType);
                        }
                        try (BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(urlConnection.getOutputStream());){
                            bufferedOutputStream.write(body);
                        }
                    }
                    // The status code and what r91.a returns for this connection are packed into
                    // the q91 that completes the future.
                    int responseCode = urlConnection.getResponseCode();
                    byte[] responseBody = r91.a(urlConnection, responseCode);
                    completer.a(new q91(responseCode, responseBody));
                }
                catch (SocketTimeoutException socketTimeoutException) {
                    String message = socketTimeoutException.getMessage();
                    completer.c(new TimeoutException("Timeout: ".concat(String.valueOf(message))));
                }
                catch (Throwable throwable) {
                    completer.c(throwable);
                }
                finally {
                    // The connection is disconnected after success and after failure alike. It is
                    // still null only if the failure came before the cast result was assigned.
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
                return;
            }
        }
    }
}
