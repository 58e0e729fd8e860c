/*
 * Packs one composable call into a reusable two-argument function: each instance captures a state
 * object, a callback, a Modifier and two flag values, and invoke(Composer, Integer) replays them
 * into the composable that kind selects. The three constructors fill the same six final fields:
 * the first fixes kind to 0, the third fixes it to 12 for the ProFeature info call, and the second
 * takes kind from its caller. No field changes after construction, so repeated invoke calls pass
 * identical arguments each time, apart from the Composer supplied by the caller.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.domain.model.filter.FilterData;
import io.zalritec.stashapp.domain.model.user.User;
import io.zalritec.stashapp.ui.auth.email_signin.email.EmailScreenKt;
import io.zalritec.stashapp.ui.auth.email_signin.email.model.EmailUiState;
import io.zalritec.stashapp.ui.auth.email_signin.otp.OtpScreenKt;
import io.zalritec.stashapp.ui.auth.email_signin.otp.model.OtpUiState;
import io.zalritec.stashapp.ui.compose.components.UserInfoKt;
import io.zalritec.stashapp.ui.compose.components.filter.FilterInfoChipKt;
import io.zalritec.stashapp.ui.game.review.components.extra_info.ExtraInfoTypePickerScreenKt;
import io.zalritec.stashapp.ui.main.lootdeck_promo.LootDeckPromoDialogKt;
import io.zalritec.stashapp.ui.monetization.components.ProFeatureInfoKt;
import io.zalritec.stashapp.ui.monetization.model.ProFeature;
import io.zalritec.stashapp.ui.monetization.payment.PaymentFragmentKt;
import io.zalritec.stashapp.ui.monetization.payment.model.PaymentUiState;
import io.zalritec.stashapp.ui.monetization.pro_feature.ProFeatureDialogKt;
import io.zalritec.stashapp.ui.monetization.pro_feature.model.ProFeatureUiState;
import io.zalritec.stashapp.ui.profile.importation.ImportationFragmentKt;
import io.zalritec.stashapp.ui.profile.importation.model.ImportationUiState;
import io.zalritec.stashapp.ui.profile.randomization.RandomizationFragmentKt;
import io.zalritec.stashapp.ui.profile.randomization.model.RandomizationUiState;
import io.zalritec.stashapp.ui.profile.status_migration.StatusMigrationFragmentKt;
import io.zalritec.stashapp.ui.profile.status_migration.model.StatusMigrationUiState;
import io.zalritec.stashapp.ui.review.comments.CommentsFragmentKt;
import io.zalritec.stashapp.ui.review.comments.model.CommentsUiState;
import io.zalritec.stashapp.ui.share.ShareImageFragmentKt;
import io.zalritec.stashapp.ui.share.model.mvi.ShareImageUiState;
import io.zalritec.stashapp.ui.stores.humble.detail.HumbleDetailFragmentKt;
import io.zalritec.stashapp.ui.stores.humble.detail.model.HumbleDetailUiState;
import io.zalritec.stashapp.ui.stores.humble.list.HumbleListFragmentKt;
import io.zalritec.stashapp.ui.stores.humble.list.model.HumbleListUiState;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableSet;

/**
 * Implements Kotlin's raw Function2 so one class can stand in for seventeen different composable
 * calls. The casts inside invoke are the only link between kind and the real types of state and
 * callback, so a mismatch surfaces as a ClassCastException when invoke runs rather than at
 * construction.
 */
public final class ComposeScreenLambda implements Function2 {
    // Selects which composable invoke() calls
    public final byte kind;
    /**
     * Holds the first data argument of the selected composable, and its real type depends on kind:
     * a BiasAlignment for kind 0, a ProFeature for kind 12, a User in the default branch, and a
     * Function0 lambda for kind 8.
     */
    public final Object state;
    /**
     * Passed unchanged to every target, though its position in the argument list differs between
     * branches.
     */
    public final Modifier modifier;
    /**
     * Stored as a byte, so constructors keep only the low eight bits of the int they receive: 3
     * stays 3, 0x100 becomes 0, and 0xFF becomes -1, which widens back to an int with all bits set
     * when invoke passes it on.
     */
    public final byte defaultsFlags;
    /**
     * Never passed raw: invoke ORs in bit 0 and runs the result through updateChangedFlags first.
     */
    public final int changedFlags;
    /**
     * Declared as the Function marker type so any arity fits, and invoke casts it to Function0,
     * Function1 or ComposableLambdaImpl according to kind.
     */
    public final Function callback;

    /**
     * Fixes kind to 0, so invoke takes the kind 0 branch with state as the BiasAlignment and
     * callback as the ComposableLambdaImpl.
     */
    public ComposeScreenLambda(final Modifier modifier, final BiasAlignment state, final ComposableLambdaImpl callback, final int changedFlags, final int defaultsFlags) {
        this.kind = 0;
        this.modifier = modifier;
        this.state = state;
        this.callback = (Function)callback;
        this.changedFlags = changedFlags;
        this.defaultsFlags = (byte)defaultsFlags;
    }

    /**
     * Takes kind from the caller without checking it, so a value outside 0 to 15 silently selects
     * the default branch. The caller must also supply state and callback of the types that branch
     * casts to.
     */
    public ComposeScreenLambda(final Object state, final Function callback, final Modifier modifier, final int changedFlags, final int defaultsFlags, final byte kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultsFlags = (byte)defaultsFlags;
    }

    /**
     * Fixes kind to 12, and the ProFeature and Function0 parameter types guarantee that the casts
     * in that branch succeed.
     */
    public ComposeScreenLambda(final ProFeature state, final Modifier modifier, final Function0 callback, final int changedFlags, final int defaultsFlags) {
        this.kind = 12;
        this.state = state;
        this.modifier = modifier;
        this.callback = (Function)callback;
        this.changedFlags = changedFlags;
        this.defaultsFlags = (byte)defaultsFlags;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        // Copies every field into a local once, so each branch reads the same values.
        final byte kind = this.kind;
        final byte defaultsFlags = this.defaultsFlags;
        final int changedFlags = this.changedFlags;
        final Function callback = this.callback;
        final Object state = this.state;
        final Modifier modifier = this.modifier;
        // Each case casts p0 to Composer and p1 to Integer, calls its target, and returns Unit;
        // the Integer's value is never read, only checked for null.
        switch (kind) {
            default: {
                final Composer composer = (Composer)p0;
                final Integer n = (Integer)p1;
                // Dereferences the Integer so that a null second argument fails here with a
                // NullPointerException before any composable runs.
                n.getClass();
                // Reached by any kind not matched below, so kind 16 or -1 ends up here. This
                // target, like case 8, takes the changed and defaults ints first, then the
                // Composer, Modifier, state and callback, whereas most other branches put state,
                // callback and modifier first.
                UserInfoKt.UserInfo(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1), (int)defaultsFlags, (Composer)composer, modifier, (User)state, (Function0)callback);
                return Unit.INSTANCE;
            }
            case 15: {
                final Composer composer2 = (Composer)p0;
                final Integer n2 = (Integer)p1;
                n2.getClass();
                // Same shape as cases 1, 2, 5, 6, 7, 9, 10, 11, 13 and 14: a UI state object and a
                // Function1 callback, then modifier, composer and the two flag ints. With
                // changedFlags 0x10, for example, updateChangedFlags receives 0x11.
                StatusMigrationFragmentKt.StatusMigrationContent((StatusMigrationUiState)state, (Function1)callback, modifier, composer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1), (int)defaultsFlags);
                return Unit.INSTANCE;
            }
            case 14: {
                final Composer composer3 = (Composer)p0;
                final Integer n3 = (Integer)p1;
                n3.getClass();
                ShareImageFragmentKt.ShareImageContent((ShareImageUiState)state, (Function1)callback, modifier, composer3, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1), (int)defaultsFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                final Composer composer4 = (Composer)p0;
                final Integer n4 = (Integer)p1;
                n4.getClass();
                RandomizationFragmentKt.RandomizationContent((RandomizationUiState)state, (Function1)callback, modifier, composer4, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1), (int)defaultsFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                final Composer composer5 = (Composer)p0;
                final Integer n5 = (Integer)p1;
                n5.getClass();
                // Unlike the Function1 branches, modifier comes before the callback here, and the
                // callback is a no-argument Function0.
                ProFeatureInfoKt.ProFeatureInfo((ProFeature)state, modifier, (Function0)callback, composer5, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1), (int)defaultsFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                final Composer composer6 = (Composer)p0;
                final Integer n6 = (Integer)p1;
                n6.getClass();
                ProFeatureDialogKt.ProFeatureDialogContent((ProFeatureUiState)state, (Function1)callback, modifier, composer6, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1), (int)defaultsFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                final Composer composer7 = (Composer)p0;
                final Integer n7 = (Integer)p1;
                n7.getClass();
                PaymentFragmentKt.PaymentContent((PaymentUiState)state, (Function1)callback, modifier, composer7, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1), (int)defaultsFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                final Composer composer8 = (Composer)p0;
                final Integer n8 = (Integer)p1;
                n8.getClass();
                OtpScreenKt.OtpScreen((OtpUiState)state, (Function1)callback, modifier, composer8, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1), (int)defaultsFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                final Composer composer9 = (Composer)p0;
                final Integer n9 = (Integer)p1;
                n9.getClass();
                // Here state is not a data object but a second Function0, so both lambdas reach
                // the dialog; a non-lambda state paired with kind 8 fails at this cast.
                LootDeckPromoDialogKt.LootDeckPromoDialog(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1), (int)defaultsFlags, (Composer)composer9, modifier, (Function0)state, (Function0)callback);
                return Unit.INSTANCE;
            }
            case 7: {
                final Composer composer10 = (Composer)p0;
                final Integer n10 = (Integer)p1;
                n10.getClass();
                ImportationFragmentKt.ImportationContent((ImportationUiState)state, (Function1)callback, modifier, composer10, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1), (int)defaultsFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                final Composer composer11 = (Composer)p0;
                final Integer n11 = (Integer)p1;
                n11.getClass();
                HumbleListFragmentKt.HumbleListContent((HumbleListUiState)state, (Function1)callback, modifier, composer11, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1), (int)defaultsFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                final Composer composer12 = (Composer)p0;
                final Integer n12 = (Integer)p1;
                n12.getClass();
                HumbleDetailFragmentKt.HumbleDetailContent((HumbleDetailUiState)state, (Function1)callback, modifier, composer12, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1), (int)defaultsFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                final Composer composer13 = (Composer)p0;
                final Integer n13 = (Integer)p1;
                n13.getClass();
                // Takes a FilterData with a Function0 callback, so the callback here receives no
                // argument.
                FilterInfoChipKt.FilterInfoChip((FilterData)state, (Function0)callback, modifier, composer13, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1), (int)defaultsFlags);
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer14 = (Composer)p0;
                final Integer n14 = (Integer)p1;
                n14.getClass();
                // Requires state to be an ImmutableSet, which is handed on as is, together with a
                // Function1 callback.
                ExtraInfoTypePickerScreenKt.ExtraInfoTypePickerScreen((ImmutableSet)state, (Function1)callback, modifier, composer14, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1), (int)defaultsFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer15 = (Composer)p0;
                final Integer n15 = (Integer)p1;
                n15.getClass();
                EmailScreenKt.EmailScreen((EmailUiState)state, (Function1)callback, modifier, composer15, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1), (int)defaultsFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer16 = (Composer)p0;
                final Integer n16 = (Integer)p1;
                n16.getClass();
                CommentsFragmentKt.CommentsContent((CommentsUiState)state, (Function1)callback, modifier, composer16, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1), (int)defaultsFlags);
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer17 = (Composer)p0;
                final Integer n17 = (Integer)p1;
                n17.getClass();
                // Only kind 0 puts modifier first, followed by the BiasAlignment and the
                // ComposableLambdaImpl set by the first constructor.
                BoxWithConstraintsKt.a(modifier, (BiasAlignment)state, (ComposableLambdaImpl)callback, composer17, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x1), (int)defaultsFlags);
                // Every branch returns Unit.INSTANCE, so the result of invoke carries no
                // information.
                return Unit.INSTANCE;
            }
        }
    }
}
