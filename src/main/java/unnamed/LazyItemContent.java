/*
 * Composes one row of a paged lazy list as a Function4 that takes the item scope, the item index,
 * the Composer and an int of bit flags. The mode byte selects both the element type read from
 * items and the composable drawn: collection cards for 0 and for any mode above 3, event cards for
 * 1, ranked leaderboard rows for 2 and user rows for 3. Every branch follows the same sequence:
 * adjust the flags, ask the composer through t whether to compose, fetch the item, build or reuse
 * its click callback, then draw the item.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import io.zalritec.stashapp.domain.model.CustomCollection;
import io.zalritec.stashapp.domain.model.Event;
import io.zalritec.stashapp.domain.model.user.User;
import io.zalritec.stashapp.ui.compose.components.UserInfoKt;
import io.zalritec.stashapp.ui.custom_collection.list.components.CollectionCardKt;
import io.zalritec.stashapp.ui.event.list.components.EventCardKt;
import io.zalritec.stashapp.ui.leaderboard.LeaderboardFragmentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class LazyItemContent implements Function4 {
    /**
     * Shared by every row; each callback built in invoke captures it together with that row's
     * item.
     */
    public final Function1 onClick;
    public final LazyPagingItems items;
    public final byte mode;

    public LazyItemContent(LazyPagingItems items, Function1 onClick, byte mode) {
        this.mode = mode;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopePayload, Object index, Object context, Object modifier) {
        switch (this.mode) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) scopePayload;
                int intValue = (Integer) index;
                Composer composer = (Composer) context;
                int intValue2 = (Integer) modifier;
                // getClass throws on a null scope, so a missing scope fails before the composer is
                // touched.
                lazyItemScope.getClass();
                // When neither bit 16 nor bit 32 is set, one of them is added from
                // composer.e(index): 32 if it returns true, 16 otherwise; flags that already carry
                // either bit are left unchanged.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= composer.e(intValue) ? 32 : 16;
                }
                // The second argument is false only when bits 16 and 128 are set and bit 0 is
                // clear: flags 144 give 144 & 145 = 144, so false, while flags 16 give 16, so
                // true. When t returns false the row goes to O() instead.
                if (composer.t(intValue2 & 1, (intValue2 & 145) != 144)) {
                    // When items.a returns null for the index, nothing is drawn, but the else
                    // branch still calls Y with a different key followed by S.
                    CustomCollection customCollection = (CustomCollection) this.items.a(intValue);
                    if (customCollection != null) {
                        composer.Y(-98298177);
                        // The non-short-circuit | makes X run for both onClick and the item; a new
                        // callback is built and passed to u when either call returns true or E()
                        // returns Composer.Companion.a, otherwise the object from E() is reused.
                        boolean X = composer.X(this.onClick) | composer.X(customCollection);
                        Object E = composer.E();
                        if (X || E == Composer.Companion.a) {
                            // Byte 0 selects which CollectionActionCallback branch runs on click;
                            // the default branch below passes 3 instead.
                            E = new CollectionActionCallback(this.onClick, customCollection, (byte) 0);
                            composer.u(E);
                        }
                        CollectionCardKt.CollectionCard(customCollection, (Function0) E, null, false, null, composer, 0, 28);
                        composer.S();
                    } else {
                        composer.Y(-98046395);
                        composer.S();
                    }
                } else {
                    composer.O();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope lazyItemScope2 = (LazyItemScope) scopePayload;
                int intValue3 = (Integer) index;
                Composer composer2 = (Composer) context;
                int intValue4 = (Integer) modifier;
                lazyItemScope2.getClass();
                if ((intValue4 & 48) == 0) {
                    intValue4 |= composer2.e(intValue3) ? 32 : 16;
                }
                if (composer2.t(intValue4 & 1, (intValue4 & 145) != 144)) {
                    // Same flow as mode 0, but items hold Event values and the click callback is
                    // an EventCardAction.
                    Event event = (Event) this.items.a(intValue3);
                    if (event != null) {
                        composer2.Y(870569855);
                        boolean X2 = composer2.X(this.onClick) | composer2.X(event);
                        Object E2 = composer2.E();
                        if (X2 || E2 == Composer.Companion.a) {
                            E2 = new EventCardAction(this.onClick, event);
                            composer2.u(E2);
                        }
                        EventCardKt.EventCard(event, (Function0) E2, null, false, composer2, 0, 12);
                        composer2.S();
                    } else {
                        composer2.Y(870815871);
                        composer2.S();
                    }
                } else {
                    composer2.O();
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope lazyItemScope3 = (LazyItemScope) scopePayload;
                int intValue5 = (Integer) index;
                Composer composer3 = (Composer) context;
                int intValue6 = (Integer) modifier;
                lazyItemScope3.getClass();
                if ((intValue6 & 48) == 0) {
                    intValue6 |= composer3.e(intValue5) ? 32 : 16;
                }
                if (composer3.t(intValue6 & 1, (intValue6 & 145) != 144)) {
                    // Same flow for User items, drawn as leaderboard rows.
                    User user = (User) this.items.a(intValue5);
                    if (user != null) {
                        composer3.Y(1351736382);
                        boolean X3 = composer3.X(this.onClick) | composer3.X(user);
                        Object E3 = composer3.E();
                        if (X3 || E3 == Composer.Companion.a) {
                            E3 = new UserInvokeAction(this.onClick, user, (byte) 2);
                            composer3.u(E3);
                        }
                        // The first argument is the index plus one, so index 0 is shown with 1 and
                        // index 9 with 10.
                        LeaderboardFragmentKt.LeaderboardItem(intValue5 + 1, 0, composer3, null, user, (Function0) E3);
                        composer3.S();
                    } else {
                        composer3.Y(1351736381);
                        composer3.S();
                    }
                } else {
                    composer3.O();
                }
                return Unit.INSTANCE;
            case 3:
                LazyItemScope lazyItemScope4 = (LazyItemScope) scopePayload;
                int intValue7 = (Integer) index;
                Composer composer4 = (Composer) context;
                int intValue8 = (Integer) modifier;
                lazyItemScope4.getClass();
                if ((intValue8 & 48) == 0) {
                    intValue8 |= composer4.e(intValue7) ? 32 : 16;
                }
                if (composer4.t(intValue8 & 1, (intValue8 & 145) != 144)) {
                    // User items again, but this branch builds two UserInvokeAction callbacks,
                    // modes 3 and 4, each through its own E() and u calls under the same rebuild
                    // rule.
                    User user2 = (User) this.items.a(intValue7);
                    if (user2 != null) {
                        composer4.Y(-1203948718);
                        boolean X4 = composer4.X(this.onClick) | composer4.X(user2);
                        Object E4 = composer4.E();
                        if (X4 || E4 == Composer.Companion.a) {
                            E4 = new UserInvokeAction(this.onClick, user2, (byte) 3);
                            composer4.u(E4);
                        }
                        // The mode 3 callback becomes UserInfo's last argument.
                        Function0 function0 = (Function0) E4;
                        // SizeKt.d with 1.0f on the base Modifier.Companion.a starts the modifier
                        // chain passed to UserInfo.
                        Modifier d = SizeKt.d(Modifier.Companion.a, 1.0f);
                        boolean X5 = composer4.X(this.onClick) | composer4.X(user2);
                        Object E5 = composer4.E();
                        if (X5 || E5 == Composer.Companion.a) {
                            // The mode 4 callback goes into that chain through ClickableKt.c, and
                            // PaddingKt.g then receives 16 and 8 to form the final modifier.
                            E5 = new UserInvokeAction(this.onClick, user2, (byte) 4);
                            composer4.u(E5);
                        }
                        UserInfoKt.UserInfo(0, 0, composer4, PaddingKt.g(ClickableKt.c(15, d, null, (Function0) E5, false), 16.0f, 8.0f), user2, function0);
                        composer4.S();
                    } else {
                        composer4.Y(-1203524917);
                        composer4.S();
                    }
                } else {
                    composer4.O();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope lazyItemScope5 = (LazyItemScope) scopePayload;
                int intValue9 = (Integer) index;
                Composer composer5 = (Composer) context;
                int intValue10 = (Integer) modifier;
                lazyItemScope5.getClass();
                if ((intValue10 & 48) == 0) {
                    intValue10 |= composer5.e(intValue9) ? 32 : 16;
                }
                if (composer5.t(intValue10 & 1, (intValue10 & 145) != 144)) {
                    // Any mode other than 0 to 3 lands here: collection cards again, differing
                    // from mode 0 only in callback mode 3 and its composer keys.
                    CustomCollection customCollection2 = (CustomCollection) this.items.a(intValue9);
                    if (customCollection2 != null) {
                        composer5.Y(405276886);
                        boolean X6 = composer5.X(this.onClick) | composer5.X(customCollection2);
                        Object E6 = composer5.E();
                        if (X6 || E6 == Composer.Companion.a) {
                            E6 = new CollectionActionCallback(this.onClick, customCollection2, (byte) 3);
                            composer5.u(E6);
                        }
                        CollectionCardKt.CollectionCard(customCollection2, (Function0) E6, null, false, null, composer5, 0, 28);
                        composer5.S();
                    } else {
                        composer5.Y(405508487);
                        composer5.S();
                    }
                } else {
                    composer5.O();
                }
                return Unit.INSTANCE;
        }
    }
}
