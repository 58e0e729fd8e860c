/*
 * Puts five Compose bodies and one coroutine-context fold step behind a single Function2, where
 * variant picks the body that invoke runs and captured and flag carry that body's inputs. Variants
 * 0 and 2 and the default hand their inputs straight to library or theme composables. Variant 1
 * builds a row holding a label and a switch, variant 4 builds an event card, and variant 3 merges
 * coroutine context elements. Each layout node goes through the same sequence: K, then N or s
 * depending on h, then the Updater writes, then the children, then a matching w, so nested nodes
 * must close in reverse order of opening.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SwitchKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import coil3.compose.SingletonAsyncImageKt;
import io.zalritec.stashapp.domain.model.Event;
import io.zalritec.stashapp.domain.model.Image;
import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.theme.ThemeKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;
import io.zalritec.stashapp.ui.compose.utils.AsyncImagePainterKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CopyableThreadContextElement;

/* Several captured lambda bodies; variant selects which one invoke runs. */
public final class ComposeContentLambda6 implements Function2 {
    /**
     * Picks the switch branch in invoke: 0 to 4 pick their own case, and any other value (5 from
     * the fourth constructor, or any byte passed to the third) runs the default theme body.
     */
    public final byte variant;
    /**
     * The body's main input, cast per variant: a Modifier, a Function1, a
     * TextFieldSelectionManager, a Ref.ObjectRef holding a CoroutineContext, an Event or a
     * ComposableLambdaImpl.
     */
    public final Object captured;
    /**
     * The boolean read by the selected body, for example the switch state in variant 1 or whether
     * variant 4 shows its text block.
     */
    public final boolean flag;

    /**
     * Ignores changed and turns the int enabled into a flag, so any nonzero value, such as 2,
     * counts as true.
     */
    public ComposeContentLambda6(int changed, int enabled, Modifier modifier) {
        this.variant = 0;
        this.captured = modifier;
        this.flag = enabled != 0;
    }

    /**
     * The trailing int is ignored; only the manager and the boolean are kept for variant 2.
     */
    public ComposeContentLambda6(TextFieldSelectionManager textFieldSelectionManager, boolean z, int i) {
        this.variant = 2;
        this.captured = textFieldSelectionManager;
        this.flag = z;
    }

    /**
     * The only constructor that can produce variants 1 and 3, because the caller supplies the byte
     * directly.
     */
    public ComposeContentLambda6(Object obj, boolean z, byte b) {
        this.variant = b;
        this.captured = obj;
        this.flag = z;
    }

    /**
     * Fixes variant at 5, which has no case of its own and so runs the default StashTheme body;
     * the int argument is dropped.
     */
    public ComposeContentLambda6(boolean z, ComposableLambdaImpl content, int i) {
        this.variant = 5;
        this.flag = z;
        this.captured = content;
    }

    /**
     * Variant 4 draws the event card; flag decides whether the title and start-time column is
     * emitted under the image.
     */
    public ComposeContentLambda6(boolean z, Event event) {
        this.variant = 4;
        this.flag = z;
        this.captured = event;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The node setters and the factory are read once, before the switch; only the
        // layout-building cases 1 and 4 use them.
        ComposeNodeSetter setModifier = ComposeUiNode.Companion.c;
        ComposeNodeSetter setCompositeKeyHash = ComposeUiNode.Companion.i;
        ComposeNodeSetter setResolvedCompositionLocals = ComposeUiNode.Companion.e;
        ComposeNodeSetter setMeasurePolicy = ComposeUiNode.Companion.f;
        LayoutNodeFactory nodeFactory = LayoutNode.U;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                // The boolean flag is passed as 1 or 0 because this call takes an int in that
                // position.
                AndroidCursorHandle_androidKt.b(RecomposeScopeImplKt.a(1), this.flag ? 1 : 0, (Composer) obj, (Modifier) this.captured);
                return unit;
            }
            case 1: {
                Function1 function1 = (Function1) this.captured;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Both arguments come from bit tests on the incoming int: for example, 3 gives 1
                // and true, while 2 gives 0 and false; otherwise the else branch calls O and emits
                // nothing.
                if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                    Modifier.Companion companion = Modifier.Companion.a;
                    Modifier sizeModifier = SizeKt.e(SizeKt.d(companion, 1.0f), 48.0f);
                    boolean z = this.flag;
                    // The non-short-circuit | makes sure both X and b run on every pass, keeping
                    // the composer's comparison slots in step even when the first one already
                    // reports true.
                    boolean changed = composer.X(function1) | composer.b(z);
                    Object remembered = composer.E();
                    if (changed || remembered == Composer.Companion.a) {
                        // The click handler captures the same function1 and z that the switch
                        // uses, so a tap on the row and the switch itself both work from the same
                        // callback and current value.
                        remembered = new FlagFunctionLambda(function1, z, (byte) 2);
                        composer.u(remembered);
                    }
                    Modifier paddedModifier = PaddingKt.j(ClickableKt.c(15, sizeModifier, null, (Function0) remembered, false), 16.0f, 0.0f, 12.0f, 0.0f, 10);
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);
                    int hashCode = Long.hashCode(composer.p());
                    PersistentCompositionLocalMap localMap = composer.r();
                    Modifier materialized = ComposedModifierKt.c(composer, paddedModifier);
                    // If ComposablesKt.a returns, throw null still ends this path with a
                    // NullPointerException, so the node-building code below runs only when l() is
                    // non-null.
                    if (composer.l() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.K();
                    // Depending on h, the node is either created through nodeFactory or taken
                    // through s; the Updater writes that follow run in both cases.
                    if (composer.h()) {
                        composer.N(nodeFactory);
                    } else {
                        composer.s();
                    }
                    Updater.c(composer, rowPolicy, setMeasurePolicy);
                    Updater.c(composer, localMap, setResolvedCompositionLocals);
                    Updater.c(composer, hashCode, setCompositeKeyHash);
                    Updater.b(composer);
                    Updater.c(composer, materialized, setModifier);
                    // Receives 1.0f and true on the bare modifier, and the result is given to the
                    // label text only, not to the switch.
                    Modifier weighted = RowScopeInstance.a.a(companion, 1.0f, true);
                    String text = StringResources_androidKt.b(2132018047, composer);
                    TextStyle style = MaterialTheme.c(composer).g;
                    MaterialTheme.a(composer);
                    // The extra colour set is looked up as an untyped local, and anything that is
                    // not an AppExtraColors is treated the same as a missing one.
                    Object local = composer.o(ExtraColorsKt.LocalExtraColors);
                    AppExtraColors colors = local instanceof AppExtraColors ? (AppExtraColors) local : null;
                    if (colors != null) {
                        TextKt.b(text, weighted, colors.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65528);
                        // The switch gets the row's boolean and the caller's function1 directly,
                        // so the callback is invoked directly when the switch itself is toggled.
                        SwitchKt.a(z, function1, null, false, null, composer, 0);
                        // This w pairs with the K that opened the row; it is reached only on the
                        // branch where the colour set was found.
                        composer.w();
                    } else {
                        // Reports the missing colour set through ErrorUtils.error; if that call
                        // returns, the case hands back null instead of Unit.
                        ErrorUtils.error(InlineHelpers.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                        unit = null;
                    }
                } else {
                    composer.O();
                }
                return unit;
            }
            case 2: {
                // The flag and the selection manager pass through unchanged; the fixed
                // RecomposeScopeImplKt.a(1) result fills the last argument.
                CoreTextFieldKt.c((TextFieldSelectionManager) this.captured, this.flag, (Composer) obj, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 3: {
                // The ObjectRef holds the context still waiting to be merged, and this step
                // removes matched keys from it, so the value changes across repeated calls during
                // a fold.
                Ref.ObjectRef objectRef = (Ref.ObjectRef) this.captured;
                CoroutineContext coroutineContext = (CoroutineContext) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                CoroutineContext result;
                // Elements that are not CopyableThreadContextElement are added to the accumulated
                // context as they are.
                if (!(element instanceof CopyableThreadContextElement)) {
                    result = coroutineContext.plus(element);
                } else {
                    CoroutineContext.Element existing = ((CoroutineContext) objectRef.element).get(element.getKey());
                    // With no matching key in the other context, flag chooses between adding
                    // copyForChild() and adding the original element.
                    if (existing == null) {
                        CopyableThreadContextElement copyable = (CopyableThreadContextElement) element;
                        result = coroutineContext.plus(this.flag ? copyable.copyForChild() : copyable);
                    } else {
                        // Takes the key out of the pending context so it cannot be merged again,
                        // then adds mergeForChild(existing). For example, folding element E with
                        // key K against a pending context holding E' with key K adds
                        // E.mergeForChild(E') and leaves the pending context without K.
                        objectRef.element = ((CoroutineContext) objectRef.element).minusKey(element.getKey());
                        result = coroutineContext.plus(((CopyableThreadContextElement) element).mergeForChild(existing));
                    }
                }
                return result;
            }
            case 4: {
                Event event = (Event) this.captured;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                // Uses the same bit tests on the int as variant 1; the else branch calls O and
                // draws nothing for this pass.
                if (composer2.t(intValue2 & 1, (intValue2 & 3) != 2)) {
                    Arrangement.Vertical verticalArrangement = Arrangement.b;
                    BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.m;
                    // The outer column wraps both the image box and, when flag is set, the text
                    // column; its K is closed by the final w of this case.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer2, 0);
                    int hashCode = Long.hashCode(composer2.p());
                    PersistentCompositionLocalMap localMap = composer2.r();
                    Modifier.Companion modifier = Modifier.Companion.a;
                    Modifier materialized = ComposedModifierKt.c(composer2, modifier);
                    if (composer2.l() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer2.K();
                    if (composer2.h()) {
                        composer2.N(nodeFactory);
                    } else {
                        composer2.s();
                    }
                    Updater.c(composer2, columnPolicy, setMeasurePolicy);
                    Updater.c(composer2, localMap, setResolvedCompositionLocals);
                    Updater.c(composer2, hashCode, setCompositeKeyHash);
                    Updater.b(composer2);
                    Updater.c(composer2, materialized, setModifier);
                    // 16:9 cover image box
                    Modifier aspectModifier = AspectRatioKt.a(modifier, 1.7777778f, false);
                    // The box holding the image is a child of the outer column and is closed by
                    // the w right after the image call.
                    MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.a, false);
                    int boxHashCode = Long.hashCode(composer2.p());
                    PersistentCompositionLocalMap boxLocalMap = composer2.r();
                    Modifier boxMaterialized = ComposedModifierKt.c(composer2, aspectModifier);
                    if (composer2.l() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer2.K();
                    if (composer2.h()) {
                        composer2.N(nodeFactory);
                    } else {
                        composer2.s();
                    }
                    Updater.c(composer2, boxPolicy, setMeasurePolicy);
                    Updater.c(composer2, boxLocalMap, setResolvedCompositionLocals);
                    InlineHelpers.setCompositeKeyHash(boxHashCode, composer2, setCompositeKeyHash, composer2);
                    Updater.c(composer2, boxMaterialized, setModifier);
                    Image image = event.cover;
                    // Without a cover, the URL passed to the request is null; the event title is
                    // used as the image's description text.
                    SingletonAsyncImageKt.a(AsyncImagePainterKt.rememberImageRequest(image != null ? image.url : null, null, null, null,
                            composer2, 0, 30), event.title, ClipKt.a(SizeKt.c, MaterialTheme.b(composer2).b), null,
                            ContentScale.Companion.a, composer2, 1572864, 1976);
                    composer2.w();
                    // Each branch brackets its content between Y with its own key and a matching
                    // S, so the group structure is balanced whether or not the text block is
                    // shown.
                    if (this.flag) {
                        composer2.Y(392341092);
                        // The text column gets padding of 16 from the bare modifier and is nested
                        // inside the outer column, after the image box.
                        Modifier textColumnModifier = PaddingKt.f(modifier, 16.0f);
                        ColumnMeasurePolicy textColumnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer2, 0);
                        int textHashCode = Long.hashCode(composer2.p());
                        PersistentCompositionLocalMap textLocalMap = composer2.r();
                        Modifier textMaterialized = ComposedModifierKt.c(composer2, textColumnModifier);
                        if (composer2.l() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer2.K();
                        if (composer2.h()) {
                            composer2.N(nodeFactory);
                        } else {
                            composer2.s();
                        }
                        Updater.c(composer2, textColumnPolicy, setMeasurePolicy);
                        Updater.c(composer2, textLocalMap, setResolvedCompositionLocals);
                        InlineHelpers.setCompositeKeyHash(textHashCode, composer2, setCompositeKeyHash, composer2);
                        Updater.c(composer2, textMaterialized, setModifier);
                        String title = event.title;
                        TextStyle titleStyle = MaterialTheme.c(composer2).e;
                        MaterialTheme.a(composer2);
                        DynamicProvidableCompositionLocal localExtraColors = ExtraColorsKt.LocalExtraColors;
                        // Each text looks up the colour set separately; the title uses textPrimary
                        // and the start time uses textSecondary.
                        Object titleLocal = composer2.o(localExtraColors);
                        AppExtraColors titleColors = titleLocal instanceof AppExtraColors ? (AppExtraColors) titleLocal : null;
                        if (titleColors == null) {
                            ErrorUtils.error(InlineHelpers.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                            // This early return leaves the case before the w and S calls below,
                            // and returns null rather than Unit.
                            return null;
                        }
                        TextKt.b(title, null, titleColors.textPrimary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer2, 0,
                                0, 65530);
                        // Only one side gets padding, 4, which sets the start time apart from the
                        // title above it.
                        Modifier startTimeModifier = PaddingKt.j(modifier, 0.0f, 4.0f, 0.0f, 0.0f, 13);
                        String formattedStartTime = event.formattedStartTime;
                        TextStyle startTimeStyle = MaterialTheme.c(composer2).h;
                        MaterialTheme.a(composer2);
                        Object startTimeLocal = composer2.o(localExtraColors);
                        AppExtraColors startTimeColors = startTimeLocal instanceof AppExtraColors ? (AppExtraColors) startTimeLocal : null;
                        if (startTimeColors == null) {
                            ErrorUtils.error(InlineHelpers.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                            return null;
                        }
                        TextKt.b(formattedStartTime, startTimeModifier, startTimeColors.textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, startTimeStyle, composer2,
                                48, 0, 65528);
                        // Closes the text column; the S that follows ends the group opened by
                        // Y(392341092).
                        composer2.w();
                        composer2.S();
                    } else {
                        composer2.Y(392934990);
                        composer2.S();
                    }
                    // Closes the outer column that was opened before the image box.
                    composer2.w();
                } else {
                    composer2.O();
                }
                return unit;
            }
            default: {
                // The fixed argument from RecomposeScopeImplKt.a(49) goes last, after flag, the
                // captured content and the composer.
                ThemeKt.StashTheme(this.flag, (ComposableLambdaImpl) this.captured, (Composer) obj, RecomposeScopeImplKt.a(49));
                return unit;
            }
        }
    }
}
