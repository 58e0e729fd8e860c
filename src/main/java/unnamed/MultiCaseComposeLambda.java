/*
 * Packs six composable bodies into one four-argument function: caseIndex picks the body and each
 * case casts the two captured objects to its own types. Case 0 shows the email screen, case 1 the
 * OTP screen, case 2 one of two buttons, case 3 a follow-user list page, case 4 a clickable bundle
 * row, and every other index a paging grid item. The arguments are a scope, an item value, a
 * Composer and changed bits. Callbacks are reused from composer.E() and only rebuilt and stored
 * with composer.u when an input check reports a change or the slot holds emptyValue.
 */
package unnamed;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.paging.compose.LazyPagingItems;

import io.zalritec.stashapp.domain.model.store.HumbleBundle;
import io.zalritec.stashapp.domain.model.user.FollowUserListType;
import io.zalritec.stashapp.ui.auth.email_signin.EmailLogicType;
import io.zalritec.stashapp.ui.auth.email_signin.EmailSignInActivity;
import io.zalritec.stashapp.ui.auth.email_signin.email.EmailScreenKt;
import io.zalritec.stashapp.ui.auth.email_signin.otp.OtpScreenKt;
import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;
import io.zalritec.stashapp.ui.feed.users.components.ComposableSingletons$FollowUserItemKt;
import io.zalritec.stashapp.ui.feed.users.follow.FollowUsersFragmentKt;
import io.zalritec.stashapp.ui.stores.humble.list.HumbleListFragmentKt;
import io.zalritec.stashapp.ui.stores.humble.list.model.HumbleListUiState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

public final class MultiCaseComposeLambda implements Function4 {

    /**
     * Selects the branch of c; any value other than 0 to 4 falls to the default paging grid case.
     */
    public final byte caseIndex;
    /**
     * Each case casts these to its own types, so a pair that does not match caseIndex throws
     * ClassCastException when c runs.
     */
    public final Object firstCapture;
    public final Object secondCapture;


    public MultiCaseComposeLambda(Object firstCapture, Object secondCapture, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
    }

    @Override
    public final Object c(Object p0, Object p1, Object p2, Object p3) {

        byte caseIndex = this.caseIndex;
        Modifier.Companion modifier = Modifier.Companion.a;
        // Sentinel the composer returns for an empty remembered slot
        Object emptyValue = Composer.Companion.a;

        // Returned after the ErrorReporter.throwIllegalStateMessage paths; it is null rather than
        // Unit.
        Unit emptyResult = null;
        Unit unitInstance = Unit.a;

        Object secondCapture = this.secondCapture;
        Object firstCapture = this.firstCapture;
        switch (caseIndex) {
            case 0:
            {

                NavHostController navController = (NavHostController)firstCapture;
                EmailLogicType logicType = (EmailLogicType) secondCapture;
                AnimatedContentScope composable = (AnimatedContentScope)p0;
                NavBackStackEntry it = (NavBackStackEntry)p1;
                Composer composer = (Composer)p2;

                ((Integer) p3).getClass();

                int defaultIndex = EmailSignInActivity.defaultIndex;

                // These getClass calls are null checks: a null scope or back stack entry throws
                // NullPointerException here.
                composable.getClass();
                it.getClass();

                EmailLogicType.ChangeEmail email;
                // Only a ChangeEmail logic type with a non-null address pre-fills the screen; any
                // other logic type, or a null address, passes an empty account string.
                if (logicType instanceof EmailLogicType.ChangeEmail) {
                    email = (EmailLogicType.ChangeEmail) logicType;
                } else {
                    email = null;
                }

                String account;
                if (email == null || (account = email.address) == null) {
                    account = "";
                }

                EmailScreenKt.EmailScreen(navController, account, null, composer, 0);
                return unitInstance;
            }


            case 1:
            {

                EmailSignInActivity activity = (EmailSignInActivity)firstCapture;
                EmailLogicType emailLogicType = (EmailLogicType) secondCapture;

                AnimatedContentScope composable = (AnimatedContentScope)p0;
                NavBackStackEntry it = (NavBackStackEntry)p1;
                Composer composer = (Composer)p2;
                ((Integer) p3).getClass();

                int defaultIndex = EmailSignInActivity.defaultIndex;

                composable.getClass();
                it.getClass();

                // The entry's argument bundle is read twice, once for email and once for seconds;
                // a null bundle or a missing email string ends in the "Email can't be null" error.
                BaseBundle arguments = it.b();
                if (arguments != null) {
                    String emailArgument = arguments.getString("email");
                    if (emailArgument != null) {
                        BaseBundle arguments2 = it.b();
                        if (arguments2 != null) {
                            // BaseBundle.getInt returns 0 when the key is absent, so a missing
                            // seconds value becomes 0 rather than an error; the seconds message is
                            // reached only if the second b() call returns null.
                            int seconds = arguments2.getInt("seconds");
                            // The non-short-circuit | makes both G checks run on every pass; the
                            // submit callback is rebuilt with code 21 when either reports a change
                            // or nothing is stored yet.
                            boolean changed = composer.G(activity) | composer.G(emailLogicType);
                            Object remembered2Value = composer.E();
                            if (changed || remembered2Value == emptyValue) {
                                remembered2Value = new CaseDispatchLambda(activity, emailLogicType, (byte) 21);
                                composer.u(remembered2Value);
                            }
                            OtpScreenKt.OtpScreen(seconds, 0, composer, null, emailArgument, (Function1) remembered2Value);
                            return unitInstance;
                        }
                        ErrorReporter.throwIllegalStateMessage("Seconds can't be null");
                        return emptyResult;
                    }
                }
                ErrorReporter.throwIllegalStateMessage("Email can't be null");
                return emptyResult;
            }

            case 2:
            {

                Function0 positiveComposable = (Function0)firstCapture;
                Function0 negativeComposable = (Function0)secondCapture;
                AnimatedContentScope animatedContentScope = (AnimatedContentScope)p0;
                boolean condition = ((Boolean) p1).booleanValue();
                Composer composer = (Composer)p2;
                int bits = ((Integer) p3).intValue();

                animatedContentScope.getClass();
                // Change bits for the Boolean argument are filled in only when the caller left
                // bits 0x30 clear: 0x20 if composer.b(condition) is true, else 0x10.
                if ((bits & 0x30) == 0) {
                    bits |= composer.b(condition) ? 0x20 : 0x10;
                }
                // Worked example: incoming bits 0 with b returning false gives 0x10, and 0x10 &
                // 0x91 is 0x10, not 0x90, so the second argument is true; bits 0x90 make it false.
                // When t returns false the body is skipped and composer.O() is called.
                if (composer.t(bits & 0x1, (bits & 0x91) != 0x90)) {
                    // condition picks the button: true draws a bordered button wired to
                    // positiveComposable with followUserItemLambda1 content, false a plain one
                    // wired to negativeComposable with followUserItemLambda2; both pass 32 to
                    // SizeKt.e and use 16 start and end padding.
                    if (condition) {
                        composer.Y(419565746);
                        Modifier sizedModifier = SizeKt.e(modifier, ((float) 32));
                        PaddingValuesImpl contentPadding = new PaddingValuesImpl((float) 16, (float) 0, (float) 16, (float) 0);
                        MaterialTheme.a(composer);
                        // The border color comes from the AppExtraColors value read from
                        // ExtraColorsKt.a; if that value is missing or of another type, the call
                        // fails with a message naming AppExtraColors.
                        Object localExtras = composer.o(ExtraColorsKt.a);
                        AppExtraColors extraColors = (AppExtraColors) (localExtras instanceof AppExtraColors ? localExtras : null);
                        if (extraColors == null) {
                            ErrorReporter.throwIllegalStateMessage(
                                BulletGeometry.concat("No instance of ",
                                    Reflection.a(AppExtraColors.class).h(),
                                    " provided. Check your ExtendedMaterialTheme declaration"));
                            return emptyResult;
                        }
                        // The border has width 1 and the secondaryElement color.
                        BorderStroke border = BorderStrokeKt.a((float) 1, extraColors.secondaryElement);

                        PaddingValuesImpl defaultContentPadding = ButtonDefaults.a;
                        ButtonColors buttonColors = ButtonDefaults.a(Color.g, 0L, 0L, 0L, composer, 24582, 14);

                        ButtonKt.a(positiveComposable, sizedModifier, false, null, MaterialTheme.b(composer).a, border, buttonColors, contentPadding, ComposableSingletons$FollowUserItemKt.followUserItemLambda1, composer, 805330992, 12);
                        composer.S();
                    } else {
                        composer.Y(420444472);
                        Modifier sizedModifier2 = SizeKt.e(modifier, ((float) 32));
                        PaddingValuesImpl contentPadding2 = new PaddingValuesImpl((float) 16, (float) 0, (float) 16, (float) 0);
                        ButtonKt.a(negativeComposable, sizedModifier2, false, null, MaterialTheme.b(composer).a, null, null, contentPadding2, ComposableSingletons$FollowUserItemKt.followUserItemLambda2, composer, 805330992, 204);
                        composer.S();
                    }
                } else {
                    composer.O();
                }

                return unitInstance;
            }

            case 3:
            {

                List listTypes = (List) firstCapture;
                Function1 onUserSelected = (Function1)secondCapture;
                PagerScope pagerScope = (PagerScope)p0;
                int index = ((Integer) p1).intValue();
                Composer composer = (Composer)p2;
                int bits = ((Integer) p3).intValue();

                pagerScope.getClass();
                if ((bits & 0x30) == 0) {
                    bits |= composer.e(index) ? 0x20 : 0x10;
                }

                if (composer.t(bits & 0x1, (bits & 0x91) != 0x90)) {
                    // index comes from the pager; it must be below listTypes.size() or get throws
                    // IndexOutOfBoundsException.
                    FollowUserListType listType = (FollowUserListType) listTypes.get(index);
                    // Three UiEventDispatcher wrappers around onUserSelected, with codes 27, 28
                    // and 29, become the follow, unfollow and user-click callbacks; each is
                    // rebuilt only when X(onUserSelected) reports a change or its slot holds
                    // emptyValue.
                    boolean remembered2 = composer.X(onUserSelected);
                    Object remembered2Value = composer.E();
                    if (remembered2 || remembered2Value == emptyValue) {
                        remembered2Value = new UiEventDispatcher(onUserSelected, (byte) 27);
                        composer.u(remembered2Value);
                    }

                    Function1 onFollow = (Function1) remembered2Value;

                    boolean remembered3 = composer.X(onUserSelected);
                    Object remembered3Value = composer.E();
                    if (remembered3 || remembered3Value == emptyValue) {
                        remembered3Value = new UiEventDispatcher(onUserSelected, (byte) 28);
                        composer.u(remembered3Value);
                    }

                    Function1 onUnfollow = (Function1) remembered3Value;
                    boolean remembered4 = composer.X(onUserSelected);
                    Object remembered4Value = composer.E();
                    if (remembered4 || remembered4Value == emptyValue) {
                        remembered4Value = new UiEventDispatcher(onUserSelected, (byte) 29);
                        composer.u(remembered4Value);
                    }

                    Function1 onUserClick = (Function1) remembered4Value;
                    FollowUsersFragmentKt.FollowUserListScreen(listType, onFollow, onUnfollow, onUserClick, null, composer, 0);
                } else {
                    composer.O();
                }

                return unitInstance;
            }

            case 4:
            {

                HumbleListUiState uiState = (HumbleListUiState)firstCapture;
                Function1 onBundleClick = (Function1)secondCapture;
                LazyItemScope lazyItemScope = (LazyItemScope)p0;
                int index = ((Integer) p1).intValue();
                Composer composer = (Composer)p2;
                int bits = ((Integer) p3).intValue();

                lazyItemScope.getClass();
                if ((bits & 0x30) == 0) {
                    bits |= composer.e(index) ? 0x20 : 0x10;
                }

                if (composer.t(bits & 0x1, (bits & 0x91) != 0x90)) {
                    // The cast assumes uiState is HumbleListData; any other HumbleListUiState
                    // throws ClassCastException, and index must lie within its items list.
                    HumbleBundle bundle = (HumbleBundle) ((HumbleListUiState.HumbleListData) uiState).items.get(index);
                    // The click callback captures both onBundleClick and the bundle at index, so
                    // it is rebuilt when either check reports a change.
                    boolean remembered3 = composer.X(onBundleClick) | composer.G(bundle);
                    Object remembered3Value = composer.E();
                    if (remembered3 || remembered3Value == emptyValue) {
                        remembered3Value = new FilterFieldClickHandler(onBundleClick, bundle, (byte) 21);
                        composer.u(remembered3Value);
                    }
                    Function0 onClick = (Function0) remembered3Value;
                    Modifier clickableModifier = ClickableKt.c(15, modifier, null, onClick, false);
                    HumbleListFragmentKt.HumbleBundleSurface(bundle, clickableModifier, composer, 0);
                } else {
                    composer.O();
                }

                return unitInstance;
            }

            default:
            {

                ComposableLambdaImpl itemContent = (ComposableLambdaImpl) firstCapture;
                LazyPagingItems pagingItems = (LazyPagingItems) secondCapture;
                LazyGridItemScope gridItemScope = (LazyGridItemScope)p0;
                int index = ((Integer) p1).intValue();
                Composer composer = (Composer)p2;
                int changed = ((Integer) p3).intValue();

                gridItemScope.getClass();

                int flags;
                // Scope bits 0x6 are computed only when the caller left them clear: 4 if
                // X(gridItemScope) reports a change, else 2; index bits 0x30 follow the same
                // pattern as the other cases. Testing changed rather than flags for 0x30 gives the
                // same result, since only bits 1 and 2 were added.
                if ((changed & 0x6) == 0) {
                    flags = (composer.X(gridItemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }
                if ((changed & 0x30) == 0) {
                    flags |= composer.e(index) ? 0x20 : 0x10;
                }
                // Example: changed 0 with both checks false gives flags 0x12; 0x12 & 0x93 is 0x12,
                // not 0x92, so the item is drawn. The mask 0x93 also covers the scope bits, unlike
                // the 0x91 used in cases 2 to 4.
                if (composer.t(flags & 0x1, (flags & 0x93) != 0x92)) {
                    // itemContent receives the scope, the paging item at index from pagingItems.a,
                    // and only flags bits 1 to 3 (flags & 0xe), which hold the scope's change
                    // bits.
                    itemContent.c(gridItemScope, pagingItems.a(index), composer, flags & 0xe);
                } else {
                    composer.O();
                }
                return unitInstance;
            }
        }
    }
}
