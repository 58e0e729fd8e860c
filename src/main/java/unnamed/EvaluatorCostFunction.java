/*
 * Adapts a jsoup Evaluator to ToIntFunction by returning its a() value; any other argument type
 * throws ClassCastException.
 */
package unnamed;

import java.util.function.ToIntFunction;

import org.jsoup.select.Evaluator;

public final class EvaluatorCostFunction implements ToIntFunction {
    @Override // java.util.function.ToIntFunction
    public final int applyAsInt(Object evaluator) {
        return ((Evaluator) evaluator).a();
    }
}
