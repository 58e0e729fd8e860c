/*
 * Filters file names for directory listings, using the byte kind to choose one rule. Kinds 0 to 2
 * test "aqs." or "event" prefixes. Kinds 3, 6, 7 and 8 match JSON log names made of a prefix and
 * digits. Kinds 4 and 5 return opposite results of the same "buffer" check. Kind 9 accepts heap
 * dump extensions, and any other kind checks for "cpu" plus digits. The File argument is never
 * consulted, so only the name decides.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.regex.Pattern;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class LogFileFilter implements FilenameFilter {
    public final byte kind;

    public LogFileFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file, String name) {
        byte kind = this.kind;
        if (kind == 0) {
            return name.startsWith("aqs.");
        }
        boolean matches = false;
        if (kind == 1) {
            Charset charset = CrashlyticsReportPersistence.e;
            return name.startsWith("event");
        }
        if (kind == 2) {
            Charset charset2 = CrashlyticsReportPersistence.e;
            // The name must start with "event" and must not end in an underscore, so "event_1"
            // passes while "event_" and "event1_" fail.
            if (name.startsWith("event") && !name.endsWith("_")) {
                matches = true;
            }
            return matches;
        }
        if (kind == 3) {
            // The pattern is built again on each call and expands to ^error_log_[0-9]+.json$,
            // which needs at least one digit after the prefix.
            Regex nsErrorLogRegex = new Regex(String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[]{"error_log_"}, 1)));
            name.getClass();
            return nsErrorLogRegex.e(name);
        }
        if (kind == 4) {
            name.getClass();
            return !StringsKt.I(name, "buffer", false);
        }
        if (kind == 5) {
            name.getClass();
            return StringsKt.I(name, "buffer", false);
        }
        if (kind == 6) {
            // The three prefixes crash_log_, shield_log_ and thread_check_log_ share one
            // alternation and the same digits-then-json tail.
            Regex nsCrashLogRegex = new Regex(String.format("^(%s|%s|%s)[0-9]+.json$", Arrays.copyOf(new Object[]{"crash_log_", "shield_log_", "thread_check_log_"}, 3)));
            name.getClass();
            return nsCrashLogRegex.e(name);
        }
        if (kind == 7) {
            Regex nsAnrLogRegex = new Regex(String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[]{"anr_log_"}, 1)));
            name.getClass();
            return nsAnrLogRegex.e(name);
        }
        if (kind == 8) {
            Regex nsAnalysisLogRegex = new Regex(String.format("^%s[0-9]+.json$", Arrays.copyOf(new Object[]{"analysis_log_"}, 1)));
            name.getClass();
            return nsAnalysisLogRegex.e(name);
        }
        // Every kind outside 0 to 9 falls to this rule. Pattern.matches must match the whole name,
        // so "cpu0" passes while "cpufreq" and "cpu0x" fail.
        if (kind != 9) {
            return Pattern.matches("cpu[0-9]+", name);
        }
        // Both extensions are compared after lowercasing, so "dump.HPROF" is accepted.
        if (!name.toLowerCase().endsWith(".hprof")) {
            if (!name.toLowerCase().endsWith(".perfetto-java-heap-dump")) {
                return false;
            }
        }
        return true;
    }
}
