/*
 * Supplies default or freshly generated values through a no-argument function, picking the branch
 * from the variant byte set at construction. Every invoke runs the branch again, so the random,
 * UUID and date branches give a new value on each call, while the others return fixed objects,
 * Unit or null. Several branches throw instead of returning. Any variant outside 0 to 28 falls
 * through to building a Material Colors palette.
 */
package unnamed;

import androidx.compose.foundation.text.AutofillHighlightKt;
import androidx.compose.foundation.text.BasicSecureTextField_androidKt;
import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.material.Colors;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.window.AndroidPopup_androidKt;

import io.zalritec.stashapp.ui.compose.back.BackHandlerKt;

import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import kotlin.text.CharDirectionality;

public final class DefaultValueProvider2 implements Function0 {
    public final byte variant;

    public DefaultValueProvider2(byte variant) {
	    this.variant = variant;
	}

    // The unused static reads below keep the owning classes initialized before the value is produced.
    @Override
    public final Object invoke() {
	    // Unit is fetched once at the start and shared by every branch that returns it.
	    Unit unit = Unit.INSTANCE;
	    switch (this.variant) {
		    case 0:
			    return Random.Default.k(2147418112) + 65536;
		    case 1:
			    // Returns the UUID in string form, while variants 8 and 11 return the UUID object
			    // itself, so different variants give callers different types.
			    return UUID.randomUUID().toString();
		    case 2:
			    return unit;
		    case 3:
			    AndroidCompositionLocals_androidKt.a("LocalConfiguration");
			    throw null;
		    case 4:
			    AndroidCompositionLocals_androidKt.a("LocalContext");
			    throw null;
		    case 5:
			    AndroidCompositionLocals_androidKt.a("LocalImageVectorCache");
			    throw null;
		    case 6:
			    AndroidCompositionLocals_androidKt.a("LocalResourceIdCache");
			    throw null;
		    case 7:
			    AndroidCompositionLocals_androidKt.a("LocalView");
			    throw null;
		    case 8:
			    return UUID.randomUUID();
		    case 9: {
			    DynamicProvidableCompositionLocal popupLocal = AndroidPopup_androidKt.a;
			    return "DEFAULT_TEST_TAG";
		    }
		    case 10: {
			    DynamicProvidableCompositionLocal popupLocal = AndroidPopup_androidKt.a;
			    return Boolean.FALSE;
		    }
		    case 11: {
			    DynamicProvidableCompositionLocal popupLocal = AndroidPopup_androidKt.a;
			    return UUID.randomUUID();
		    }
		    case 12:
		    case 13:
		    case 14: {
			    // Variants 12 to 14 share this branch and all return Unit.
			    ViewHolderAction holderAction = AndroidViewHolder.A;
			    return unit;
		    }
		    case 15:
			    return unit;
		    case 16: {
			    DynamicProvidableCompositionLocal autofillLocal = AutofillHighlightKt.a;
			    return new SolidColor(ColorKt.b(1308617531));
		    }
		    case 17: {
			    StaticProvidableCompositionLocal backDispatcherLocal = BackHandlerKt.LocalBackDispatcher;
			    // This branch never yields a value: each call throws IllegalStateException with a
			    // fixed message.
			    throw new IllegalStateException("No Back Dispatcher provided");
		    }
		    case 18:
			    // Reads the system clock in the default time zone on each call, so two calls made
			    // on either side of midnight return different dates.
			    return LocalDate.now();
		    case 19: {
			    int secureTextFieldValue = BasicSecureTextField_androidKt.a;
			    return null;
		    }
		    case 20: {
			    StaticProvidableCompositionLocal textLocal = BasicText_androidKt.a;
			    return null;
		    }
		    case 21:
			    return unit;
		    case 22:
			    return null;
		    case 23:
			    throw null;
		    case 24:
			    throw null;
		    case 25:
			    return unit;
		    case 26:
			    return PrimitiveSnapshotStateKt.a(0.75F);
		    case 27: {
			    EnumEntries entries = CharDirectionality.d;
			    int capacity = MapsKt.e(CollectionsKt.o(entries, 10));
			    // The computed size is raised to at least 16; for example, a result of 5 gives an
			    // initial capacity of 16, while 40 is kept as it is.
			    int initialCapacity = capacity < 16 ? 16 : capacity;
			    // LinkedHashMap keeps keys in the order the entries are visited; if two entries
			    // share a key, the later entry replaces the value without moving the key.
			    Map map = new LinkedHashMap<>(initialCapacity);
			    for (Object entry : entries) {
				    map.put(((CharDirectionality) entry).a, entry);
			    }
			    return map;
		    }
		    case 28:
			    return unit;
		    default: {
			    StaticProvidableCompositionLocal colorsLocal = ColorsKt.a;
			    long primary = ColorKt.c(4284612846L);
			    long primaryVariant = ColorKt.c(4281794739L);
			    long secondary = ColorKt.c(4278442694L);
			    long secondaryVariant = ColorKt.c(4278290310L);
			    long light = Color.c;
			    long error = ColorKt.c(4289724448L);
			    long dark = Color.b;
			    // Following the Colors constructor order, the light value fills background,
			    // surface, onPrimary and onError, and the dark value fills onSecondary,
			    // onBackground and onSurface; the final true marks the palette as a light one.
			    return new Colors(primary, primaryVariant, secondary, secondaryVariant, light, light, error, light, dark, dark, dark, light, true);
		    }
	    }
	}

    /**
     * Only the variant is stored, so an instance built this way behaves exactly like one built
     * with the single-argument constructor.
     */
    public DefaultValueProvider2(Modifier.Node node, byte variant) {
	    this.variant = variant;
	}
}
