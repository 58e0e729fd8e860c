/*
 * Computes, one value per byte code, the lazily needed patterns and argument data of a
 * NavDeepLink. Most codes wrap one of its pattern strings in a Regex, or return null when that
 * string is absent. Code 1 tests the link URI against a shared static Regex. Code 2 splits the URI
 * fragment into argument names and a fragment regex string. Codes 3 and 4 read the two halves of
 * that pair through the link's lazy field j.
 */
package unnamed;

import android.net.Uri;

import androidx.navigation.NavDeepLink;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public final class NavDeepLinkRegexes implements Function0 {
    public final byte kind;
    public final NavDeepLink deepLink;

    public NavDeepLinkRegexes(NavDeepLink deepLink, byte kind) {
        this.kind = kind;
        this.deepLink = deepLink;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        NavDeepLink deepLink = this.deepLink;

        Object result;
        if (kind == 0) {
            String deepLinkPattern = deepLink.e;
            result = deepLinkPattern != null ? new Regex(deepLinkPattern, 0) : null;
        } else if (kind == 1) {
            String deepLinkUri = deepLink.a;
            // Yields a boxed Boolean that is false whenever the URI is null and otherwise comes
            // from v.e on it.
            result = deepLinkUri != null && NavDeepLink.v.e(deepLinkUri);
        } else if (kind == 2) {
            Regex deepLinkPattern = NavDeepLink.q;
            String deepLinkUri = deepLink.a;
            if (deepLinkUri != null) {
                Uri uri = Uri.parse(deepLinkUri);
                uri.getClass();
                String fragment = uri.getFragment();
                if (fragment != null) {
                    List arguments = new ArrayList();
                    uri = Uri.parse(deepLinkUri);
                    uri.getClass();
                    fragment = uri.getFragment();
                    StringBuilder fragmentRegex = new StringBuilder();
                    fragment.getClass();
                    NavDeepLink.a(fragment, arguments, fragmentRegex);
                    String fragmentRegexResult = fragmentRegex.toString();
                    // The pair holds the argument names first and the fragment regex string
                    // second. Kinds 3 and 4 read those two halves.
                    result = new Pair(arguments, fragmentRegexResult);
                    return result;
                }
            }

            result = null;
        } else if (kind == 3) {
            Regex deepLinkPattern = NavDeepLink.q;
            Pair deepLinkPatternPair = (Pair)deepLink.j.getValue();
            if (deepLinkPatternPair != null) {
                List arguments = (List)deepLinkPatternPair.a;
                if (arguments != null) {
                    result = arguments;
                    return result;
                }
            }

            // A missing pair or argument list gives a fresh empty list rather than null.
            result = new ArrayList();
        } else if (kind == 4) {
            Regex deepLinkPattern = NavDeepLink.q;
            Pair deepLinkPatternPair = (Pair)deepLink.j.getValue();
            result = deepLinkPatternPair != null ? (String)deepLinkPatternPair.b : null;
        } else if (kind == 5) {
            String deepLinkPattern = (String)deepLink.l.getValue();
            result = deepLinkPattern != null ? new Regex(deepLinkPattern, 0) : null;
        } else {
            String deepLinkPattern = deepLink.n;
            // Unlike kinds 0 and 5, this Regex is built with the single-argument constructor.
            result = deepLinkPattern != null ? new Regex(deepLinkPattern) : null;
        }

        return result;
    }
}
