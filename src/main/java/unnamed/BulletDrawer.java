/*
 * Draws a bullet for CustomBulletSpan onto an Android Canvas. invoke builds an Outline from the
 * span's Shape at the stored size and layout direction, then draws it with the stored Paint
 * starting at x and centred vertically on y. Generic outlines are drawn as translated paths,
 * rounded ones as a round rect or a path, and rectangles as a plain rect.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.geometry.RoundRectKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.platform.style.CustomBulletSpan;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BulletDrawer implements Function0 {
    public final CustomBulletSpan span;
    public final long size;
    /**
     * The sign picks the layout direction: positive gives Ltr, zero or negative gives Rtl. It also
     * multiplies the round rect width, so a negative value draws toward smaller x.
     */
    public final int direction;
    public final Canvas canvas;
    public final Paint paint;
    public final int x;
    public final float y;

    public BulletDrawer(CustomBulletSpan span, long size, int direction, Canvas canvas, Paint paint, int x, float y) {
        this.span = span;
        this.size = size;
        this.direction = direction;
        this.canvas = canvas;
        this.paint = paint;
        this.x = x;
        this.y = y;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CustomBulletSpan customBulletSpan = this.span;
        Shape shape = customBulletSpan.a;
        int direction = this.direction;
        Outline outline = shape.createOutline(this.size, direction > 0 ? LayoutDirection.Ltr : LayoutDirection.Rtl, customBulletSpan.d);
        Canvas canvas = this.canvas;
        Paint paint = this.paint;
        float x = this.x;
        float y = this.y;
        if (outline instanceof Outline.Generic) {
            // save and restore around the translate keep the shift from affecting later drawing on
            // the same canvas.
            canvas.save();
            AndroidPath path = ((Outline.Generic) outline).a;
            Rect bounds = path.k();
            // Shifting up by half of (bounds.d - bounds.b) centres the path on y; with a
            // difference of 10 and a y of 50, the path origin lands at y 45.
            canvas.translate(x, y - ((bounds.d - bounds.b) / 2.0f));
            canvas.drawPath(path.a, paint);
            canvas.restore();
        } else if (outline instanceof Outline.Rounded) {
            RoundRect roundRect = ((Outline.Rounded) outline).a;
            // When RoundRectKt.b holds, one drawRoundRect call is enough, using the float in the
            // upper 32 bits of roundRect.e as both radii. Otherwise the round rect becomes a path
            // that is drawn like the generic case.
            if (RoundRectKt.b(roundRect)) {
                float intBitsToFloat = Float.intBitsToFloat((int) (roundRect.e >> 32));
                canvas.drawRoundRect(x, y - (roundRect.a() / 2.0f), x + (roundRect.b() * direction), y + (roundRect.a() / 2.0f), intBitsToFloat, intBitsToFloat, paint);
            } else {
                AndroidPath outline2 = AndroidPath_androidKt.a();
                Path.g(outline2, roundRect);
                canvas.save();
                canvas.translate(x, y - (roundRect.a() / 2.0f));
                canvas.drawPath(outline2.a, paint);
                canvas.restore();
            }
        } else if (outline instanceof Outline.Rectangle) {
            Rect rect = ((Outline.Rectangle) outline).a;
            float halfHeight = (rect.d - rect.b) / 2.0f;
            // Vertical centring matches the other branches; the end edge comes from
            // BulletGeometryKt.endPosition with rect.c, rect.a, the direction and x.
            canvas.drawRect(x, y - halfHeight, BulletGeometryKt.endPosition(rect.c, rect.a, direction, x), y + halfHeight, paint);
        } else {
            // Any other Outline subtype goes to noWhenBranchMatched, and invoke then returns null
            // instead of Unit.
            TextUtilsHelper.noWhenBranchMatched();
            return null;
        }
        return Unit.INSTANCE;
    }
}
