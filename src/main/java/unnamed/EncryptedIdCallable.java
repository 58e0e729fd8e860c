/*
 * Type 0 encrypts source.d directly with metadata built from rh.D() with 16384 passed to d, while
 * any other type first tries the metadata held in source.e and runs its work between
 * eventtimer.b() and eventtimer.a(). Both branches encode with Base64 flags 11, which combine
 * URL_SAFE, NO_PADDING and NO_WRAP.
 */
package unnamed;

import ads_mobile_sdk.a_2;
import ads_mobile_sdk.dn3;
import ads_mobile_sdk.f;
import ads_mobile_sdk.ir0;
import ads_mobile_sdk.jg;
import ads_mobile_sdk.lx3;
import ads_mobile_sdk.ni;
import ads_mobile_sdk.oy3;
import ads_mobile_sdk.rh;

import android.util.Base64;

import java.util.concurrent.Callable;

//Produces the encrypted id of the source as URL-safe, unpadded Base64.
//The default branch is timed as EVENT_ID_ENCRYPTION and falls back to other key metadata
//when encryption with the source's metadata throws IllegalArgumentException
public final class EncryptedIdCallable implements Callable {
    public final byte type;
    public final dn3 source;

    @Override
    public final Object call() {
        byte t = type;
        dn3 source = this.source;
        switch (t) {
            case 0: {
                a_2 encryptor = source.b;
                String s = source.d;
                // Calling getClass() makes a null source.b fail with NullPointerException before
                // any metadata is built.
                encryptor.getClass();
                jg keyMetadata = rh.D();
                keyMetadata.d(16384L);
                byte[] derived = encryptor.a(s, true, ((rh) keyMetadata.b()).c());
                String result = Base64.encodeToString(derived, 11);
                return result;
            }
            default: {
                oy3 engineconfig = source.g;
                ir0 eventId = ir0.EVENT_ID_ENCRYPTION;
                lx3 eventtimer = new lx3(eventId, engineconfig.b, engineconfig.a);
                String s1;
                try {
                    eventtimer.b();
                    a_2 encryptor = source.b;
                    f request = (rh) source.e.b();
                    s1 = source.d;
                    encryptor.getClass();
                    try {
                        // The two-argument a returns an object whose b() is cast to ni, and the
                        // bytes from its c() are what get encoded.
                        s1 = Base64.encodeToString(((ni) encryptor.a(s1, request.c()).b()).c(), 11);
                    } catch (IllegalArgumentException e) {
                        // The fallback repeats branch 0's three-argument call but passes 4096
                        // instead of 16384 to d.
                        jg keyMetadata = rh.D();
                        keyMetadata.d(4096L);
                        s1 = Base64.encodeToString(encryptor.a(s1, true, ((rh) keyMetadata.b()).c()), 11);
                    }
                } catch (Throwable e) {
                    try {
                        eventtimer.a(e);
                        throw e;
                    } finally {
                        eventtimer.a();
                    }
                }
                eventtimer.a();
                return s1;
            }
        }
    }

    public EncryptedIdCallable(dn3 source, byte type) {
        this.type = type;
        this.source = source;
    }

}
