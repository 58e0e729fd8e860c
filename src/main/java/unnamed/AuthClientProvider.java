/*
 * Supplies an AuthClient on demand by returning whatever the wrapped dagger Lazy yields, so
 * callers that take a Kotlin function can obtain the client without resolving it early.
 */
package unnamed;

import dagger.Lazy;

import io.zalritec.stashapp.data.auth.AuthClient;

import kotlin.jvm.functions.Function0;

public final class AuthClientProvider implements Function0<AuthClient> {

    public AuthClientProvider(Lazy lazy, byte kind) {
        this.kind = kind;
        lazyAuthClient = lazy;
    }

    @Override
    public final AuthClient invoke() {
        switch (kind) {
        default:
            return (AuthClient) lazyAuthClient.get();

        case 0:
            return (AuthClient) lazyAuthClient.get();
        }
    }

    public final byte kind;
    public final Lazy lazyAuthClient;
}
