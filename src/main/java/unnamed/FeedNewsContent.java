/*
 * Recomposition lambda that calls FeedNewsFragmentKt.GamesLayout with the stored modifier, two
 * float values and content lambda, plus the Composer passed in at invoke time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.feed.news.FeedNewsFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedNewsContent implements Function2 {
    public final Modifier modifier;
    public final float firstValue;
    public final float secondValue;
    public final ComposableLambdaImpl content;

    /**
     * The changed argument is accepted but not kept; invoke passes the constant 3511 through
     * updateChangedFlags instead.
     */
    public FeedNewsContent(Modifier modifier, float firstValue, float secondValue, ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        FeedNewsFragmentKt.GamesLayout(this.modifier, this.firstValue, this.secondValue, this.content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(3511));
        return Unit.INSTANCE;
    }
}
