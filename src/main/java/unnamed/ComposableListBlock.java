/*
 * One Compose lambda class that serves two screens. The first constructor sets kind 0, and invoke
 * then draws FeedNewsFragmentKt.GameStatusItem. The second sets kind 1, and invoke then draws
 * PlatformsObScreen. Both constructors store their arguments in shared fields whose contents
 * differ by kind. invoke casts them back and passes the composer and the stored changed value with
 * its low bit set.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.domain.model.feed.FeedNews;
import io.zalritec.stashapp.ui.feed.news.FeedNewsFragmentKt;
import io.zalritec.stashapp.ui.onboarding.v4.flow.steps.PlatformsObScreenKt;

import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.PersistentList;

public final class ComposableListBlock implements Function2 {
    /**
     * Kind 0 stores a FeedNews.GameStatus here, and kind 1 stores a PersistentList.
     */
    public final Object callback;
    /**
     * Narrowed to a short, so values beyond 32767 wrap before invoke uses them.
     */
    public final short changed;
    public final byte kind;
    public final Function1 onAction;
    /**
     * The only field holding the Modifier that both screens receive.
     */
    public final Modifier selection;
    /**
     * Holds the Function1 for kind 0 and the Set for kind 1, and never a Modifier.
     */
    public final Object modifier;
    /**
     * Holds a Function2 for kind 0 and a Function0 for kind 1.
     */
    public final Function items;

    /**
     * Pairing each constructor with its own kind keeps the casts in invoke valid.
     */
    public ComposableListBlock(FeedNews.GameStatus gameStatus, Function1 function1, Function2 function2, Function1 function12, Modifier modifier, int i) {
        this.kind = (byte) 0;
        this.callback = gameStatus;
        this.onAction = function1;
        this.items = function2;
        this.modifier = function12;
        this.selection = modifier;
        this.changed = (short) i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int i = this.changed;
        Modifier modifier = this.selection;
        Object extra = this.modifier;
        Function function = this.items;
        Object subject = this.callback;
        Function1 function12 = this.onAction;
        switch (this.kind) {
            case 0:
                FeedNewsFragmentKt.GameStatusItem((FeedNews.GameStatus) subject, function12, (Function2) function, (Function1) extra, modifier, (Composer) obj, RecomposeScopeImplKt.a(i | 1));
                return unit;
            default:
                PlatformsObScreenKt.PlatformsObScreen((PersistentList) subject, (Set) extra, function12, (Function0) function, modifier, (Composer) obj, RecomposeScopeImplKt.a(i | 1));
                return unit;
        }
    }

    public ComposableListBlock(PersistentList persistentList, Set set, Function1 function1, Function0 function0, Modifier modifier, int i) {
        this.kind = (byte) 1;
        this.callback = persistentList;
        this.modifier = set;
        this.onAction = function1;
        this.items = function0;
        this.selection = modifier;
        this.changed = (short) i;
    }
}
