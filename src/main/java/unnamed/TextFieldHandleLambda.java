/*
 * A two-argument composable body shared by two unrelated uses, told apart by the mode set in
 * whichever constructor ran. The fields are typed Object and hold different values per mode, and
 * invoke casts them back, so each field must be read with the meaning its constructor gave it. In
 * mode 1 it emits one layout node whose measure policy is built from the text-field state, then
 * draws the selection and cursor handles. In mode 0 it lays out a Scaffold whose top bar and body
 * are remembered composable lambdas.
 */
package unnamed;

import android.content.Context;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.CoreTextFieldKt$CoreTextField$8$1$1$2;
import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.WindowInfo;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.unit.Density;

import io.zalritec.stashapp.domain.model.base.AppTheme;
import io.zalritec.stashapp.domain.model.base.RatingType;
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// mode 0: settings screen scaffold; mode 1: text field selection handles
public final class TextFieldHandleLambda
    implements Function2 {
  /**
   * Set to 1 by the text-field constructor and 0 by the settings constructor. invoke treats any
   * non-zero value as the text-field case.
   */
  public final byte mode;
  /**
   * In mode 0, manager, textState, windowInfo, scope, value, offsetMapping, bringIntoViewRequester
   * and density hold, in that order, the modifier, back dispatcher, theme, sheet state, context,
   * item action, rating type and rating action.
   */
  public final Object manager;
  public final Object textState;
  /**
   * In mode 0 this holds the settings sheet flag, which is passed on to SettingsSheetContent.
   */
  public final boolean showHandles;
  public final Object windowInfo;
  public final Object scope;
  public final Function1 onValueChange;
  public final Object value;
  public final Object offsetMapping;
  public final Object density;
  public final Object bringIntoViewRequester;
  /**
   * Changed flags from the caller. They go to the measure policy in mode 1 and to
   * SettingsSheetContent in mode 0.
   */
  public final int flags;

  public TextFieldHandleLambda(TextFieldSelectionManager textfieldselectionmanager,
      LegacyTextFieldState legacytextfieldstate, boolean handleState,
      WindowInfo windowinfo, CoroutineScope coroutinescope, Function1 function1,
      TextFieldValue textfieldvalue, OffsetMapping offsetmapping, Density density,
      BringIntoViewRequester bringintoviewrequester, int changedflags) {
    super();
    this.mode = 1;
    this.manager = textfieldselectionmanager;
    this.textState = legacytextfieldstate;
    this.showHandles = handleState;
    this.windowInfo = windowinfo;
    this.scope = coroutinescope;
    this.onValueChange = function1;
    this.value = textfieldvalue;
    this.offsetMapping = offsetmapping;
    this.density = density;
    this.bringIntoViewRequester = bringintoviewrequester;
    this.flags = changedflags;
  }

  public TextFieldHandleLambda(Modifier modifier,
      OnBackPressedDispatcher onbackpresseddispatcher, AppTheme apptheme,
      MultiTypeModalBottomSheetState multistatemodalbottomsheet, Context context,
      int changedflags, Function1 callback, boolean settingssheetstate,
      Function1 itemaction, RatingType ratingtype, Function1 ratingaction) {
    super();
    this.mode = 0;
    this.manager = modifier;
    this.textState = onbackpresseddispatcher;
    this.windowInfo = apptheme;
    this.scope = multistatemodalbottomsheet;
    this.value = context;
    this.flags = changedflags;
    this.onValueChange = callback;
    this.showHandles = settingssheetstate;
    this.offsetMapping = itemaction;
    this.bringIntoViewRequester = ratingtype;
    this.density = ratingaction;
  }

  @Override
  public final Object invoke(Object composerobj, Object changedobj) {
    byte b = mode;
    Unit unit;
    if (b != 0) {
      TextFieldSelectionManager textfieldselectionmanager = (TextFieldSelectionManager) manager;
      LegacyTextFieldState legacytextfieldstate = (LegacyTextFieldState) textState;
      WindowInfo windowinfo = (WindowInfo) windowInfo;
      CoroutineScope coroutinescope = (CoroutineScope) scope;
      TextFieldValue textfieldvalue = (TextFieldValue) value;
      OffsetMapping offsetmapping = (OffsetMapping) offsetMapping;
      Density density = (Density) this.density;
      BringIntoViewRequester bringintoviewrequester = (BringIntoViewRequester) bringIntoViewRequester;
      Composer composer = (Composer) composerobj;
      int changed = (Integer) changedobj;
      // The first argument is false only when the low two changed bits equal 2. For example,
      // changed 2 passes false and lets the composer skip, while 0 or 3 passes true.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
        CoreTextFieldKt$CoreTextField$8$1$1$2 measurepolicy = new CoreTextFieldKt$CoreTextField$8$1$1$2(legacytextfieldstate, textfieldselectionmanager, windowinfo, coroutinescope, onValueChange,
            textfieldvalue, offsetmapping, density, bringintoviewrequester, flags);
        int compositekeyhash = Long.hashCode(composer.getCompositeKeyHashCode());
        PersistentCompositionLocalMap compositionlocalmap = composer.getCurrentCompositionLocalMap();
        Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
        // A missing applier goes to invalidApplier. The throw null after it stops the branch from
        // continuing.
        if (composer.getApplier() == null) {
          ComposablesKt.invalidApplier();
          throw null;
        }
        composer.startReusableNode();
        // An existing node is reused on recomposition. Only while inserting is a new node created
        // from LayoutNode.U.
        if (!composer.getInserting()) {
          composer.useNode();
        } else {
          composer.createNode(LayoutNode.U);
        }

        // Measure policy, composition locals and key hash are set before Updater.b, and the
        // modifier after it. Keep this order when adding setters.
        Updater.c(composer, measurepolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        Updater.c(composer, compositionlocalmap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        Updater.c(composer, compositekeyhash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        Updater.b(composer);
        Updater.c(composer, modifier, ComposeUiNode.Companion.getSetModifier());
        composer.endNode();
        boolean showselectionhandles;
        // Selection handles show only when the handle state is not None, coordinates exist,
        // coordinates.a() is true and showHandles is true.
        if (legacytextfieldstate.a() != HandleState.None && legacytextfieldstate.c() != null) {
          LayoutCoordinates coordinates = legacytextfieldstate.c();
          showselectionhandles = coordinates.a() && showHandles;
        } else {
          showselectionhandles = false;
        }

        CoreTextFieldKt.c(textfieldselectionmanager, showselectionhandles, composer, 0);
        // The cursor handle needs HandleState.Cursor and showHandles. Each path opens a replace
        // group with its own key, so switching paths swaps the group instead of reusing the other
        // path's slots.
        if (legacytextfieldstate.a() == HandleState.Cursor && showHandles) {
          composer.startReplaceGroup(-713510518);
          CoreTextFieldKt.d(textfieldselectionmanager, composer, 0);
          composer.endReplaceGroup();
        } else {
          composer.startReplaceGroup(-713433638);
          composer.endReplaceGroup();
        }
      } else {
        // Skipping keeps the earlier output when the inputs are known unchanged.
        composer.skipToGroupEnd();
      }

      unit = Unit.INSTANCE;
    } else {
      Modifier modifier = (Modifier) manager;
      OnBackPressedDispatcher onbackpresseddispatcher = (OnBackPressedDispatcher) textState;
      AppTheme apptheme = (AppTheme) windowInfo;
      MultiTypeModalBottomSheetState multistatemodalbottomsheetstate = (MultiTypeModalBottomSheetState) scope;
      Context context = (Context) value;
      Function1 itemaction = (Function1) offsetMapping;
      RatingType ratingtype = (RatingType) bringIntoViewRequester;
      Function1 ratingaction = (Function1) density;
      Composer composer = (Composer) composerobj;
      int changed = (Integer) changedobj;
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
        // The top bar is an AppBarActions of kind 2 and the body is SettingsSheetContent, each
        // remembered under its own key with flags 54. The other Scaffold slots get null, zero or
        // false, and the last two ints are passed as is.
        ScaffoldKt.a(modifier, null, ComposableLambdaKt.rememberComposableLambda(1044343177, true, new AppBarActions(onbackpresseddispatcher, (byte) 2), composer, 54), null, null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdaKt.rememberComposableLambda(261339394, true, new SettingsSheetContent(apptheme, multistatemodalbottomsheetstate, context, flags, onValueChange, showHandles, itemaction,
            ratingtype, ratingaction), composer, 54), composer, 0x180, 0x1FFFA);
      } else {
        // Skipping keeps the earlier scaffold when the inputs are known unchanged.
        composer.skipToGroupEnd();
      }

      unit = Unit.INSTANCE;
    }

    return unit;
  }
}
