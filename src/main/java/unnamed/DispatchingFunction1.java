/*
 * Three unrelated Function1 bodies share one class and are selected by a byte tag. Tag 0 draws a
 * bitmap, optionally mirrored, over a content draw scope. Tag 1 builds a ModalBottomSheetState
 * from an initial value. Any other tag handles a worker's completion throwable: it records a stop
 * reason and optionally reports a name to Trace. The meaning of first, second and third changes
 * with the tag.
 */
package unnamed;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;
import androidx.tracing.Trace;
import androidx.work.ConfigurationKt$createDefaultTracer$tracer$1;
import androidx.work.ListenableWorker;
import androidx.work.impl.WorkerStoppedException;
import androidx.work.impl.WorkerWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchingFunction1 implements Function1 {
    // Selects which lambda body runs.
    public final byte kind;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General constructor. The tag passed here decides how first, second and third are later cast.
     */
    public DispatchingFunction1(Object first, boolean flag, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes tag 1 and stores the density, a Function1 and a TweenSpec, all passed unchanged to the
     * bottom sheet state along with the flag.
     */
    public DispatchingFunction1(Density density, Function1 function1, TweenSpec tweenSpec, boolean flag) {
        this.kind = 1;
        this.first = density;
        this.second = function1;
        this.third = tweenSpec;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str;
        boolean shouldDraw = true;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        boolean flag = this.flag;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                ImageBitmap imageBitmap = (ImageBitmap) this.second;
                contentDrawScope.m2();
                // first must be a Function0 returning a non-null Boolean. When it returns false,
                // only the bitmap drawing is skipped.
                if (!((Boolean) ((Function0) first).invoke()).booleanValue()) {
                    shouldDraw = false;
                }
                if (shouldDraw) {
                    if (flag) {
                        // Draw the bitmap mirrored horizontally.
                        long pivot = contentDrawScope.c2();
                        CanvasDrawScope$drawContext$1 drawContext = contentDrawScope.U1();
                        // The previous size is saved so that the finally block can hand it to
                        // BulletGeometry.u and restore the draw context even if drawing throws.
                        long previousSize = drawContext.d();
                        drawContext.a().o();
                        try {
                            drawContext.a.g(-1.0f, 1.0f, pivot);
                            DrawScope.e0(contentDrawScope, imageBitmap, 0L, 0.0f, (BlendModeColorFilter) third, 0, 46);
                        } finally {
                            BulletGeometry.u(drawContext, previousSize);
                        }
                    } else {
                        // In this case third holds the color filter, and it is used for both the
                        // mirrored and the plain drawing.
                        DrawScope.e0(contentDrawScope, imageBitmap, 0L, 0.0f, (BlendModeColorFilter) third, 0, 46);
                    }
                }
                return unit;
            case 1:
                Density density = (Density) this.first;
                // The argument is the initial sheet value, and the stored flag is passed last.
                return new ModalBottomSheetState((ModalBottomSheetValue) obj, density, (Function1) this.second, (TweenSpec) third, this.flag);
            default:
                Throwable throwable = (Throwable) obj;
                // A WorkerStoppedException carries a reason, which is written into the worker's c
                // only if c still holds -256. With c at -256 and reason 3, c becomes 3. A later
                // reason of 5 then leaves it at 3.
                if (throwable instanceof WorkerStoppedException) {
                    int reason = ((WorkerStoppedException) throwable).a;
                    ((ListenableWorker) first).c.compareAndSet(-256, reason);
                }
                // Tracing happens only when the flag is set and second holds a non-null String.
                // That String goes to Trace.b with the hash code of the wrapper's a field.
                if (flag && (str = (String) this.second) != null) {
                    ConfigurationKt$createDefaultTracer$tracer$1 tracer = ((WorkerWrapper) third).e.h;
                    Trace.b(((WorkerWrapper) third).a.hashCode(), str);
                }
                return unit;
        }
    }
}
