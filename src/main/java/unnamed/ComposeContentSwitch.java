/*
 * Renders one of many fixed sample screens or components, chosen by a byte stored at construction.
 * invoke casts its two arguments to a Composer and an int change mask, and every case runs the
 * same skip test on that mask before it draws anything. Each drawing case builds sample data such
 * as createPreview collections, a createRandom user, paging flows of default games, today's date
 * or every ExtraInfoType entry. It hands that data, with callbacks from ActionCallback,
 * SwitchLambda, SelectorFunction or StateUpdateAction2, to the app's screen and component
 * functions. Callbacks, state and flows are created only when the composer returns the
 * Composer.Companion sentinel. Three cases build a Row or Box node by hand, and five cases can
 * report a missing theme value instead of drawing.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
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
import androidx.paging.PagingData;
import androidx.paging.compose.LazyPagingItems;
import androidx.paging.compose.LazyPagingItemsKt;

import io.zalritec.stashapp.domain.model.CustomCollection;
import io.zalritec.stashapp.domain.model.CustomCollectionType;
import io.zalritec.stashapp.domain.model.game.GameWithReview;
import io.zalritec.stashapp.domain.model.review.ExtraInfo;
import io.zalritec.stashapp.domain.model.review.ExtraInfoType;
import io.zalritec.stashapp.domain.model.user.User;
import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.base.ExtraTypographyKt;
import io.zalritec.stashapp.ui.compose.components.ButtonKt;
import io.zalritec.stashapp.ui.compose.components.ErrorBannerKt;
import io.zalritec.stashapp.ui.compose.components.empty_state.EmptyStateKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography;
import io.zalritec.stashapp.ui.custom_collection.detail.CCDetailFragmentKt;
import io.zalritec.stashapp.ui.custom_collection.list.components.ComposableSingletons$CollectionCardKt;
import io.zalritec.stashapp.ui.game.review.components.extra_info.BeatenTimesExtraInfoScreenKt;
import io.zalritec.stashapp.ui.game.review.components.extra_info.DatesExtraInfoScreenKt;
import io.zalritec.stashapp.ui.game.review.components.extra_info.ExtraInfoTypePickerScreenKt;
import io.zalritec.stashapp.ui.game.review.components.extra_info.ImageExtraInfoScreenKt;
import io.zalritec.stashapp.ui.game.review.models.ExtraInfoTypeItem;
import io.zalritec.stashapp.ui.settings.account.components.ChoosePlatformsSheetKt;
import io.zalritec.stashapp.utils.ImmutableHolder;
import io.zalritec.stashapp.utils.StableHolderKt;

import java.time.LocalDate;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.AbstractList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.PersistentSet;
import kotlinx.collections.immutable.implementations.immutableList.SmallPersistentVector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

// Composable content lambdas; switching_field selects which one is drawn.
public final class ComposeContentSwitch implements Function2 {
   /**
    * Set once by the constructor and never reassigned. invoke switches on it: values 0 to 28 each
    * pick a dedicated case, and every other byte, including any negative one, falls to the default
    * case.
    */
   public final byte switching_field;

   /**
    * Stores the selector only. Nothing is built until invoke runs, so one instance can be invoked
    * many times and always takes the same branch.
    */
   public ComposeContentSwitch(byte switchingField) {
      this.switching_field = switchingField;
   }

   /**
    * Both arguments arrive untyped through Function2, and each case casts them itself. The first
    * must be a Composer and the second an Integer; anything else fails with ClassCastException,
    * and a null second argument fails on unboxing.
    */
   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      // Every case compares what composer.E() returns against this sentinel by reference. Only
      // when they are the same object is a new callback, state or flow constructed and passed to
      // composer.u; otherwise the returned object is cast and used as it is.
      Object empty = Composer.Companion.a;
      // Returned by every case, except that a failed theme lookup sets it to null before
      // returning.
      Unit result = Unit.a;
      switch(this.switching_field) {
      case 0: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         // The first argument is the lowest bit of changed, and the second is true when the two
         // low bits are not 2. For example, changed = 6 gives 0 and false, since 6 & 3 = 2, while
         // changed = 5 gives 1 and true, since 5 & 3 = 1. Every case opens with this test, and on
         // its false path the case only calls composer.O().
         if (composer.t(changed & 1, (changed & 3) != 2)) {
            // A new BeatenTimes with the value 3 is built on every pass through this branch,
            // outside the sentinel check. Only the change handler below is guarded.
            ExtraInfo.BeatenTimes beatenTimes = new ExtraInfo.BeatenTimes(3);
            Object onChange = composer.E();
            if (onChange == empty) {
               // SelectorFunction with byte 29 is the only SelectorFunction in this switch; it
               // becomes the Function1 handler of the BeatenTimes editor.
               onChange = new SelectorFunction((byte)29);
               composer.u(onChange);
            }

            BeatenTimesExtraInfoScreenKt.BeatenTimesExtraInfoScreen(null, beatenTimes, (Function1)onChange, null, composer, 438, 8);
         } else {
            composer.O();
         }

         return result;
      }
      // Cases 1, 2, 13, 14 and 26 emit nothing at all. They run the same mask test and act only on
      // its false path, where composer.O() is called.
      case 1: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (!composer.t(changed & 1, (changed & 3) != 2)) {
            composer.O();
         }

         return result;
      }
      case 2: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (!composer.t(changed & 1, (changed & 3) != 2)) {
            composer.O();
         }

         return result;
      }
      case 3: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.t(changed & 1, (changed & 3) != 2)) {
            Object onClick = composer.E();
            if (onClick == empty) {
               // Across this switch each ActionCallback byte from 6 to 29 is used in exactly one
               // place. Here 6 becomes the Function0 handed to IconButton.
               onClick = new ActionCallback((byte)6);
               composer.u(onClick);
            }

            // The drawable id and the two small integers go to IconButton unchanged. The stored
            // callback is its Function0 argument, and null and false fill the remaining
            // parameters.
            ButtonKt.IconButton(2131231014, 54, 28, 0L, composer, null, (Function0)onClick, false);
         } else {
            composer.O();
         }

         return result;
      }
      case 4: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.t(changed & 1, (changed & 3) != 2)) {
            // The collection from createPreview(8191) and the User from createRandom are built
            // again on every pass through this branch. Only the three Function0 callbacks sit
            // behind sentinel checks.
            CustomCollection collection = CustomCollection.Companion.createPreview(8191);
            CustomCollectionType type = CustomCollectionType.USER;
            User user = User.Companion.createRandom();
            Object remembered = composer.E();
            if (remembered == empty) {
               remembered = new ActionCallback((byte)22);
               composer.u(remembered);
            }

            // The three callbacks reach CollectionHeader in the order they are built: 22, then 23,
            // then 24.
            Function0 firstAction = (Function0)remembered;
            Object remembered1 = composer.E();
            if (remembered1 == empty) {
               remembered1 = new ActionCallback((byte)23);
               composer.u(remembered1);
            }

            Function0 secondAction = (Function0)remembered1;
            Object remembered2 = composer.E();
            if (remembered2 == empty) {
               remembered2 = new ActionCallback((byte)24);
               composer.u(remembered2);
            }

            // The collection type is USER here. The null is CollectionHeader's eighth argument,
            // and the two trailing integers are passed through untouched.
            CCDetailFragmentKt.CollectionHeader(collection, type, user, firstAction, secondAction, (Function0)remembered2, null, composer, 224304, 64);
         } else {
            composer.O();
         }

         return result;
      }
      case 5: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.t(changed & 1, (changed & 3) != 2)) {
            // A TopBar preview with the ACCOUNT type. It uses four ActionCallbacks (18 to 21) and
            // SwitchLambda 5 as its only Function1.
            CustomCollectionType type = CustomCollectionType.ACCOUNT;
            CustomCollection collection = CustomCollection.Companion.createPreview(8191);
            Object remembered = composer.E();
            if (remembered == empty) {
               remembered = new ActionCallback((byte)18);
               composer.u(remembered);
            }

            Function0 firstAction = (Function0)remembered;
            Object remembered1 = composer.E();
            if (remembered1 == empty) {
               remembered1 = new ActionCallback((byte)19);
               composer.u(remembered1);
            }

            Function0 secondAction = (Function0)remembered1;
            Object remembered2 = composer.E();
            if (remembered2 == empty) {
               remembered2 = new ActionCallback((byte)20);
               composer.u(remembered2);
            }

            Function0 thirdAction = (Function0)remembered2;
            Object remembered3 = composer.E();
            if (remembered3 == empty) {
               remembered3 = new ActionCallback((byte)21);
               composer.u(remembered3);
            }

            Function0 fourthAction = (Function0)remembered3;
            Object remembered4 = composer.E();
            if (remembered4 == empty) {
               // Each SwitchLambda byte from 0 to 9 appears once across the switch; 5 belongs to
               // this TopBar.
               remembered4 = new SwitchLambda((byte)5);
               composer.u(remembered4);
            }

            // firstAction is TopBar's first argument, ahead of type and collection. The remaining
            // three Function0 values follow collection, and then comes the Function1.
            CCDetailFragmentKt.TopBar(firstAction, type, collection, secondAction, thirdAction, fourthAction, (Function1)remembered4, null, composer, 1797174, 128);
         } else {
            composer.O();
         }

         return result;
      }
      case 6: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.t(changed & 1, (changed & 3) != 2)) {
            // Same TopBar call as case 5, with the same type and trailing integers. The collection
            // comes from createPreview(7679) instead of 8191, and the handlers are ActionCallbacks
            // 10 to 13 and SwitchLambda 2.
            CustomCollection collection = CustomCollection.Companion.createPreview(7679);
            CustomCollectionType type = CustomCollectionType.ACCOUNT;
            Object remembered = composer.E();
            if (remembered == empty) {
               remembered = new ActionCallback((byte)10);
               composer.u(remembered);
            }

            Function0 firstAction = (Function0)remembered;
            Object remembered1 = composer.E();
            if (remembered1 == empty) {
               remembered1 = new ActionCallback((byte)11);
               composer.u(remembered1);
            }

            Function0 secondAction = (Function0)remembered1;
            Object remembered2 = composer.E();
            if (remembered2 == empty) {
               remembered2 = new ActionCallback((byte)12);
               composer.u(remembered2);
            }

            Function0 thirdAction = (Function0)remembered2;
            Object remembered3 = composer.E();
            if (remembered3 == empty) {
               remembered3 = new ActionCallback((byte)13);
               composer.u(remembered3);
            }

            Function0 fourthAction = (Function0)remembered3;
            Object remembered4 = composer.E();
            if (remembered4 == empty) {
               remembered4 = new SwitchLambda((byte)2);
               composer.u(remembered4);
            }

            CCDetailFragmentKt.TopBar(firstAction, type, collection, secondAction, thirdAction, fourthAction, (Function1)remembered4, null, composer, 1797174, 128);
         } else {
            composer.O();
         }

         return result;
      }
      case 7: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.t(changed & 1, (changed & 3) != 2)) {
            // The paging flow sits behind the sentinel check, so the twelve games are generated
            // only on that path. The object StateFlowKt.a returns for the PagingData is later cast
            // to MutableStateFlow.
            Object flow = composer.E();
            if (flow == empty) {
               // The capacity of 12 matches the loop bound below, so the list is filled exactly to
               // size and never grows.
               ArrayList games = new ArrayList<>(12);

               for(int index = 0; index < 12; ++index) {
                  // Each entry comes from createDefault(null, 3), so all twelve are built from the
                  // same arguments.
                  games.add(GameWithReview.Companion.createDefault(null, 3));
               }

               flow = StateFlowKt.a(PagingData.Companion.a(games));
               composer.u(flow);
            }

            // The cast relies on composer.E() having returned the MutableStateFlow built above, on
            // this pass or an earlier one.
            LazyPagingItems items = LazyPagingItemsKt.a((MutableStateFlow)flow, composer);
            CustomCollection collection = CustomCollection.Companion.createPreview(7679);
            CustomCollectionType type = CustomCollectionType.USER;
            // Six handlers follow in a fixed order and map position by position onto
            // DetailContent's parameters. They are ActionCallbacks 25 and 7, SwitchLambdas 0 and
            // 1, then ActionCallbacks 8 and 9.
            Object remembered = composer.E();
            if (remembered == empty) {
               remembered = new ActionCallback((byte)25);
               composer.u(remembered);
            }

            Function0 firstAction = (Function0)remembered;
            Object remembered1 = composer.E();
            if (remembered1 == empty) {
               remembered1 = new ActionCallback((byte)7);
               composer.u(remembered1);
            }

            Function0 secondAction = (Function0)remembered1;
            Object remembered2 = composer.E();
            if (remembered2 == empty) {
               remembered2 = new SwitchLambda((byte)0);
               composer.u(remembered2);
            }

            Function1 firstHandler = (Function1)remembered2;
            Object remembered3 = composer.E();
            if (remembered3 == empty) {
               remembered3 = new SwitchLambda((byte)1);
               composer.u(remembered3);
            }

            Function1 secondHandler = (Function1)remembered3;
            Object remembered4 = composer.E();
            if (remembered4 == empty) {
               remembered4 = new ActionCallback((byte)8);
               composer.u(remembered4);
            }

            Function0 thirdAction = (Function0)remembered4;
            Object remembered5 = composer.E();
            if (remembered5 == empty) {
               remembered5 = new ActionCallback((byte)9);
               composer.u(remembered5);
            }

            // Passes null for the user and for the modifier, with 2048 as the last integer. Case 8
            // makes the same call with a User, the FillElement modifier and 0 in that position.
            CCDetailFragmentKt.DetailContent(items, collection, null, type, 2, firstAction, secondAction, firstHandler, secondHandler, thirdAction, (Function0)remembered5, null, composer, 920350088, 6, 2048);
         } else {
            composer.O();
         }

         return result;
      }
      case 8: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.t(changed & 1, (changed & 3) != 2)) {
            Object flow = composer.E();
            if (flow == empty) {
               // Same shape as case 7, but the PagingData is built from EmptyList.a instead of
               // twelve generated games.
               flow = StateFlowKt.a(PagingData.Companion.a(EmptyList.a));
               composer.u(flow);
            }

            LazyPagingItems items = LazyPagingItemsKt.a((MutableStateFlow)flow, composer);
            // createPreview gets 7615 here, compared with 7679 in case 7. A User from createRandom
            // is also built on every pass, outside any sentinel check.
            CustomCollection collection = CustomCollection.Companion.createPreview(7615);
            // SizeKt.c is read, not built, here. It becomes the modifier, the twelfth argument of
            // DetailContent.
            FillElement fillMaxSize = SizeKt.c;
            CustomCollectionType type = CustomCollectionType.USER;
            User user = User.Companion.createRandom();
            Object remembered = composer.E();
            if (remembered == empty) {
               remembered = new ActionCallback((byte)14);
               composer.u(remembered);
            }

            Function0 firstAction = (Function0)remembered;
            Object remembered1 = composer.E();
            if (remembered1 == empty) {
               remembered1 = new ActionCallback((byte)15);
               composer.u(remembered1);
            }

            Function0 secondAction = (Function0)remembered1;
            Object remembered2 = composer.E();
            if (remembered2 == empty) {
               remembered2 = new SwitchLambda((byte)3);
               composer.u(remembered2);
            }

            Function1 firstHandler = (Function1)remembered2;
            Object remembered3 = composer.E();
            if (remembered3 == empty) {
               remembered3 = new SwitchLambda((byte)4);
               composer.u(remembered3);
            }

            Function1 secondHandler = (Function1)remembered3;
            Object remembered4 = composer.E();
            if (remembered4 == empty) {
               remembered4 = new ActionCallback((byte)16);
               composer.u(remembered4);
            }

            Function0 thirdAction = (Function0)remembered4;
            Object remembered5 = composer.E();
            if (remembered5 == empty) {
               remembered5 = new ActionCallback((byte)17);
               composer.u(remembered5);
            }

            // Handlers are ActionCallbacks 14 to 17 and SwitchLambdas 3 and 4, placed in the same
            // parameter slots as in case 7.
            CCDetailFragmentKt.DetailContent(items, collection, user, type, 2, firstAction, secondAction, firstHandler, secondHandler, thirdAction, (Function0)remembered5, fillMaxSize, composer, 920349704, 54, 0);
         } else {
            composer.O();
         }

         return result;
      }
      case 9: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.t(changed & 1, (changed & 3) != 2)) {
            // Draws a single string resource, styled with field k of MaterialTheme.c(composer).
            // All other text parameters are left at the values passed here.
            TextKt.b(StringResources_androidKt.b(2132017185, composer), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, MaterialTheme.c(composer).k, composer, 0, 0, 65534);
         } else {
            composer.O();
         }

         return result;
      }
      case 10: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.t(changed & 1, (changed & 3) != 2)) {
            Object remembered = composer.E();
            if (remembered == empty) {
               // The state starts out holding SmallPersistentVector.b, the same object later
               // passed as ChoosePlatformsSheet's second argument.
               remembered = SnapshotStateKt.h(SmallPersistentVector.b);
               composer.u(remembered);
            }

            MutableState state = (MutableState)remembered;
            // state.getValue() is read on every pass rather than captured once, so selected is
            // whatever the state holds at the time of this pass.
            ImmutableList selected = (ImmutableList)state.getValue();
            Object remembered1 = composer.E();
            if (remembered1 == empty) {
               // StateUpdateAction2 is constructed with this same state object and byte 7. It is
               // stored behind the sentinel check and becomes the sheet's Function1.
               remembered1 = new StateUpdateAction2(state, (byte)7);
               composer.u(remembered1);
            }

            Function1 onSelect = (Function1)remembered1;
            ChoosePlatformsSheetKt.ChoosePlatformsSheet(selected, SmallPersistentVector.b, onSelect, null, composer, 432);
         } else {
            composer.O();
         }

         return result;
      }
      case 11: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.t(changed & 1, (changed & 3) != 2)) {
            // The 8.0F padding is applied to Modifier.Companion.a first, and the 20.0F size is
            // applied to that result, so the nesting fixes the order of the two.
            Modifier modifier = SizeKt.n(PaddingKt.f(Modifier.Companion.a, 8.0F), 20.0F);
            Painter painter = PainterResources_androidKt.a(2131231148, 6, composer);
            String description = StringResources_androidKt.b(2132017205, composer);
            // The result of MaterialTheme.a is not used. The colour comes from the
            // LocalExtraColors lookup that follows.
            MaterialTheme.a(composer);
            Object local = composer.o(ExtraColorsKt.LocalExtraColors);
            // Any value that is not an AppExtraColors, null included, becomes null here. It then
            // takes the error branch instead of causing a ClassCastException.
            AppExtraColors colors = (AppExtraColors)(!(local instanceof AppExtraColors) ? null : local);
            if (colors != null) {
               // The icon gets a content description from a string resource and is tinted with
               // primaryElement.
               IconKt.a(painter, description, modifier, colors.primaryElement, composer, 392, 0);
            } else {
               // The message names AppExtraColors through a Reflection lookup of its class. If
               // throwIllegalStateMessage returns, this case returns null instead of Unit.
               MultiFunctionAdapter.throwIllegalStateMessage(MessageBuilder.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
               result = null;
            }
         } else {
            composer.O();
         }

         return result;
      }
      case 12: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.t(changed & 1, (changed & 3) != 2)) {
            RoundedCornerShape shape = RoundedCornerShapeKt.a;
            MaterialTheme.a(composer);
            Object local = composer.o(ExtraColorsKt.LocalExtraColors);
            AppExtraColors colors = (AppExtraColors)(!(local instanceof AppExtraColors) ? null : local);
            if (colors != null) {
               // Draws ComposableSingletons$CollectionCardKt.cardContent on a surface with the
               // shared RoundedCornerShapeKt.a shape, the elevated colour and 4.0F.
               SurfaceKt.a(null, shape, colors.elevated, 0L, null, 4.0F, ComposableSingletons$CollectionCardKt.cardContent, composer, 1769472, 25);
            } else {
               // Same missing-theme handling as case 11: if control comes back from the call, null
               // is returned.
               MultiFunctionAdapter.throwIllegalStateMessage(MessageBuilder.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
               result = null;
            }
         } else {
            composer.O();
         }

         return result;
      }
      case 13: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (!composer.t(changed & 1, (changed & 3) != 2)) {
            composer.O();
         }

         return result;
      }
      case 14: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (!composer.t(changed & 1, (changed & 3) != 2)) {
            composer.O();
         }

         return result;
      }
      case 15: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.t(changed & 1, (changed & 3) != 2)) {
            // Only a drawable-based icon, with null description and modifier and 0L as the colour
            // argument.
            IconKt.a(PainterResources_androidKt.a(2131231028, 6, composer), null, null, 0L, composer, 56, 12);
         } else {
            composer.O();
         }

         return result;
      }
      case 16: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.t(changed & 1, (changed & 3) != 2)) {
            // LocalDate.now() is read on every pass through this branch, so the first date follows
            // the device clock; the second date is null.
            ExtraInfo.PlayingDates dates = new ExtraInfo.PlayingDates(LocalDate.now(), null);
            Object onChange = composer.E();
            if (onChange == empty) {
               onChange = new SwitchLambda((byte)6);
               composer.u(onChange);
            }

            DatesExtraInfoScreenKt.PlayingDatesEditor(null, dates, (Function1)onChange, null, composer, 390, 8);
         } else {
            composer.O();
         }

         return result;
      }
      case 17: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.t(changed & 1, (changed & 3) != 2)) {
            // A fresh LocalDate.now() is handed to rememberStableHolder on each pass. What the
            // holder keeps across passes depends on that function.
            ImmutableHolder holder = StableHolderKt.rememberStableHolder(LocalDate.now(), composer, 0);
            Object onClick = composer.E();
            if (onClick == empty) {
               onClick = new ActionCallback((byte)26);
               composer.u(onClick);
            }

            // The label is the literal text Date, not a string resource. The click handler is
            // ActionCallback 26.
            DatesExtraInfoScreenKt.DateRow("Date", holder, (Function0)onClick, null, composer, 390, 8);
         } else {
            composer.O();
         }

         return result;
      }
      case 18: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.t(changed & 1, (changed & 3) != 2)) {
            // Horizontal 12.0F and vertical 0.0F, with a trailing 2 passed along as it is.
            Modifier modifier = PaddingKt.h(Modifier.Companion.a, 12.0F, 0.0F, 2);
            RowMeasurePolicy policy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);
            // Long.hashCode folds the 64-bit value into an int as high word XOR low word. For
            // example, 0x1_00000002 gives 1 ^ 2 = 3.
            int hashCode = Long.hashCode(composer.p());
            PersistentCompositionLocalMap map = composer.r();
            Modifier materialized = ComposedModifierKt.c(composer, modifier);
            // The getClass() result is dropped. The call fails with NullPointerException only if
            // ComposeUiNode.kp is null.
            ComposeUiNode.kp.getClass();
            // When composer.l() returns null, the block stops here: ComposablesKt.a() runs, and if
            // it returns, throw null raises a NullPointerException.
            if (composer.l() == null) {
               ComposablesKt.a();
               throw null;
            }

            // The row's own node is set up between composer.K() and composer.w(). composer.h()
            // decides whether composer.N gets the LayoutNode.U factory or composer.s() is called.
            composer.K();
            if (composer.h()) {
               composer.N(LayoutNode.U);
            } else {
               composer.s();
            }

            // The node receives four values in a set order: the measure policy, the
            // composition-local map, the folded hash and, after Updater.b, the materialized
            // modifier.
            Updater.c(composer, policy, ComposeUiNode.Companion.f);
            Updater.c(composer, map, ComposeUiNode.Companion.e);
            Updater.c(composer, hashCode, ComposeUiNode.Companion.i);
            Updater.b(composer);
            Updater.c(composer, materialized, ComposeUiNode.Companion.c);
            String text = StringResources_androidKt.b(2132017401, composer);
            MaterialTheme.c(composer);
            Object local = composer.o(ExtraTypographyKt.LocalExtraTypography);
            AppExtraTypography typography = (AppExtraTypography)(!(local instanceof AppExtraTypography) ? null : local);
            // The text, the trailing icon and the closing composer.w() all sit inside this
            // typography check.
            if (typography != null) {
               TextKt.b(text, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, typography.chip, composer, 0, 3072, 57342);
               Painter painter = PainterResources_androidKt.a(2131231137, 6, composer);
               // The tint is the raw long field a of the Color read from ContentColorKt.a, not a
               // fixed colour.
               long contentColor = ((Color)composer.o(ContentColorKt.a)).a;
               // The icon gets a 4.0F start padding first and a 20.0F size on top; the 14 after
               // the four padding values is passed through unchanged.
               IconKt.a(painter, null, SizeKt.n(PaddingKt.j(Modifier.Companion.a, 4.0F, 0.0F, 0.0F, 0.0F, 14), 20.0F), contentColor, composer, 440, 0);
               composer.w();
            } else {
               MultiFunctionAdapter.throwIllegalStateMessage(MessageBuilder.concat("No instance of ", Reflection.a(AppExtraTypography.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
               result = null;
            }
         } else {
            composer.O();
         }

         return result;
      }
      case 19: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.t(changed & 1, (changed & 3) != 2)) {
            // The empty-state component is drawn with 24.0F padding on all sides of
            // Modifier.Companion.a.
            EmptyStateKt.EmptyState(PaddingKt.f(Modifier.Companion.a, 24.0F), composer, 438);
         } else {
            composer.O();
         }

         return result;
      }
      case 20: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.t(changed & 1, (changed & 3) != 2)) {
            // Cases 20 and 21 differ only in the banner function they call and their retry
            // callback, ActionCallback 28 here and 27 there.
            Object onRetry = composer.E();
            if (onRetry == empty) {
               onRetry = new ActionCallback((byte)28);
               composer.u(onRetry);
            }

            ErrorBannerKt.NetworkErrorBanner(6, 2, composer, null, (Function0)onRetry);
         } else {
            composer.O();
         }

         return result;
      }
      case 21: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.t(changed & 1, (changed & 3) != 2)) {
            Object onRetry = composer.E();
            if (onRetry == empty) {
               onRetry = new ActionCallback((byte)27);
               composer.u(onRetry);
            }

            ErrorBannerKt.ServerErrorBanner(6, 2, composer, null, (Function0)onRetry);
         } else {
            composer.O();
         }

         return result;
      }
      case 22: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.t(changed & 1, (changed & 3) != 2)) {
            String actionText = StringResources_androidKt.b(2132017209, composer);
            Object onAction = composer.E();
            if (onAction == empty) {
               onAction = new ActionCallback((byte)29);
               composer.u(onAction);
            }

            // The message is a fixed English string, while the action label comes from a string
            // resource; the drawable id and integers pass through unchanged.
            ErrorBannerKt.ErrorBannerWithAction("Sorry, but we have something interesting for you to read", 2131231242, actionText, (Function0)onAction, null, composer, 3126, 16);
         } else {
            composer.O();
         }

         return result;
      }
      case 23: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.t(changed & 1, (changed & 3) != 2)) {
            EnumEntries entries = ExtraInfoType.ENTRIES;
            ArrayList items = new ArrayList<>(CollectionsKt.o(entries, 10));
            // Every ExtraInfoType entry becomes one ExtraInfoTypeItem flagged true, added in
            // declaration order. The list therefore has exactly one item per enum entry.
            for (ExtraInfoType type : (AbstractList<ExtraInfoType>)entries) {
               items.add(new ExtraInfoTypeItem(type, true));
            }

            // The PersistentSet built from the list, not the list itself, is what
            // ExtraInfoTypePicker receives.
            PersistentSet itemSet = ExtensionsKt.f(items);
            Object onChange = composer.E();
            if (onChange == empty) {
               onChange = new SwitchLambda((byte)7);
               composer.u(onChange);
            }

            ExtraInfoTypePickerScreenKt.ExtraInfoTypePicker(itemSet, (Function1)onChange, null, composer, 48, 4);
         } else {
            composer.O();
         }

         return result;
      }
      case 24: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.t(changed & 1, (changed & 3) != 2)) {
            // Cases 24 and 28 are identical except for the drawable id. Each is a 56.0F box whose
            // single 24.0F icon is placed with Alignment.Companion.e through BoxScopeInstance.
            Modifier modifier = SizeKt.n(Modifier.Companion.a, 56.0F);
            MeasurePolicy policy = BoxKt.c(Alignment.Companion.a, false);
            // Same node setup and hash fold as in case 18, but with the box measure policy from
            // BoxKt.c.
            int hashCode = Long.hashCode(composer.p());
            PersistentCompositionLocalMap map = composer.r();
            Modifier materialized = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.kp.getClass();
            if (composer.l() == null) {
               ComposablesKt.a();
               throw null;
            }

            composer.K();
            if (composer.h()) {
               composer.N(LayoutNode.U);
            } else {
               composer.s();
            }

            Updater.c(composer, policy, ComposeUiNode.Companion.f);
            Updater.c(composer, map, ComposeUiNode.Companion.e);
            Updater.c(composer, hashCode, ComposeUiNode.Companion.i);
            Updater.b(composer);
            Updater.c(composer, materialized, ComposeUiNode.Companion.c);
            Painter painter = PainterResources_androidKt.a(2131231057, 6, composer);
            BiasAlignment center = Alignment.Companion.e;
            // The icon is tinted with the surrounding content colour from ContentColorKt.a and has
            // no content description.
            IconKt.a(painter, null, SizeKt.n(BoxScopeInstance.a.e(Modifier.Companion.a, center), 24.0F), ((Color)composer.o(ContentColorKt.a)).a, composer, 56, 0);
            composer.w();
         } else {
            composer.O();
         }

         return result;
      }
      case 25: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.t(changed & 1, (changed & 3) != 2)) {
            // The icon gets 16.0F padding and then a 24.0F size, tinted with secondaryElement.
            // Case 27 uses the same colour with no modifier at all.
            Painter painter = PainterResources_androidKt.a(2131231157, 6, composer);
            Modifier modifier = SizeKt.n(PaddingKt.f(Modifier.Companion.a, 16.0F), 24.0F);
            MaterialTheme.a(composer);
            Object local = composer.o(ExtraColorsKt.LocalExtraColors);
            AppExtraColors colors = (AppExtraColors)(!(local instanceof AppExtraColors) ? null : local);
            if (colors != null) {
               IconKt.a(painter, null, modifier, colors.secondaryElement, composer, 440, 0);
            } else {
               MultiFunctionAdapter.throwIllegalStateMessage(MessageBuilder.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
               result = null;
            }
         } else {
            composer.O();
         }

         return result;
      }
      case 26: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (!composer.t(changed & 1, (changed & 3) != 2)) {
            composer.O();
         }

         return result;
      }
      case 27: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.t(changed & 1, (changed & 3) != 2)) {
            Painter painter = PainterResources_androidKt.a(2131231105, 6, composer);
            MaterialTheme.a(composer);
            Object local = composer.o(ExtraColorsKt.LocalExtraColors);
            AppExtraColors colors = (AppExtraColors)(!(local instanceof AppExtraColors) ? null : local);
            if (colors != null) {
               // Same colour lookup and error path as cases 11, 12 and 25; only the drawable and
               // the absence of a modifier differ.
               IconKt.a(painter, null, null, colors.secondaryElement, composer, 56, 4);
            } else {
               MultiFunctionAdapter.throwIllegalStateMessage(MessageBuilder.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
               result = null;
            }
         } else {
            composer.O();
         }

         return result;
      }
      case 28: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.t(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = SizeKt.n(Modifier.Companion.a, 56.0F);
            MeasurePolicy policy = BoxKt.c(Alignment.Companion.a, false);
            int hashCode = Long.hashCode(composer.p());
            PersistentCompositionLocalMap map = composer.r();
            Modifier materialized = ComposedModifierKt.c(composer, modifier);
            ComposeUiNode.kp.getClass();
            if (composer.l() == null) {
               ComposablesKt.a();
               throw null;
            }

            composer.K();
            if (composer.h()) {
               composer.N(LayoutNode.U);
            } else {
               composer.s();
            }

            Updater.c(composer, policy, ComposeUiNode.Companion.f);
            Updater.c(composer, map, ComposeUiNode.Companion.e);
            Updater.c(composer, hashCode, ComposeUiNode.Companion.i);
            Updater.b(composer);
            Updater.c(composer, materialized, ComposeUiNode.Companion.c);
            Painter painter = PainterResources_androidKt.a(2131231153, 6, composer);
            BiasAlignment center = Alignment.Companion.e;
            IconKt.a(painter, null, SizeKt.n(BoxScopeInstance.a.e(Modifier.Companion.a, center), 24.0F), ((Color)composer.o(ContentColorKt.a)).a, composer, 56, 0);
            composer.w();
         } else {
            composer.O();
         }

         return result;
      }
      default: {
         Composer composer = (Composer)composerObject;
         int changed = (Integer)changedObject;
         if (composer.t(changed & 1, (changed & 3) != 2)) {
            // Reached by every byte outside 0 to 28. The Image is rebuilt from an empty string on
            // each pass, while SwitchLambdas 8 and 9 are kept behind sentinel checks and become
            // ImageExtraInfoScreen's two Function1 parameters.
            ExtraInfo.Image image = new ExtraInfo.Image("");
            Object remembered = composer.E();
            if (remembered == empty) {
               remembered = new SwitchLambda((byte)8);
               composer.u(remembered);
            }

            Function1 firstHandler = (Function1)remembered;
            Object remembered1 = composer.E();
            if (remembered1 == empty) {
               remembered1 = new SwitchLambda((byte)9);
               composer.u(remembered1);
            }

            ImageExtraInfoScreenKt.ImageExtraInfoScreen(null, image, firstHandler, (Function1)remembered1, null, composer, 3510, 16);
         } else {
            composer.O();
         }

         return result;
      }
      }
   }
}
