/*
 * Groups several small library callbacks in one class; each behaviour is chosen by the kind byte
 * or by which interface method is called. c maps a double either through an inline piecewise curve
 * or through ColorSpaces helpers. i builds an empty collection, a returns a registrar's
 * components, apply encodes a Crashlytics report as UTF-8 bytes, and invoke receives a media3
 * AnalyticsListener. Kinds 0–4 matter only to c, 6–13 only to i, and 21 upward only to invoke. A
 * kind from another range falls into that method's default branch.
 */
package unnamed;

import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;

import com.google.android.datatransport.Transformer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.gson.internal.ObjectConstructor;

import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public final class PolymorphicAdapter implements DoubleFunction, ComponentRegistrarProcessor, ObjectConstructor, Transformer, ListenerSet.Event {
    public final byte kind;

    /**
     * Fixes kind at 22, one of the values invoke switches on; the EventTime-only constructor
     * likewise fixes 21.
     */
    public PolymorphicAdapter(int index, long value, AnalyticsListener.EventTime eventTime) {
        this.kind = 22;
    }

    public PolymorphicAdapter(byte kind) {
        this.kind = kind;
    }

    public PolymorphicAdapter(AnalyticsListener.EventTime eventTime) {
        this.kind = 21;
    }

    public PolymorphicAdapter(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, byte kind) {
        this.kind = kind;
    }

    public PolymorphicAdapter(AnalyticsListener.EventTime eventTime, Object value, byte kind) {
        this.kind = kind;
    }

    @Override
    public double c(double x) {
        switch (kind) {
            case 0: {
                float[] primaries = ColorSpaces.a;
                // Kind 0 works on the absolute value and restores the sign with copySign, so
                // negative inputs mirror positive ones. At or above 0.04045 it raises an affine
                // term to the power 2.4; below that it scales linearly. For example, 1.0 gives
                // (0.9478672985781991 + 0.05213270142180095)^2.4 = 1.0, 0.02 gives about 0.00155,
                // and -0.02 gives about -0.00155.
                double abs = x < 0.0d ? -x : x;
                return Math.copySign(abs >= 0.04045d ? Math.pow(0.9478672985781991d * abs + 0.05213270142180095d, 2.4d) : abs * 0.07739938080495357d, x);
            }
            // Kinds 1 and 2 pass ColorSpaces.c to their helper; kind 3 and every other kind pass
            // ColorSpaces.d.
            case 1: {
                float[] primaries = ColorSpaces.a;
                return ColorSpaces.b(ColorSpaces.c, x);
            }
            case 2: {
                float[] primaries = ColorSpaces.a;
                return ColorSpaces.a(ColorSpaces.c, x);
            }
            case 3: {
                float[] primaries = ColorSpaces.a;
                return ColorSpaces.d(ColorSpaces.d, x);
            }
            default: {
                float[] primaries = ColorSpaces.a;
                return ColorSpaces.c(ColorSpaces.d, x);
            }
        }
    }

    @Override
    public List a(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public Object i() {
        // Every call returns a new empty collection, so callers never share an instance. Kind 13,
        // and any kind outside 6–12, yields a ConcurrentSkipListMap.
        switch (kind) {
            case 6:
                return new ArrayList();
            case 7:
                return new LinkedHashSet();
            case 8:
                return new TreeSet();
            case 9:
                return new ArrayDeque();
            case 10:
                return new LinkedHashMap();
            case 11:
                return new TreeMap();
            case 12:
                return new ConcurrentHashMap();
            default:
                return new ConcurrentSkipListMap();
        }
    }

    /**
     * A plain cast: null passes through and any other type throws ClassCastException.
     */
    public static ContentCaptureSession asContentCaptureSession(Object obj) {
        return (ContentCaptureSession) obj;
    }

    /**
     * Never returns. The message is the prefix followed by both objects' string forms; for
     * example, prefix "bad: " with 1 and 2 gives "bad: 12", and a null object appears as "null".
     */
    public static void throwIllegalState(Object first, Object second, String prefix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(second);
        throw new IllegalStateException(sb.toString());
    }

    @Override
    public final Object apply(Object obj) {
        // DataTransportCrashlyticsReportSender.b is dereferenced first, so a null there throws
        // before the report is encoded. The encoded string is then turned into UTF-8 bytes.
        CrashlyticsReport crashlyticsReport = (CrashlyticsReport) obj;
        DataTransportCrashlyticsReportSender.b.getClass();
        return CrashlyticsReportJsonTransform.a.b(crashlyticsReport).getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public final void invoke(Object obj) {
        byte kind = this.kind;
        AnalyticsListener listener = (AnalyticsListener) obj;
        // Every branch only dereferences the listener, so a null listener throws
        // NullPointerException whatever the kind. An object that is not an AnalyticsListener fails
        // at the cast before that.
        switch (kind) {
            case 21:
                listener.getClass();
                return;
            case 22:
                listener.getClass();
                return;
            case 23:
                listener.getClass();
                return;
            case 24:
                listener.getClass();
                return;
            case 25:
                listener.getClass();
                return;
            case 26:
                listener.getClass();
                return;
            case 27:
                listener.getClass();
                return;
            case 28:
                listener.getClass();
                return;
            default:
                listener.getClass();
                return;
        }
    }
}
