/*
 * Guava Function whose mode byte picks what apply does with target: graph lookups, filtering MP4
 * tracks, mapping status enums to a result or a thrown exception, hashing the package resource
 * file, or storing a value. Each branch casts target and input to the types its mode expects, so a
 * mismatched pair throws ClassCastException. The failing paths of modes 5 and 7 report an event
 * through hw1 before throwing.
 */
package unnamed;

import ads_mobile_sdk.ek;
import ads_mobile_sdk.hw1;
import ads_mobile_sdk.i24;
import ads_mobile_sdk.io_2;
import ads_mobile_sdk.ir0;
import ads_mobile_sdk.j24;
import ads_mobile_sdk.jo;
import ads_mobile_sdk.k24;
import ads_mobile_sdk.lp3;
import ads_mobile_sdk.m24;
import ads_mobile_sdk.ms0;
import ads_mobile_sdk.my2;
import ads_mobile_sdk.oy3;
import ads_mobile_sdk.px2;
import ads_mobile_sdk.qx2;
import ads_mobile_sdk.rk;
import ads_mobile_sdk.rp3;
import ads_mobile_sdk.zx2;

import androidx.media3.common.util.CodecSpecificDataUtil;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;

import com.google.common.base.Function;
import com.google.common.base.Strings;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.Network;
import com.google.common.graph.ValueGraph;
import com.google.common.io.BaseEncoding;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;
import java.util.regex.Pattern;

public final class MultiModeFunction implements Function {

    public final byte mode;
    public final Object target;

    public MultiModeFunction(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        Track track;
        switch (mode) {
            case 0:
                return ((Network) this.target).j(obj);
            case 1:
                ValueGraph valueGraph = (ValueGraph) this.target;
                EndpointPair endpointPair = (EndpointPair) obj;
                // Calls the graph's h with the pair's endpoints a and b; requireNonNull turns a
                // null from it into a NullPointerException.
                Object edgeValue = valueGraph.h(endpointPair.a, endpointPair.b);
                Objects.requireNonNull(edgeValue);
                return edgeValue;
            case 2:
                FragmentedMp4Extractor fragmentedMp4Extractor = (FragmentedMp4Extractor) this.target;
                track = (Track) obj;
                // Returns the track unless it is null, or bit 2048 of the extractor's b is set and
                // CodecSpecificDataUtil.e accepts track.g. With b equal to 0, every non-null track
                // passes.
                return (track != null && ((fragmentedMp4Extractor.b & 2048) == 0 || !CodecSpecificDataUtil.e(track.g))) ? track : null;
            case 3:
                Mp4Extractor mp4Extractor = (Mp4Extractor) this.target;
                track = (Track) obj;
                int ignored = Mp4Extractor.J;
                // Same filter as mode 2, tested against bit 1024 of this extractor's b.
                return (track != null && ((mp4Extractor.b & 1024) == 0 || !CodecSpecificDataUtil.e(track.g))) ? track : null;
            case 4:
                return ((my2) this.target).a((zx2) obj);
            case 5:
                m24 owner = (m24) this.target;
                ms0 result = (ms0) obj;
                oy3 engineConfig = owner.d;
                // Ordinals 1 and 2 pass the result through. Ordinal 3 reports code 1003 and throws
                // k24, ordinal 12 reports 1004 and throws i24, and ordinals 0 and 4 to 11 report
                // 1004 and throw j24. Any ordinal past 12 raises IncompatibleClassChangeError.
                switch (result.x().ordinal()) {
                    case 0:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    {
                        ir0 eventId = ir0.EVENT_ID_UNSPECIFIED;
                        ((hw1) engineConfig.a).a(1004, -1L, JoinUtils.join(result.x().a, "", new StringBuilder()), null);
                        throw new j24(ek.a(result.x().a, "r: "));
                    }
                    case 1:
                    case 2:
                        return result;
                    case 3:
                    {
                        ir0 eventId = ir0.EVENT_ID_UNSPECIFIED;
                        ((hw1) engineConfig.a).a(1003, -1L, JoinUtils.join(result.x().a, "", new StringBuilder()), null);
                        throw new k24(ek.a(result.x().a, "r: "));
                    }
                    case 12:
                    {
                        ir0 eventId = ir0.EVENT_ID_UNSPECIFIED;
                        ((hw1) engineConfig.a).a(1004, -1L, JoinUtils.join(result.x().a, "", new StringBuilder()), null);
                        throw new i24(ek.a(result.x().a, "r: "));
                    }
                    default:
                        throw new IncompatibleClassChangeError();
                }
            case 6:
                // Returns the target itself and ignores the input.
                return (lp3) this.target;
            case 7:
                qx2 checker = (qx2) this.target;
                io_2 state = (io_2) obj;
                Pattern pattern = jo.c;
                // Ordinals 1 to 5 map to the Integer 0. Ordinal 0 and any ordinal above 5 report
                // code 15203 with the constant's name, then throw px2.
                switch (state.ordinal()) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        return 0;
                    default:
                    {
                        ir0 eventId = ir0.EVENT_ID_UNSPECIFIED;
                        ((hw1) checker.d.a).a(15203, -1L, state.name(), null);
                        throw new px2();
                    }
                }
            case 8:
                rk provider = (rk) this.target;
                String input = (String) obj;
                // A non-empty input is returned as is, so the file is hashed only for null or
                // empty input.
                if (!Strings.isNullOrEmpty(input)) {
                    return input;
                }
                File file = new File(provider.a.getPackageResourcePath());
                // A missing or unreadable file yields the empty string rather than an exception.
                if (!file.exists() || !file.canRead()) {
                    return "";
                }
                try (FileInputStream fileInputStream = new FileInputStream(file)) {
                    byte[] buffer = new byte[16384];
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA256");
                    // Reads in 16384-byte chunks, so a 40000-byte file is fed as 16384, 16384 and
                    // 7232 bytes before read returns -1.
                    int read = fileInputStream.read(buffer);
                    while (read != -1) {
                        messageDigest.update(buffer, 0, read);
                        read = fileInputStream.read(buffer);
                    }
                    byte[] digest = messageDigest.digest();
                    return BaseEncoding.c.e().c(digest.length, digest);
                } catch (UnsupportedOperationException | IOException | NoSuchAlgorithmException unused) {
                    return "";
                }
            default: {
                // Any mode above 8, or any negative mode, lands here: the input is stored in
                // holder.f through set and returned unchanged.
                rp3 holder = (rp3) this.target;
                lp3 value = (lp3) obj;
                holder.f.set(value);
                return value;
            }
        }
    }
}
