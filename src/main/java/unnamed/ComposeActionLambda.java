/*
 * Re-invokes one of five composables with captured arguments, serving as the Function2 a composer
 * calls with itself and a flag word. The kind byte picks the target: 0 ActionSheetItem, 1
 * ChoosePlatformsSheet, 2 FollowingReviewsBlock, 3 GoalsContent, and any other value PeriodTabs.
 * The three Object fields are cast per kind in stored order, so a caller must pack them to match
 * that composable's first three parameters. The Modifier is always passed fourth.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.billing.PaymentHelper;
import io.zalritec.stashapp.billing.model.Product;
import io.zalritec.stashapp.domain.model.review.Review;
import io.zalritec.stashapp.domain.model.user.User;
import io.zalritec.stashapp.ui.compose.components.action_sheet.ActionSheetKt;
import io.zalritec.stashapp.ui.game.detail.components.FollowingReviewsBlockKt;
import io.zalritec.stashapp.ui.monetization.payment.PaymentFragmentKt;
import io.zalritec.stashapp.ui.onboarding.v4.flow.steps.GoalsObScreenKt;
import io.zalritec.stashapp.ui.settings.account.components.ChoosePlatformsSheetKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.PersistentList;

public final class ComposeActionLambda implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Modifier modifier;
    /**
     * Stored as a short, so only the low 16 bits of the constructor's int survive; for example,
     * 0x10031 is kept as 0x31.
     */
    public final short changed;

    public ComposeActionLambda(Object first, Object second, Object third, Modifier modifier, int changed, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.changed = (short) changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        short s = this.changed;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Each branch casts and unboxes the incoming flag word only so that null or a non-Integer
        // throws; its value is never used. The flags sent on are the stored ones with bit 0 set,
        // run through updateChangedFlags. For example, a stored 48 is sent as
        // updateChangedFlags(49).
        switch (kind) {
            case 0:
                Integer num = (Integer) first;
                String str = (String) second;
                Function0 onClick = (Function0) third;
                ((Integer) changedFlags).getClass();
                ActionSheetKt.ActionSheetItem(num, str, onClick, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(s | 1));
                return unit;
            case 1:
                ImmutableList immutableList = (ImmutableList) first;
                PersistentList persistentList = (PersistentList) second;
                Function1 onSelectionChange = (Function1) third;
                ((Integer) changedFlags).getClass();
                ChoosePlatformsSheetKt.ChoosePlatformsSheet(immutableList, persistentList, onSelectionChange, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(s | 1));
                return unit;
            case 2:
                User user = (User) first;
                Review review = (Review) second;
                Function0 onAllReviewsClick = (Function0) third;
                ((Integer) changedFlags).getClass();
                FollowingReviewsBlockKt.FollowingReviewsBlock(user, review, onAllReviewsClick, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(s | 1));
                return unit;
            case 3:
                Set set = (Set) first;
                Function1 onGoalToggle = (Function1) second;
                Function0 onContinue = (Function0) third;
                ((Integer) changedFlags).getClass();
                GoalsObScreenKt.GoalsContent(set, onGoalToggle, onContinue, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(s | 1));
                return unit;
            default:
                // The default branch expects a Product.Subscription, a Function1 and a
                // PaymentHelper.Products in that order. A kind outside 0–3 built with other
                // argument types fails here with ClassCastException.
                Product.Subscription subscription = (Product.Subscription) first;
                Function1 onPeriodSelect = (Function1) second;
                PaymentHelper.Products products = (PaymentHelper.Products) third;
                ((Integer) changedFlags).getClass();
                PaymentFragmentKt.PeriodTabs(subscription, onPeriodSelect, products, this.modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(s | 1));
                return unit;
        }
    }
}
