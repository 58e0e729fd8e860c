/*
 * Objective for a minimum search along a Cubic. For a parameter f it takes the curve point at f,
 * gets the angle from measurer.a and measurer.b to that point, subtracts startAngle, passes the
 * result through Utils.d with Utils.c, and returns how far that lies from targetLength.
 */
package unnamed;

import androidx.graphics.shapes.AngleMeasurer;
import androidx.graphics.shapes.Cubic;
import androidx.graphics.shapes.FindMinimumFunction;
import androidx.graphics.shapes.PointKt;
import androidx.graphics.shapes.Utils;

public final class CubicDistanceFunction implements FindMinimumFunction {
    public final Cubic curve;
    public final AngleMeasurer measurer;
    public final float startAngle;
    public final float targetLength;

    public CubicDistanceFunction(Cubic cubic, AngleMeasurer angleMeasurer, float f, float f2) {
        this.curve = cubic;
        this.measurer = angleMeasurer;
        this.startAngle = f;
        this.targetLength = f2;
    }

    public final float a(float f) {
        Cubic cubic = this.curve;
        long point = cubic.c(f);
        float angleDelta = Utils.a(PointKt.d(point) - this.measurer.a, PointKt.e(point) - this.measurer.b);
        float mag = Utils.c;
        // The absolute value keeps the result from going negative, so the smallest possible value,
        // 0, occurs exactly where the value matches targetLength.
        return Math.abs(Utils.d(angleDelta - this.startAngle, mag) - this.targetLength);
    }
}
