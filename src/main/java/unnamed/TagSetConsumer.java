/*
 * Applies one of two kinds of action to each accepted object, chosen by the kind byte. Kinds 0 to
 * 13 cast the object to a jsoup Tag and call its f method with a constant for that kind. Kinds 14
 * to 20, and any other value, pass the object unchanged to the invoke method of the a field of one
 * of several named objects. The same constant appears for more than one kind: 4 for kinds 4, 5 and
 * 7, 0 for kinds 6, 8 and 10, and 256 for kinds 1 and 9. Nothing is returned, and nothing is
 * stored between calls.
 */
package unnamed;

import ads_mobile_sdk.oz0;
import ads_mobile_sdk.pz0;
import ads_mobile_sdk.qz0;
import ads_mobile_sdk.rz0;
import ads_mobile_sdk.sz0;
import ads_mobile_sdk.tz0;
import ads_mobile_sdk.uz0;
import ads_mobile_sdk.vz0;
import ads_mobile_sdk.yz0;

import java.util.function.Consumer;

import kotlin.reflect.KProperty;

import org.jsoup.parser.Tag;
import org.jsoup.parser.TagSet;

public final class TagSetConsumer implements Consumer {
    public final byte kind;

    public TagSetConsumer(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(final Object o) {
        // Kinds 0 to 13 assume the argument is a Tag and fail with ClassCastException otherwise.
        // The remaining kinds accept any object.
        switch (this.kind) {
            case 0: {
                final Tag tag = (Tag)o;
                final TagSet set = TagSet.d;
                // Kinds 0 to 3 pass 128, 256, 512 and 1024 in turn.
                tag.f(128);
                return;
            }
            case 1: {
                final Tag tag = (Tag)o;
                final TagSet set = TagSet.d;
                tag.f(256);
                return;
            }
            case 2: {
                final Tag tag = (Tag)o;
                final TagSet set = TagSet.d;
                tag.f(512);
                return;
            }
            case 3: {
                final Tag tag = (Tag)o;
                final TagSet set = TagSet.d;
                tag.f(1024);
                return;
            }
            case 4: {
                final Tag tag = (Tag)o;
                final TagSet set = TagSet.d;
                // Kinds 4, 5 and 7 all pass 4, so they act the same on a tag.
                tag.f(4);
                return;
            }
            case 5: {
                final Tag tag = (Tag)o;
                final TagSet set = TagSet.d;
                tag.f(4);
                return;
            }
            case 6: {
                final Tag tag = (Tag)o;
                final TagSet set = TagSet.d;
                // Kinds 6, 8 and 10 all pass 0.
                tag.f(0);
                return;
            }
            case 7: {
                final Tag tag = (Tag)o;
                final TagSet set = TagSet.d;
                tag.f(4);
                return;
            }
            case 8: {
                final Tag tag = (Tag)o;
                final TagSet set = TagSet.d;
                tag.f(0);
                return;
            }
            case 9: {
                final Tag tag = (Tag)o;
                final TagSet set = TagSet.d;
                tag.f(256);
                return;
            }
            case 10: {
                final Tag tag = (Tag)o;
                final TagSet set = TagSet.d;
                tag.f(0);
                return;
            }
            case 11: {
                final Tag tag = (Tag)o;
                final TagSet set = TagSet.d;
                // Kinds 11, 12 and 13 pass 8, 2 and 64.
                tag.f(8);
                return;
            }
            case 12: {
                final Tag tag = (Tag)o;
                final TagSet set = TagSet.d;
                tag.f(2);
                return;
            }
            case 13: {
                final Tag tag = (Tag)o;
                final TagSet set = TagSet.d;
                tag.f(64);
                return;
            }
            case 14: {
                final KProperty[] properties = yz0.E;
                // From kind 14 on, the object is passed through untouched to a single invoke call,
                // with no cast.
                tz0.a.invoke(o);
                return;
            }
            case 15: {
                final KProperty[] properties = yz0.E;
                uz0.a.invoke(o);
                return;
            }
            case 16: {
                final KProperty[] properties = yz0.E;
                qz0.a.invoke(o);
                return;
            }
            case 17: {
                final KProperty[] properties = yz0.E;
                rz0.a.invoke(o);
                return;
            }
            case 18: {
                final KProperty[] properties = yz0.E;
                vz0.a.invoke(o);
                return;
            }
            case 19: {
                final KProperty[] properties = yz0.E;
                sz0.a.invoke(o);
                return;
            }
            case 20: {
                final KProperty[] properties = yz0.E;
                oz0.a.invoke(o);
                return;
            }
            default: {
                final KProperty[] properties = yz0.E;
                // Any kind not listed above, including negative values and values above 20, falls
                // here and goes to pz0.a.
                pz0.a.invoke(o);
                return;
            }
        }
    }
}
