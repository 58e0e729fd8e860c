/*
 * Supplies fallback values for composition locals, flows, reflection lookups and filter option
 * lists, with the byte passed to the constructor choosing which one invoke returns. The kind is
 * fixed at construction, so one instance always produces the same kind of value, though kinds that
 * build objects create a fresh one on each call. Some kinds never return a value and fail instead,
 * which makes reading the default an error until a real value is provided.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.ElevationOverlayKt;
import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Dp;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.google.accompanist.drawablepainter.DrawablePainterKt;

import io.zalritec.stashapp.domain.model.filter.FilterField;
import io.zalritec.stashapp.domain.model.filter.ReleasePeriod;
import io.zalritec.stashapp.domain.model.filter.SortField;
import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.base.ExtraTypographyKt;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class DefaultValueProvider implements Function0<Object> {
    /**
     * Selects the branch of invoke. Kinds 29 and above, and negative kinds, all fall through to
     * the default branch.
     */
    public final byte kind;

    public DefaultValueProvider(byte kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj;
        switch (this.kind) {
            // For each kind that calls CompositionLocalsKt.b and then throws null, no value can
            // come back: if b returns normally, throw null raises a NullPointerException.
            case 0:
                CompositionLocalsKt.b("LocalGraphicsContext");
                throw null;
            case 1:
                CompositionLocalsKt.b("LocalDensity");
                throw null;
            case 2:
                CompositionLocalsKt.b("LocalFocusManager");
                throw null;
            case 3:
                CompositionLocalsKt.b("LocalFontLoader");
                throw null;
            case 4:
                CompositionLocalsKt.b("LocalHapticFeedback");
                throw null;
            case 5:
                CompositionLocalsKt.b("LocalInputManager");
                throw null;
            case 6:
                CompositionLocalsKt.b("LocalLayoutDirection");
                throw null;
            case 7:
                CompositionLocalsKt.b("LocalProvidableLocaleList");
                throw null;
            // Kinds 8 and 9 share one branch and both return null.
            case 8:
            case 9:
                StaticProvidableCompositionLocal providableCompositionLocal = CompositionLocalsKt.a;
                return null;
            case 10:
                CompositionLocalsKt.b("LocalTextToolbar");
                throw null;
            case 11:
                throw new IllegalStateException("Unexpected call to default provider");
            case 12:
                // The content alpha default is fully opaque, 1.0.
                DynamicProvidableCompositionLocal<Float> dynamicProvidableCompositionLocal = ContentAlphaKt.getLocalContentAlpha();
                return Float.valueOf(1.0f);
            case 13:
                return SharedFlowKt.b(0, 7, null);
            case 14:
                return StateFlowKt.a(Boolean.FALSE);
            case 15:
            case 16:
                return Unit.INSTANCE;
            case 17:
            case 18:
                return Boolean.TRUE;
            // The Handler is bound to the main looper, so anything posted through it runs on the
            // main thread whichever thread called invoke.
            case 19:
                Lazy lazy = DrawablePainterKt.a;
                return new Handler(Looper.getMainLooper());
            case 20:
                StaticProvidableCompositionLocal providableCompositionLocal2 = ElevationOverlayKt.a;
                return new Dp(0.0f);
            // Kinds 22 and 23 fail with a message telling the caller which theme must provide the
            // value.
            case 21:
                int tagValue = ExposedDropdownMenuPopup_androidKt.a;
                return "DEFAULT_TEST_TAG";
            case 22:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal2 = ExtraColorsKt.LocalExtraColors;
                throw new IllegalStateException("No extra colors provided. Provide your ExtraColors implementation to ExtraMaterialTheme and use this theme as instead of MaterialTheme");
            case 23:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal3 = ExtraTypographyKt.LocalExtraTypography;
                throw new IllegalStateException("No extra typography provided. Provide your ExtraTypography implementation to ExtraMaterialTheme and use this theme as instead of MaterialTheme");
            case 24:
                // The list starts with one single-year period for each year after 2023, newest
                // first, counting down from Calendar field 1, the year. If the current year were
                // two past 2023, that gives two single-year periods before 2020–2023. When the
                // current year is 2023 or earlier, the loop adds nothing and only the fixed ranges
                // remain.
                ArrayList arrayList = new ArrayList();
                for (int i = Calendar.getInstance().get(1); 2023 < i; i += -1) {
                    arrayList.add(new ReleasePeriod(i, i));
                }
                // The fixed ranges follow in descending order, so the whole list runs from newest
                // to oldest.
                arrayList.add(new ReleasePeriod(2020, 2023));
                arrayList.add(new ReleasePeriod(2015, 2019));
                arrayList.add(new ReleasePeriod(2010, 2014));
                arrayList.add(new ReleasePeriod(2000, 2009));
                arrayList.add(new ReleasePeriod(1990, 1999));
                arrayList.add(new ReleasePeriod(1980, 1989));
                arrayList.add(new ReleasePeriod(1970, 1979));
                arrayList.add(new ReleasePeriod(1960, 1969));
                arrayList.add(new ReleasePeriod(1950, 1959));
                return CollectionsKt.l0(arrayList);
            case 25:
                return Boolean.FALSE;
            // Looks up the non-public getThreadSession method on SQLiteDatabase by reflection and
            // makes it accessible. Any Throwable, such as a missing method or a denied access
            // change, is swallowed and null is returned.
            case 26:
                obj = null;
                String[] strArr = FrameworkSQLiteDatabase.b;
                try {
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    obj = declaredMethod;
                } catch (Throwable ignored) {
                }
                return obj;
            // Reads the Method held in FrameworkSQLiteDatabase.d and looks up a four-argument
            // beginTransaction, taking int, SQLiteTransactionListener, int and CancellationSignal,
            // on that method's return type. It returns null when the held method is null, when the
            // return type is null, or when any Throwable occurs.
            case 27:
                obj = null;
                try {
                    String[] strArr2 = FrameworkSQLiteDatabase.b;
                    Method method = (Method) FrameworkSQLiteDatabase.d.getValue();
                    if (method != null) {
                        Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            return returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                    return obj;
                } catch (Throwable ignored2) {
                    return obj;
                }
            // Sort field options come back in this fixed order.
            case 28:
                return CollectionsKt.J(SortField.RELEASE_DATE, SortField.RATING, SortField.GAME_NAME);
            // Any kind not matched above gets the eight filter fields in this fixed order.
            default:
                return CollectionsKt.J(FilterField.GAME_CATEGORY, FilterField.PLATFORM, FilterField.GENRE, FilterField.THEME, FilterField.MODE, FilterField.PERSPECTIVE, FilterField.RELEASE_YEAR, FilterField.LANGUAGE);
        }
    }
}
