/*
 * Supplies fallback values for composition locals as a no-argument function, with one result per
 * kind. Kinds 0 through 13 return Unit, kind 14 a new LayoutNode, 21 a sound-effect object, 23
 * FALSE and 24 TRUE, while 15, 16, 18 and 22 return null. Kinds 17, 19, 20 and 25 through 28, and
 * every other kind, pass a local's name to CompositionLocalsKt.b and then throw. Invoking those
 * kinds therefore ends in an exception rather than a value.
 */
package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.CompositionLocalsKt$LocalSoundEffect$1$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompositionLocalDefaultProvider implements Function0 {

    public CompositionLocalDefaultProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Each kind is fixed at construction, so one instance always takes the same branch; kind
        // is a byte, so negative values also fall to the default.
        switch (kind) {
        case 0:
            return Unit.INSTANCE;

        case 1:
            return Unit.INSTANCE;

        case 2:
            return Unit.INSTANCE;

        case 3:
            return Unit.INSTANCE;

        case 4:
            return Unit.INSTANCE;

        case 5:
            return Unit.INSTANCE;

        case 6:
            return Unit.INSTANCE;

        case 7:
            return Unit.INSTANCE;

        case 8:
            return Unit.INSTANCE;

        case 9:
            return Unit.INSTANCE;

        case 10:
            return Unit.INSTANCE;

        case 11:
            return Unit.INSTANCE;

        case 12:
            return Unit.INSTANCE;

        case 13:
            return Unit.INSTANCE;

        case 14:
            // A fresh LayoutNode is built on every call rather than shared between callers.
            return new LayoutNode(2);

        case 15: {
            // Reads the holder's local before yielding no default value
            StaticProvidableCompositionLocal local = CompositionErrorContextKt.a;
            return null;
        }

        case 16: {
            StaticProvidableCompositionLocal local = CompositionLocalsKt.a;
            return null;
        }

        // throw null raises a NullPointerException if CompositionLocalsKt.b returns normally, so
        // this branch never yields a value.
        case 17:
            CompositionLocalsKt.b("LocalUriHandler");
            throw null;

        case 18: {
            StaticProvidableCompositionLocal local = CompositionLocalsKt.a;
            return null;
        }

        case 19:
            CompositionLocalsKt.b("LocalViewConfiguration");
            throw null;

        case 20:
            CompositionLocalsKt.b("LocalWindowInfo");
            throw null;

        case 21: {
            StaticProvidableCompositionLocal local = CompositionLocalsKt.a;
            return new CompositionLocalsKt$LocalSoundEffect$1$1();
        }

        case 22: {
            StaticProvidableCompositionLocal local = CompositionLocalsKt.a;
            return null;
        }

        case 23: {
            StaticProvidableCompositionLocal local = CompositionLocalsKt.a;
            return Boolean.FALSE;
        }

        case 24: {
            StaticProvidableCompositionLocal local = CompositionLocalsKt.a;
            return Boolean.TRUE;
        }

        case 25:
            CompositionLocalsKt.b("LocalAutofillTree");
            throw null;

        case 26:
            CompositionLocalsKt.b("LocalAutofillManager");
            throw null;

        case 27:
            CompositionLocalsKt.b("LocalFontFamilyResolver");
            throw null;

        case 28:
            CompositionLocalsKt.b("LocalClipboardManager");
            throw null;

        // Covers kind 29 and above as well as negative kinds, all reporting the same local name.
        default:
            CompositionLocalsKt.b("LocalClipboard");
            throw null;
        }
    }

    public final byte kind;

}
