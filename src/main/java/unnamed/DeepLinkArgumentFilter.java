/*
 * Tests a name against a NavDeepLink: invoke returns Boolean true only when the deep link's c()
 * collection does not contain the given string, and both type values run that same test.
 */
package unnamed;

import androidx.navigation.NavDeepLink;

import kotlin.jvm.functions.Function1;

public final class DeepLinkArgumentFilter implements Function1 {
    public final byte type;
    public final NavDeepLink deepLink;

    public DeepLinkArgumentFilter(NavDeepLink navDeepLink, byte type) {
        this.type = type;
        this.deepLink = navDeepLink;
    }

    @Override
    public final Object invoke(Object argument) {
        String name = (String) argument;
        switch (this.type) {
            case 0:
                // A null name throws NullPointerException here, before c() is consulted.
                name.getClass();
                return Boolean.valueOf(!this.deepLink.c().contains(name));
            default:
                name.getClass();
                return Boolean.valueOf(!this.deepLink.c().contains(name));
        }
    }
}
