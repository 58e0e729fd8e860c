/*
 * Renders the home screen body as a Compose content lambda that takes scaffold padding, a Composer
 * and change flags. It builds a pull-to-refresh Box driven by viewModel.isRefreshing, then picks
 * one of four branches from the HomeUiState held in uiState$delegate: a full-size placeholder
 * while loading, an error banner with a retry action for either error type, or
 * HomeFragmentKt.HomeContent for loaded data. Callbacks for the data branch go either to the view
 * model or to the shared editState$delegate. The pull-refresh indicator is emitted last, after
 * whichever branch ran.
 */
package io.zalritec.stashapp.ui.home;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.material.pullrefresh.PullRefreshStateKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import io.zalritec.stashapp.ui.compose.components.ErrorBannerKt;
import io.zalritec.stashapp.ui.home.model.HomeUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import unnamed.CommonUtils;
import unnamed.HomeUrlHandler;
import unnamed.HomeViewModelAction;
import unnamed.ObserverRegistrar;
import unnamed.StateUpdateAction;
import unnamed.StateUpdateAction2;

/**
 * Each field is set once by the constructor and read on every invocation, so using a different
 * view model, list state or state object means building a new instance.
 */
public final class HomeScreenContent implements Function3 {
   public final HomeViewModel viewModel;
   public final LazyListState listState;
   /**
    * The same MutableState is handed to every StateUpdateAction, StateUpdateAction2 and
    * ObserverRegistrar callback built in the data branch.
    */
   public final MutableState editState$delegate;
   /**
    * Its value is read once per invocation to decide which of the four branches is emitted.
    */
   public final MutableState uiState$delegate;

   public HomeScreenContent(HomeViewModel viewModel, LazyListState listState, MutableState editState, MutableState uiState) {
      this.viewModel = viewModel;
      this.listState = listState;
      this.editState$delegate = editState;
      this.uiState$delegate = uiState;
   }

   @Override
   public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
      PaddingValues padding = (PaddingValues) paddingArg;
      Composer $composer = (Composer) composerArg;
      // Bits 2 and 4 of changedArg (mask 6) carry padding's change status; when both are clear the
      // code works it out here, OR-ing in 4 if the composer's check of padding returns true and 2
      // otherwise, so a changedArg of 0 becomes either 4 or 2.
      int $dirty = (Integer) changedArg;
      if (($dirty & 6) == 0) {
         $dirty |= $composer.X(padding) ? 4 : 2;
      }

      // The mask 0x13 keeps bits 1, 2 and 16, and only the result 18 (bits 16 and 2 set, bit 1
      // clear) sends control to the else branch at the bottom; for example changedArg 16 with
      // padding marked 2 gives 18 and skips the body, while 16 with 4 gives 20, masks to 16, and
      // the body runs.
      if ($composer.t($dirty & 1, ($dirty & 0x13) != 18)) {
         MutableState coilMem = SnapshotStateKt.m($composer.o(AndroidCompositionLocals_androidKt.b), $composer);
         HomeViewModel viewModel = this.viewModel;
         State refreshingState = SnapshotStateKt.b(viewModel.isRefreshing, $composer);
         boolean refreshing = (Boolean) refreshingState.getValue();
         // Each callback is remembered and only recreated when the values it captures change.
         boolean refreshChanged = $composer.X(viewModel);
         Object refreshAction = $composer.E();
         // Every stored callback below is compared with this value, so a slot still holding it
         // gets its callback built even when no dependency check reports a change.
         Object empty = Composer.Companion.a;
         if (refreshChanged || refreshAction == empty) {
            // The byte argument tells the HomeViewModelAction instances apart: 0 here for the
            // callback given to the pull-refresh state, 1 for the unknown-error retry and 2 for
            // the network-error retry.
            refreshAction = new HomeViewModelAction(viewModel, (byte) 0);
            $composer.u(refreshAction);
         }

         // This one PullRefreshState feeds both the Box modifier and the indicator at the end, so
         // the gesture and the indicator work on the same state.
         PullRefreshState state = PullRefreshStateKt.a(refreshing, (Function0) refreshAction, $composer, 0);
         Modifier.Companion companion = Modifier.Companion.a;
         // Only the outer Box gets the pull-refresh modifier; padding is applied just in the data
         // branch, so loading and error content do not use the scaffold padding.
         Modifier modifier = PullRefreshKt.a(companion, state);
         MeasurePolicy policy = BoxKt.c(Alignment.Companion.a, false);
         int hashCode = Long.hashCode($composer.p());
         PersistentCompositionLocalMap map = $composer.r();
         Modifier materializedModifier = ComposedModifierKt.c($composer, modifier);
         if ($composer.l() == null) {
            ComposablesKt.a();
            throw null;
         }

         $composer.K();
         if ($composer.h()) {
            $composer.N(LayoutNode.U);
         } else {
            $composer.s();
         }

         Updater.c($composer, policy, ComposeUiNode.Companion.f);
         Updater.c($composer, map, ComposeUiNode.Companion.e);
         Updater.c($composer, hashCode, ComposeUiNode.Companion.i);
         Updater.b($composer);
         Updater.c($composer, materializedModifier, ComposeUiNode.Companion.c);
         // The UI state is read after the Box node is set up, so whichever branch runs is emitted
         // as a child of the pull-refresh Box.
         HomeUiState uiState = (HomeUiState) this.uiState$delegate.getValue();
         if (uiState instanceof HomeUiState.InitialLoading) {
            // Every branch opens a group with its own integer key and closes it with $composer.S()
            // before leaving, keeping the groups balanced; a new branch needs the same pair.
            $composer.Y(1804904791);
            // The loading branch places a single child sized by SizeKt.c and builds no callbacks.
            BoxKt.a(SizeKt.c, $composer, 6);
            $composer.S();
         } else if (uiState instanceof HomeUiState.UnknownError) {
            $composer.Y(1804907746);
            boolean retryChanged = $composer.X(viewModel);
            Object retryAction = $composer.E();
            if (retryChanged || retryAction == empty) {
               retryAction = new HomeViewModelAction(viewModel, (byte) 1);
               $composer.u(retryAction);
            }

            // Each error banner receives only its retry callback, and viewModel is the one
            // dependency checked before the stored callback is reused.
            ErrorBannerKt.UnknownErrorBanner(0, 2, $composer, null, (Function0) retryAction);
            $composer.S();
         } else if (uiState instanceof HomeUiState.NetworkError) {
            $composer.Y(1804913058);
            boolean retryChanged = $composer.X(viewModel);
            Object retryAction = $composer.E();
            if (retryChanged || retryAction == empty) {
               retryAction = new HomeViewModelAction(viewModel, (byte) 2);
               $composer.u(retryAction);
            }

            ErrorBannerKt.NetworkErrorBanner(0, 2, $composer, null, (Function0) retryAction);
            $composer.S();
         } else {
            // Any HomeUiState that is none of the four handled types stops composition by throwing
            // from CommonUtils.noBranchMatched.
            if (!(uiState instanceof HomeUiState.HomeData)) {
               throw CommonUtils.noBranchMatched(1804906503, $composer);
            }

            $composer.Y(118006689);
            HomeUiState.HomeData content = (HomeUiState.HomeData) uiState;
            // Padding is applied to the data content alone, and contentModifier is passed to
            // HomeContent as its last modifier argument.
            Modifier contentModifier = PaddingKt.e(companion, padding);
            boolean closeBlockChanged = $composer.X(viewModel);
            Object closeBlockValue = $composer.E();
            if (closeBlockChanged || closeBlockValue == empty) {
               // A one-argument callable bound to viewModel that forwards to its closeBlock method
               // taking a HomeBlock.
               closeBlockValue = new HomeFragmentKt$HomeScreen$3$1$3$1(1, viewModel, HomeViewModel.class, "closeBlock",
                       "closeBlock(Lio/zalritec/stashapp/ui/home/model/HomeBlock;)V", 0);
               $composer.u(closeBlockValue);
            }

            // The stored value is cast through KFunction to Function1 so HomeContent can call it
            // with a single block.
            Function1 it = (Function1) (KFunction) closeBlockValue;
            MutableState editState = this.editState$delegate;
            boolean sortedHabitsChanged = $composer.X(editState);
            Object sortedHabitsValue = $composer.E();
            if (sortedHabitsChanged || sortedHabitsValue == empty) {
               // StateUpdateAction2 yields the one-argument callbacks and StateUpdateAction the
               // zero-argument ones; both wrap editState with a byte tag, and tag 22 is passed to
               // both classes, for onPauseReminders and onAddFood.
               sortedHabitsValue = new StateUpdateAction2(editState, (byte) 23);
               $composer.u(sortedHabitsValue);
            }

            Function1 onSortedHabitsChange = (Function1) sortedHabitsValue;
            boolean sortedTasksChanged = $composer.X(editState);
            Object sortedTasksValue = $composer.E();
            if (sortedTasksChanged || sortedTasksValue == empty) {
               sortedTasksValue = new StateUpdateAction2(editState, (byte) 24);
               $composer.u(sortedTasksValue);
            }

            Function1 onSortedTasksChange = (Function1) sortedTasksValue;
            // The bitwise | evaluates every check in the chain rather than stopping at the first
            // true one, and the callback is rebuilt if viewModel or coilMem reports a change.
            boolean medicationClickChanged = $composer.X(viewModel) | $composer.X(coilMem);
            Object medicationClickValue = $composer.E();
            if (medicationClickChanged || medicationClickValue == empty) {
               // Both HomeUrlHandler callbacks hold viewModel and coilMem and differ only in the
               // byte tag, 0 for onMedicationClick and 1 for onPillClick.
               medicationClickValue = new HomeUrlHandler(viewModel, coilMem, (byte) 0);
               $composer.u(medicationClickValue);
            }

            Function1 onMedicationClick = (Function1) medicationClickValue;
            boolean pillClickChanged = $composer.X(viewModel) | $composer.X(coilMem);
            Object pillClickValue = $composer.E();
            if (pillClickChanged || pillClickValue == empty) {
               pillClickValue = new HomeUrlHandler(viewModel, coilMem, (byte) 1);
               $composer.u(pillClickValue);
            }

            Function1 onPillClick = (Function1) pillClickValue;
            boolean measurementChanged = $composer.X(editState);
            Object measurementValue = $composer.E();
            if (measurementChanged || measurementValue == empty) {
               measurementValue = new StateUpdateAction2(editState, (byte) 25);
               $composer.u(measurementValue);
            }

            Function1 onAddMeasurement = (Function1) measurementValue;
            boolean moodActionChanged = $composer.X(editState);
            Object moodActionValue = $composer.E();
            if (moodActionChanged || moodActionValue == empty) {
               moodActionValue = new StateUpdateAction2(editState, (byte) 26);
               $composer.u(moodActionValue);
            }

            Function1 onAddMoodAction = (Function1) moodActionValue;
            boolean pauseRemindersChanged = $composer.X(editState);
            Object pauseRemindersValue = $composer.E();
            if (pauseRemindersChanged || pauseRemindersValue == empty) {
               pauseRemindersValue = new StateUpdateAction(editState, (byte) 22);
               $composer.u(pauseRemindersValue);
            }

            Function0 onPauseReminders = (Function0) pauseRemindersValue;
            boolean pauseEverythingChanged = $composer.X(editState);
            Object pauseEverythingValue = $composer.E();
            if (pauseEverythingChanged || pauseEverythingValue == empty) {
               pauseEverythingValue = new StateUpdateAction(editState, (byte) 20);
               $composer.u(pauseEverythingValue);
            }

            Function0 onPauseEverything = (Function0) pauseEverythingValue;
            boolean foodChanged = $composer.X(editState);
            Object foodValue = $composer.E();
            if (foodChanged || foodValue == empty) {
               foodValue = new StateUpdateAction2(editState, (byte) 22);
               $composer.u(foodValue);
            }

            Function1 onAddFood = (Function1) foodValue;
            boolean waterChanged = $composer.X(editState);
            Object waterValue = $composer.E();
            if (waterChanged || waterValue == empty) {
               waterValue = new StateUpdateAction(editState, (byte) 21);
               $composer.u(waterValue);
            }

            Function0 onAddWater = (Function0) waterValue;
            // ObserverRegistrar is the only callback here that depends on all three of viewModel,
            // editState and coilMem, so a change in any of them rebuilds it.
            boolean medicationChanged = $composer.X(viewModel) | $composer.X(editState) | $composer.X(coilMem);
            Object medicationValue = $composer.E();
            if (medicationChanged || medicationValue == empty) {
               medicationValue = new ObserverRegistrar(viewModel, editState, coilMem, (byte) 18);
               $composer.u(medicationValue);
            }

            Function1 onAddMedication = (Function1) medicationValue;
            // HomeContent takes twelve callbacks positionally after the data and list state;
            // several share the types Function0 or Function1, so swapping two arguments here would
            // still compile but wire the wrong action.
            HomeFragmentKt.HomeContent(content, this.listState, it, onSortedHabitsChange, onSortedTasksChange, onMedicationClick,
                    onPillClick, onAddMeasurement, onAddMoodAction, onPauseReminders, onPauseEverything, onAddFood, onAddWater,
                    onAddMedication, contentModifier, $composer, 0);
            $composer.S();
         }

         // The flag is read again from the same State instead of reusing refreshing from the top,
         // so the indicator gets the value current at this point.
         boolean indicatorRefreshing = (Boolean) refreshingState.getValue();
         BiasAlignment alignment = Alignment.Companion.b;
         // Emitted after the branch content, the indicator is the Box's last child and so is drawn
         // above it, placed with Alignment.Companion.b through the box scope.
         PullRefreshIndicatorKt.b(indicatorRefreshing, state, BoxScopeInstance.INSTANCE.align(companion, alignment), 0L, 0L, $composer, 64);
         $composer.w();
      } else {
         // Reached only when the masked flags equal 18, in which case nothing in the body above is
         // emitted.
         $composer.O();
      }

      // The lambda yields no value, so Unit is returned on both the emitting and the skipped path.
      return Unit.INSTANCE;
   }
}
