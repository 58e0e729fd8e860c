/*
 * Renders one of several fixed pieces of Compose UI, each built from hard-coded sample data such
 * as an empty link, a progress of 67 or twenty default games, and chosen by the byte given to the
 * constructor. A single invoke method takes a Composer and an integer of change flags and switches
 * on that byte. Each branch either calls one screen or component function or, in one case,
 * assembles a row of layout nodes by hand. Callbacks and state in each branch are kept across
 * recompositions in the composer's remembered slots. The callback objects come from
 * TaggedFunction0, TaggedFunction1 and similar classes, each built with its own byte tag. Several
 * branches draw nothing at all.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;

import io.zalritec.stashapp.billing.PaymentHelper;
import io.zalritec.stashapp.billing.model.BillingPeriod;
import io.zalritec.stashapp.billing.model.Product;
import io.zalritec.stashapp.domain.model.SearchListType;
import io.zalritec.stashapp.domain.model.filter.FilterGameCategory;
import io.zalritec.stashapp.domain.model.game.Game;
import io.zalritec.stashapp.domain.model.game.GameWithReview;
import io.zalritec.stashapp.domain.model.review.ExtraInfo;
import io.zalritec.stashapp.domain.model.user.User;
import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.base.ExtraTypographyKt;
import io.zalritec.stashapp.ui.compose.components.ButtonKt;
import io.zalritec.stashapp.ui.compose.components.PagerTabRowKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography;
import io.zalritec.stashapp.ui.compose.utils.OnBackPressedDispatcherKt;
import io.zalritec.stashapp.ui.game.review.components.extra_info.LinkExtraInfoScreenKt;
import io.zalritec.stashapp.ui.game.review.components.extra_info.PlatformsExtraInfoScreenKt;
import io.zalritec.stashapp.ui.game.review.components.extra_info.PlayTimeExtraInfoScreenKt;
import io.zalritec.stashapp.ui.game.review.components.extra_info.PrivateNotesExtraInfoScreenKt;
import io.zalritec.stashapp.ui.game.review.components.extra_info.ProgressExtraInfoScreenKt;
import io.zalritec.stashapp.ui.monetization.components.ProFeatureInfoKt;
import io.zalritec.stashapp.ui.monetization.model.ProFeature;
import io.zalritec.stashapp.ui.monetization.payment.PaymentFragmentKt;
import io.zalritec.stashapp.ui.profile.ProfileFragmentKt;
import io.zalritec.stashapp.ui.profile.games.ProfileGamesPageKt;
import io.zalritec.stashapp.ui.profile.games.model.ProfileGamesItem;
import io.zalritec.stashapp.ui.profile.model.ProfileUiState;
import io.zalritec.stashapp.ui.rate_us.RateUsDialogKt;
import io.zalritec.stashapp.ui.rate_us.models.RateUsUiState;
import io.zalritec.stashapp.ui.search.SearchFragmentKt;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.time.Duration;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentList;
import kotlinx.collections.immutable.PersistentSet;
import kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;
import kotlinx.collections.immutable.implementations.immutableList.SmallPersistentVector;
import kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSet;

// Composable content selected by the selector byte.
public final class ComposableSwitch implements Function2 {
   /**
    * Set once at construction and never reassigned, and read by invoke on every call, so one
    * instance always renders the same branch. Values 0 to 28 have their own case, and any other
    * value, including a negative byte, falls to the default icon branch.
    */
   public final byte selector;

   /**
    * No range check is made here, so an out-of-range selector is not rejected; it renders the
    * default branch instead.
    */
   public ComposableSwitch(byte selector) {
      this.selector = selector;
   }

   /**
    * Casts composerArg to Composer and changedArg to Integer inside the chosen case, so arguments
    * of another type fail there with ClassCastException. Branches that finish their drawing return
    * the shared unit value.
    */
   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // A local copy of the field, read once so the switch works on a single value.
      byte selector = this.selector;
      // The starting point of the modifier chains that most branches build.
      Modifier.Companion modifierCompanion = Modifier.Companion.a;
      // Each rememberedValue() result is compared with this object by identity. A match is treated
      // as nothing stored yet, so the branch builds the value and stores it with
      // updateRememberedValue. Later passes get the stored object back and skip the allocation.
      Object empty = Composer.Companion.a;
      // The value returned by branches that complete normally.
      Unit unit = Unit.INSTANCE;
      // Each case repeats the same guard. The composer call on changed & 1 and (changed & 3) != 2
      // picks between drawing and calling skipToGroupEnd. For example, with changed = 2 the second
      // argument is false, and with changed = 3 it is true because 3 & 3 is 3.
      switch (selector) {
         // Link editor that starts from an empty link, with a change callback tagged 10 that is
         // remembered.
         case 0: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.t(changed & 1, (changed & 3) != 2)) {
               ExtraInfo.Link link = new ExtraInfo.Link("");
               // Remembered slots are positional: each rememberedValue call reads the next slot in
               // turn. The order of these calls must therefore stay the same on every pass, or
               // each later read gets another value's object and its cast fails.
               Object onChange = composer.rememberedValue();
               if (onChange == empty) {
                  onChange = new TaggedFunction1((byte) 10);
                  composer.updateRememberedValue(onChange);
               }
               LinkExtraInfoScreenKt.LinkExtraInfoScreen(null, link, (Function1) onChange, null, composer, 438, 8);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Draws nothing. When the guard says not to draw, it only skips the group, so the branch
         // leaves no UI either way.
         case 1: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!composer.t(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Tab row over four fixed tab keys, with a remembered integer selection that starts at 0.
         case 2: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.t(changed & 1, (changed & 3) != 2)) {
               Object rememberedState = composer.rememberedValue();
               if (rememberedState == empty) {
                  // Created once with 0 and kept in this branch's first slot, so the selection
                  // survives recomposition. The cast to MutableIntState below depends on this slot
                  // staying first.
                  rememberedState = SnapshotIntStateKt.a(0);
                  composer.updateRememberedValue(rememberedState);
               }
               IntState state = (MutableIntState) rememberedState;
               Object rememberedTabs = composer.rememberedValue();
               if (rememberedTabs == empty) {
                  // Keys kept in the order games, collections, reviews, statistics, built once and
                  // reused on every later pass.
                  rememberedTabs = ExtensionsKt.b(new String[]{"games", "collections", "reviews", "statistics"});
                  composer.updateRememberedValue(rememberedTabs);
               }
               PersistentSet tabs = (PersistentSet) rememberedTabs;
               Modifier modifier = SizeKt.d(modifierCompanion, 1.0F);
               // Read from the same state object that the click callback below is built around.
               int selectedIndex = state.f();
               Object rememberedTitle = composer.rememberedValue();
               if (rememberedTitle == empty) {
                  rememberedTitle = new TaggedFunction1((byte) 11);
                  composer.updateRememberedValue(rememberedTitle);
               }
               Function1 tabTitle = (Function1) rememberedTitle;
               Object rememberedClick = composer.rememberedValue();
               if (rememberedClick == empty) {
                  // Captures the remembered state, so the tab row's click handler and the selected
                  // index shown both refer to one object.
                  rememberedClick = new IntStateFunction(state, (byte) 19);
                  composer.updateRememberedValue(rememberedClick);
               }
               PagerTabRowKt.PagerTabRow(selectedIndex, tabs, tabTitle, (Function1) rememberedClick, modifier, composer, 28080, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Product card for a fixed in-app product priced 125.0 USD. It is built fresh on each
         // pass that draws, not remembered.
         case 3: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.t(changed & 1, (changed & 3) != 2)) {
               PaymentFragmentKt.ProductInfo(new Product.InAppProduct("invalid", "Sample in-app product", "$ 125.0",
                     125.0, "$", "USD", null), null, composer, 0, 2);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // The same card for a subscription from createSample, called with a price of 0.0, a 0, a
         // null period and the last argument as it stands.
         case 4: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.t(changed & 1, (changed & 3) != 2)) {
               PaymentFragmentKt.ProductInfo(Product.Subscription.Companion.createSample(0.0, 0, null, 4095), null, composer, 0, 2);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Draws nothing and only skips the group when told to.
         case 5: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!composer.t(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Period tabs over two sample subscriptions, with a remembered selection that starts as
         // null.
         case 6: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.t(changed & 1, (changed & 3) != 2)) {
               Object rememberedState = composer.rememberedValue();
               if (rememberedState == empty) {
                  // Starts as null, so on the first pass value below is null and PeriodTabs gets
                  // no selected subscription until something writes this state.
                  rememberedState = SnapshotStateKt.h(null);
                  composer.updateRememberedValue(rememberedState);
               }
               MutableState state = (MutableState) rememberedState;
               // A monthly sample at 4.99 with 7 and a yearly one at 49.9 with 30, rebuilt on
               // every pass that draws. Products receives them along with an empty second list.
               List list = CollectionsKt.J(new Product.Subscription[]{Product.Subscription.Companion.createSample(4.99, 7,
                     BillingPeriod.MONTHLY, 1019),
                     Product.Subscription.Companion.createSample(49.9, 30, BillingPeriod.YEARLY, 1019)});
               EmptyList emptyList = EmptyList.INSTANCE;
               PaymentHelper.Products products = new PaymentHelper.Products(list, emptyList);
               // The cast also succeeds while the state holds null, since a null reference passes
               // any cast.
               Product.Subscription value = (Product.Subscription) state.getValue();
               Modifier modifier = SizeKt.h(PaddingKt.f(modifierCompanion, 16.0F), 136.0F);
               Object onSelect = composer.rememberedValue();
               if (onSelect == empty) {
                  // Captures the same MutableState, so whatever it writes is what value reads on
                  // the next recomposition.
                  onSelect = new MutableStateFunction(state, (byte) 8);
                  composer.updateRememberedValue(onSelect);
               }
               PaymentFragmentKt.PeriodTabs(value, (Function1) onSelect, products, modifier, composer, 3120);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Single product tile marked true, labelled "Best option", with period "month", price "$
         // 4.99" and 3, inside a modifier built from 110 and 128.
         case 7: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.t(changed & 1, (changed & 3) != 2)) {
               PaymentFragmentKt.Product(true, "Best option", "month", "$ 4.99", 3, SizeKt.o(modifierCompanion, 110.0F, 128.0F),
                     composer, 28086, 0);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Platforms editor with an empty platform set, two empty vectors, and two remembered
         // callbacks tagged 0 and 12.
         case 8: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.t(changed & 1, (changed & 3) != 2)) {
               PersistentOrderedSet emptySet = PersistentOrderedSet.d;
               ExtraInfo.Platforms platforms = new ExtraInfo.Platforms(emptySet);
               Object rememberedAction = composer.rememberedValue();
               if (rememberedAction == empty) {
                  rememberedAction = new TaggedFunction0((byte) 0);
                  composer.updateRememberedValue(rememberedAction);
               }
               Function0 action = (Function0) rememberedAction;
               Object rememberedChange = composer.rememberedValue();
               if (rememberedChange == empty) {
                  rememberedChange = new TaggedFunction1((byte) 12);
                  composer.updateRememberedValue(rememberedChange);
               }
               Function1 onChange = (Function1) rememberedChange;
               SmallPersistentVector emptyVector;
               // emptyVector is assigned inside the argument list and reused for the next
               // argument, so both list parameters get the same shared empty vector. Java
               // evaluates arguments left to right, which guarantees the assignment happens before
               // the second use.
               PlatformsExtraInfoScreenKt.PlatformsExtraInfoContent(null, platforms, emptyVector = SmallPersistentVector.b, emptyVector, action,
                     onChange, null, composer, 224694, 64);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Play-time editor that starts from a time of 0L, with a remembered change callback
         // tagged 13.
         case 9: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.t(changed & 1, (changed & 3) != 2)) {
               Duration.Companion durationCompanion = Duration.b;
               ExtraInfo.PlayingTime time = new ExtraInfo.PlayingTime(0L);
               Object onChange = composer.rememberedValue();
               if (onChange == empty) {
                  onChange = new TaggedFunction1((byte) 13);
                  composer.updateRememberedValue(onChange);
               }
               PlayTimeExtraInfoScreenKt.PlayTimeExtraInfoScreen(null, time, (Function1) onChange, null, composer, 390, 8);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Private-notes editor that starts from empty text, with a remembered change callback
         // tagged 14.
         case 10: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.t(changed & 1, (changed & 3) != 2)) {
               ExtraInfo.PrivateNotes notes = new ExtraInfo.PrivateNotes("");
               Object onChange = composer.rememberedValue();
               if (onChange == empty) {
                  onChange = new TaggedFunction1((byte) 14);
                  composer.updateRememberedValue(onChange);
               }
               PrivateNotesExtraInfoScreenKt.PrivateNotesExtraInfoScreen(null, notes, (Function1) onChange, null, composer, 438, 8);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Pro feature panel for HomeEditor, with 16 passed to PaddingKt. It has no remembered
         // state.
         case 11: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.t(changed & 1, (changed & 3) != 2)) {
               ProFeatureInfoKt.ProFeatureInfo(ProFeature.HomeEditor, PaddingKt.f(modifierCompanion, 16.0F), null, composer, 54, 4);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Profile header for a random user kept in a remembered slot, plus five remembered
         // callbacks tagged 2 to 6.
         case 12: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.t(changed & 1, (changed & 3) != 2)) {
               Object rememberedUser = composer.rememberedValue();
               if (rememberedUser == empty) {
                  // createRandom runs only when the slot is empty. Because the wrapper is
                  // remembered, recomposition keeps showing the same user instead of drawing a new
                  // random one each pass.
                  User randomUser = User.Companion.createRandom();
                  rememberedUser = new ProfileUiState.Profile.User(randomUser, false);
                  composer.updateRememberedValue(rememberedUser);
               }
               ProfileUiState.Profile.User user = (ProfileUiState.Profile.User) rememberedUser;
               Object remembered1 = composer.rememberedValue();
               if (remembered1 == empty) {
                  remembered1 = new TaggedFunction0((byte) 2);
                  composer.updateRememberedValue(remembered1);
               }
               Function0 function = (Function0) remembered1;
               Object remembered2 = composer.rememberedValue();
               if (remembered2 == empty) {
                  remembered2 = new TaggedFunction0((byte) 3);
                  composer.updateRememberedValue(remembered2);
               }
               Function0 function1 = (Function0) remembered2;
               Object remembered3 = composer.rememberedValue();
               if (remembered3 == empty) {
                  remembered3 = new TaggedFunction0((byte) 4);
                  composer.updateRememberedValue(remembered3);
               }
               Function0 function2 = (Function0) remembered3;
               Object remembered4 = composer.rememberedValue();
               if (remembered4 == empty) {
                  remembered4 = new TaggedFunction0((byte) 5);
                  composer.updateRememberedValue(remembered4);
               }
               Function0 function3 = (Function0) remembered4;
               Object remembered5 = composer.rememberedValue();
               if (remembered5 == empty) {
                  remembered5 = new TaggedFunction0((byte) 6);
                  composer.updateRememberedValue(remembered5);
               }
               // The five callbacks are passed in tag order 2, 3, 4, 5, 6 to consecutive
               // parameters. Reordering the remembered blocks above would hand each parameter a
               // different callback.
               ProfileFragmentKt.ProfileHeader(user, function, function1, function2, function3, (Function0) remembered5, null,
                     composer, 224694, 64);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // One statistic item labelled "Games" with a remembered click callback tagged 1. Note the
         // argument order: the numbers come first, then the composer and a null, with the label
         // and callback last.
         case 13: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.t(changed & 1, (changed & 3) != 2)) {
               Object onClick = composer.rememberedValue();
               if (onClick == empty) {
                  onClick = new TaggedFunction0((byte) 1);
                  composer.updateRememberedValue(onClick);
               }
               ProfileFragmentKt.StatisticItem(52, 438, 8, composer, null, "Games", (Function0) onClick);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Circle icon button whose click callback wraps the current OnBackPressedDispatcher.
         case 14: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.t(changed & 1, (changed & 3) != 2)) {
               OnBackPressedDispatcher dispatcher = OnBackPressedDispatcherKt.currentOnBackPressedDispatcher(composer);
               // composer.changed is called before the slot is read, on every pass, even when the
               // slot is empty. Keeping it outside the || keeps the composer's slot use the same
               // each time.
               boolean dispatcherChanged = composer.changed(dispatcher);
               Object onClick = composer.rememberedValue();
               // A new callback is built when the dispatcher differs from the last pass or nothing
               // is stored yet. This keeps the button from holding an old dispatcher, and the
               // stored callback is reused otherwise.
               if (dispatcherChanged || onClick == empty) {
                  onClick = new DispatcherFunction(dispatcher, (byte) 7);
                  composer.updateRememberedValue(onClick);
               }
               ButtonKt.CircleIconButton(2131231014, 48, 28, 0L, composer, null, (Function0) onClick, false);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Games list of type Playing, with twenty default games kept in a remembered slot and
         // three remembered callbacks tagged 7, 15 and 8.
         case 15: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.t(changed & 1, (changed & 3) != 2)) {
               ProfileGamesItem.GamesList.Type type = ProfileGamesItem.GamesList.Type.Playing;
               Object rememberedGames = composer.rememberedValue();
               if (rememberedGames == empty) {
                  PersistentVectorBuilder builder = SmallPersistentVector.b.builder();
                  // Adds 20 entries, i running from 0 to 19. Each game comes from
                  // Game.createDefault with 254 and the index and is wrapped by
                  // GameWithReview.createDefault with 2. Collecting into one builder and calling
                  // build once yields a single persistent list.
                  for (int i = 0; i < 20; i++) {
                     builder.add(GameWithReview.Companion.createDefault(Game.Companion.createDefault(254, i), 2));
                  }
                  rememberedGames = builder.build();
                  composer.updateRememberedValue(rememberedGames);
               }
               PersistentList list = (PersistentList) rememberedGames;
               // The wrapper is rebuilt every pass, but the list inside is the remembered one, so
               // the games keep their identity across recompositions.
               ProfileGamesItem.GamesList gamesList = new ProfileGamesItem.GamesList(type, 35, list);
               Object remembered1 = composer.rememberedValue();
               if (remembered1 == empty) {
                  remembered1 = new TaggedFunction0((byte) 7);
                  composer.updateRememberedValue(remembered1);
               }
               Function0 function = (Function0) remembered1;
               Object remembered2 = composer.rememberedValue();
               if (remembered2 == empty) {
                  remembered2 = new TaggedFunction1((byte) 15);
                  composer.updateRememberedValue(remembered2);
               }
               Function1 function1 = (Function1) remembered2;
               Object remembered3 = composer.rememberedValue();
               if (remembered3 == empty) {
                  remembered3 = new TaggedFunction0((byte) 8);
                  composer.updateRememberedValue(remembered3);
               }
               ProfileGamesPageKt.GamesList(gamesList, function, function1, (Function0) remembered3, true, null, composer, 28086);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Progress editor that starts at 67, with a remembered change callback tagged 16.
         case 16: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.t(changed & 1, (changed & 3) != 2)) {
               ExtraInfo.Progress progress = new ExtraInfo.Progress(67);
               Object onChange = composer.rememberedValue();
               if (onChange == empty) {
                  onChange = new TaggedFunction1((byte) 16);
                  composer.updateRememberedValue(onChange);
               }
               ProgressExtraInfoScreenKt.ProgressExtraInfoScreen(null, progress, (Function1) onChange, null, composer, 438, 8);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Rating step whose state starts as Rating(0, false), with a remembered callback built
         // around that same state.
         case 17: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.t(changed & 1, (changed & 3) != 2)) {
               Object rememberedState = composer.rememberedValue();
               if (rememberedState == empty) {
                  rememberedState = SnapshotStateKt.h(new RateUsUiState.Rating(0, false));
                  composer.updateRememberedValue(rememberedState);
               }
               MutableState state = (MutableState) rememberedState;
               // Read on every pass that draws, so a value written through onChange is what
               // RatingStep receives on the next recomposition.
               RateUsUiState.Rating value = (RateUsUiState.Rating) state.getValue();
               Object onChange = composer.rememberedValue();
               if (onChange == empty) {
                  onChange = new MutableStateFunction(state, (byte) 9);
                  composer.updateRememberedValue(onChange);
               }
               RateUsDialogKt.RatingStep(value, (Function1) onChange, null, composer, 48);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Feedback step showing a remembered Feedback with "Some text" and true. Its change
         // callback is built from a tag alone and holds no reference to that object.
         case 18: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.t(changed & 1, (changed & 3) != 2)) {
               Object rememberedFeedback = composer.rememberedValue();
               if (rememberedFeedback == empty) {
                  rememberedFeedback = new RateUsUiState.Feedback("Some text", true);
                  composer.updateRememberedValue(rememberedFeedback);
               }
               RateUsUiState.Feedback feedback = (RateUsUiState.Feedback) rememberedFeedback;
               Object onChange = composer.rememberedValue();
               if (onChange == empty) {
                  onChange = new TaggedFunction1((byte) 18);
                  composer.updateRememberedValue(onChange);
               }
               RateUsDialogKt.FeedbackStep(feedback, (Function1) onChange, null, composer, 54);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Star rating built on a modifier started with SizeKt and 1.0, with 3 and 0 as its
         // numeric arguments and a remembered callback tagged 17.
         case 19: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.t(changed & 1, (changed & 3) != 2)) {
               Modifier modifier = SizeKt.d(modifierCompanion, 1.0F);
               Object onChange = composer.rememberedValue();
               if (onChange == empty) {
                  onChange = new TaggedFunction1((byte) 17);
                  composer.updateRememberedValue(onChange);
               }
               RateUsDialogKt.StarRating(modifier, 3, 0, (Function1) onChange, composer, 3126, 4);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Cases 20 to 25 behave like cases 1 and 5: they draw nothing and only skip the group
         // when told to.
         case 20: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!composer.t(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 21: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!composer.t(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 22: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!composer.t(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 23: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!composer.t(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 24: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!composer.t(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         case 25: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (!composer.t(changed & 1, (changed & 3) != 2)) {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Search bar with the text "test", a VERTICAL list type and the ALL category, plus six
         // remembered callbacks.
         case 26: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.t(changed & 1, (changed & 3) != 2)) {
               // Built on every pass that draws rather than remembered, so the bar is handed this
               // same value each time.
               TextFieldValue value = new TextFieldValue(6, 0L, "test");
               SearchListType type = SearchListType.VERTICAL;
               FilterGameCategory category = FilterGameCategory.ALL;
               Object remembered1 = composer.rememberedValue();
               if (remembered1 == empty) {
                  remembered1 = new TaggedFunction1((byte) 19);
                  composer.updateRememberedValue(remembered1);
               }
               Function1 function = (Function1) remembered1;
               Object remembered2 = composer.rememberedValue();
               if (remembered2 == empty) {
                  remembered2 = new TaggedFunction0((byte) 9);
                  composer.updateRememberedValue(remembered2);
               }
               Function0 function1 = (Function0) remembered2;
               Object remembered3 = composer.rememberedValue();
               if (remembered3 == empty) {
                  remembered3 = new TaggedFunction0((byte) 10);
                  composer.updateRememberedValue(remembered3);
               }
               Function0 function2 = (Function0) remembered3;
               Object remembered4 = composer.rememberedValue();
               if (remembered4 == empty) {
                  remembered4 = new TaggedFunction0((byte) 11);
                  composer.updateRememberedValue(remembered4);
               }
               Function0 function3 = (Function0) remembered4;
               Object remembered5 = composer.rememberedValue();
               if (remembered5 == empty) {
                  remembered5 = new TaggedFunction0((byte) 12);
                  composer.updateRememberedValue(remembered5);
               }
               Function0 function4 = (Function0) remembered5;
               Object remembered6 = composer.rememberedValue();
               if (remembered6 == empty) {
                  remembered6 = new TaggedFunction1((byte) 20);
                  composer.updateRememberedValue(remembered6);
               }
               // The booleans true, true and false come first. The callbacks follow in slot order:
               // TaggedFunction1 19, TaggedFunction0 9 to 12, and TaggedFunction1 20 after the
               // type and category.
               SearchFragmentKt.SearchBar(value, true, true, false, function, function1, function2, function3,
                     function4, type, category, (Function1) remembered6, null, composer, 920350134, 54, 4096);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Assembles a row by hand, holding a title, a box with a background and a label, a
         // spacer, and an icon. It reads extra colors and typography from composition locals.
         case 27: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.t(changed & 1, (changed & 3) != 2)) {
               Modifier.Companion companion = Modifier.Companion.a;
               Modifier modifier = SizeKt.e(PaddingKt.h(SizeKt.d(companion, 1.0F), 16.0F, 0.0F, 2), 64.0F);
               BiasAlignment.Vertical verticalAlignment = Alignment.Companion.k;
               // Row measure policy built from Arrangement.a and vertical alignment k, and later
               // applied to the node through setMeasurePolicy.
               RowMeasurePolicy policy = RowKt.a(Arrangement.a, verticalAlignment, composer, 48);
               // The key hash is taken before the node starts and stored on it through setKeyHash.
               int hashCode = Long.hashCode(composer.p());
               PersistentCompositionLocalMap map = composer.getCurrentCompositionLocalMap();
               Modifier rowModifier = ComposedModifierKt.c(composer, modifier);
               // A node cannot be created without an applier. The throw null ends this path even
               // if invalidApplier were to return.
               if (composer.getApplier() == null) {
                  ComposablesKt.invalidApplier();
                  throw null;
               }
               // Opens the row node. While inserting, a new node is made from nodeFactory;
               // otherwise the existing node is reused. The updaters below then apply policy,
               // locals, key hash and modifier, and the node must be closed by the endNode near
               // the end of this case.
               composer.startReusableNode();
               boolean inserting = composer.getInserting();
               LayoutNodeFactory nodeFactory = LayoutNode.U;
               if (inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               // These updater references and nodeFactory are reused for the nested box, so both
               // nodes are set up through the same setters.
               NodeUpdater setMeasurePolicy = ComposeUiNode.Companion.f;
               Updater.c(composer, policy, setMeasurePolicy);
               NodeUpdater setLocalMap = ComposeUiNode.Companion.e;
               Updater.c(composer, map, setLocalMap);
               Integer integer = hashCode;
               NodeUpdater setKeyHash = ComposeUiNode.Companion.i;
               Updater.c(composer, integer, setKeyHash);
               Updater.b(composer);
               NodeUpdater setModifier = ComposeUiNode.Companion.c;
               Updater.c(composer, rowModifier, setModifier);
               // Title modifier passes 8 in the third padding position, with 11 as the last
               // argument.
               Modifier titleModifier = PaddingKt.j(companion, 0.0F, 0.0F, 8.0F, 0.0F, 11);
               String title = StringResources_androidKt.b(2132017902, composer);
               TextStyle titleStyle = MaterialTheme.c(composer).g;
               MaterialTheme.a(composer);
               DynamicProvidableCompositionLocal localExtraColors = ExtraColorsKt.LocalExtraColors;
               Object consumedColors = composer.consume(localExtraColors);
               // Anything other than an AppExtraColors, including null, becomes null here and
               // sends control to the last else branch, which reports the missing class by name.
               AppExtraColors colors = (AppExtraColors) (!(consumedColors instanceof AppExtraColors) ? null : consumedColors);
               if (colors != null) {
                  TextKt.b(title, titleModifier, colors.white, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                        48, 0, 65528);
                  // Box modifier built from a size of 32, a background taken from MaterialTheme
                  // values, and 10 passed to PaddingKt.
                  Modifier boxModifier = PaddingKt.h(BackgroundKt.b(SizeKt.e(companion, 32.0F),
                        MaterialTheme.a(composer).g(), MaterialTheme.b(composer).a), 10.0F, 0.0F, 2);
                  // Box policy built with Alignment.Companion.a and false, applied through the
                  // same setMeasurePolicy as the row.
                  MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.a, false);
                  int boxHashCode = Long.hashCode(composer.p());
                  PersistentCompositionLocalMap boxMap = composer.getCurrentCompositionLocalMap();
                  Modifier composedBoxModifier = ComposedModifierKt.c(composer, boxModifier);
                  // Same applier check as the row, repeated because the box is a separate node.
                  if (composer.getApplier() == null) {
                     ComposablesKt.invalidApplier();
                     throw null;
                  }
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  Updater.c(composer, boxPolicy, setMeasurePolicy);
                  Updater.c(composer, boxMap, setLocalMap);
                  // Same key-hash step as the row, done through ComposeHelpers.setCompositeKeyHash
                  // instead of a direct Updater call.
                  ComposeHelpers.setCompositeKeyHash(boxHashCode, composer, setKeyHash, composer);
                  Updater.c(composer, composedBoxModifier, setModifier);
                  // The label's position inside the box comes from BoxScopeInstance with
                  // Alignment.Companion.e.
                  Modifier labelModifier = BoxScopeInstance.a.e(companion, Alignment.Companion.e);
                  String label = StringResources_androidKt.b(2132017913, composer);
                  MaterialTheme.c(composer);
                  Object consumedTypography = composer.consume(ExtraTypographyKt.LocalExtraTypography);
                  // A missing or foreign value becomes null here, and the else branch then reports
                  // AppExtraTypography as missing.
                  AppExtraTypography typography = (AppExtraTypography) (!(consumedTypography instanceof AppExtraTypography)
                        ? null : consumedTypography);
                  if (typography != null) {
                     TextStyle labelStyle = typography.h5In;
                     TextKt.b(label, labelModifier, MaterialTheme.a(composer).e(), 0L, null, 0L, null, null, 0L, 0,
                           false, 0, 0, labelStyle, composer, 0, 0, 65528);
                     // Closes the box node. It must come right after the label, so that the spacer
                     // and icon that follow become children of the row and not of the box.
                     composer.endNode();
                     // Spacer placed between the label box and the icon, built through
                     // RowScopeInstance with 1.0 and true.
                     SpacerKt.a(composer, RowScopeInstance.a.a(companion, 1.0F, true));
                     Modifier iconModifier = SizeKt.n(companion, 20.0F);
                     Painter painter = PainterResources_androidKt.a(2131231030, 6, composer);
                     MaterialTheme.a(composer);
                     Object consumedIconColors = composer.consume(localExtraColors);
                     // The colors are looked up again for the icon, through the same
                     // localExtraColors reference the title used.
                     AppExtraColors iconColors = (AppExtraColors) (!(consumedIconColors instanceof AppExtraColors) ? null : consumedIconColors);
                     if (iconColors != null) {
                        // Icon with an empty content description and a size of 20, tinted with the
                        // extra white color.
                        IconKt.a(painter, "", iconModifier, iconColors.white, composer, 440, 0);
                        // Closes the row node opened above, which makes this the only normal
                        // return in this case once drawing has started.
                        composer.endNode();
                        return unit;
                     }
                     // Reached when the icon's color lookup finds no AppExtraColors. The message
                     // names the class through reflection.
                     ErrorHelpers.illegalState(ComposeHelpers.concat("No instance of ", Reflection.a(AppExtraColors.class).h(),
                           " provided. Check your ExtendedMaterialTheme declaration"));
                  } else {
                     // Reached when the label's typography lookup fails, after the box node has
                     // been opened.
                     ErrorHelpers.illegalState(ComposeHelpers.concat("No instance of ", Reflection.a(AppExtraTypography.class).h(),
                           " provided. Check your ExtendedMaterialTheme declaration"));
                  }
               } else {
                  // Reached when the title's color lookup fails, before the box is started.
                  ErrorHelpers.illegalState(ComposeHelpers.concat("No instance of ", Reflection.a(AppExtraColors.class).h(),
                        " provided. Check your ExtendedMaterialTheme declaration"));
               }
               unit = null;
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Icon drawn from one painter resource, with a content description from a string resource
         // and tint Color.h. It has no remembered state.
         case 28: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.t(changed & 1, (changed & 3) != 2)) {
               Painter painter = PainterResources_androidKt.a(2131231074, 6, composer);
               long tint = Color.h;
               IconKt.a(painter, StringResources_androidKt.b(2132018025, composer), null, tint, composer, 3080, 4);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
         // Taken by every selector not matched above. It draws another icon with a different
         // painter and string resource pair and the same tint.
         default: {
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            if (composer.t(changed & 1, (changed & 3) != 2)) {
               Painter painter = PainterResources_androidKt.a(2131231054, 6, composer);
               long tint = Color.h;
               IconKt.a(painter, StringResources_androidKt.b(2132018021, composer), null, tint, composer, 3080, 4);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
