/*
 * Predicate over argument names. Given a String key, it returns Boolean.TRUE when the stored
 * Bundle has no entry for that key and FALSE when it does, so it can pick out names that are
 * missing.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.navigation.NavDeepLink;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class MissingArgumentFilter implements Function1 {
    public final byte variant;
    public final Bundle bundle;

    public MissingArgumentFilter(Bundle bundle, byte b) {
        this.variant = b;
        this.bundle = bundle;
    }

    public final Object invoke(Object obj) {
        boolean containsKey;
        byte variant = this.variant;
        BaseBundle baseBundle = this.bundle;
        String str = (String) obj;
        switch (variant) {
            case 0:
                Regex regex = NavDeepLink.q;
                containsKey = baseBundle.containsKey(str);
                break;
            default:
                containsKey = baseBundle.containsKey(str);
                break;
        }
        // For example, a bundle holding only "id" gives FALSE for "id" and TRUE for "name".
        return Boolean.valueOf(!containsKey);
    }
}
