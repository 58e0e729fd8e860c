/*
 * Draws one of many different Compose UI bodies from a single two-argument function object,
 * choosing the body by the kind byte set at construction. Each constructor stores up to three
 * captured values into first, second and third, in a slot order that varies by constructor. Some
 * constructors fix kind to a constant (3, 4, 11, 16 or 29), while others take it from the caller.
 * When invoke receives a Composer and an Integer flags value, it casts the three slots to the
 * types the chosen branch expects. It then either hands them to a screen-level composable or
 * builds a small box or row layout inline. Kinds 0 to 28 each have a case; every other kind, 29
 * included, runs the default branch that draws a filter option row.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.animation.SingleValueAnimationKt;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material.AppBarDefaults;
import androidx.compose.material.ContentAlphaKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.viewinterop.AndroidViewBindingKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.navigation.NavController;

import coil3.compose.SingletonAsyncImagePainterKt;

import io.zalritec.stashapp.domain.model.CustomCollection;
import io.zalritec.stashapp.domain.model.CustomCollectionListType;
import io.zalritec.stashapp.domain.model.base.AppTheme;
import io.zalritec.stashapp.domain.model.base.RatingType;
import io.zalritec.stashapp.domain.model.feed.FeedNews;
import io.zalritec.stashapp.domain.model.game.GameWithReview;
import io.zalritec.stashapp.domain.model.review.GameStatus;
import io.zalritec.stashapp.ui.auth.email_signin.email.EmailScreenKt;
import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.base.ExtraTypographyKt;
import io.zalritec.stashapp.ui.compose.components.AppBarKt;
import io.zalritec.stashapp.ui.compose.components.GameCardKt;
import io.zalritec.stashapp.ui.compose.extension.ModifierKt;
import io.zalritec.stashapp.ui.compose.states.MultiTypeModalBottomSheetState;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography;
import io.zalritec.stashapp.ui.custom_collection.creation.model.CollectionColor;
import io.zalritec.stashapp.ui.custom_collection.creation.screens.CreateCCMainInfoScreenKt;
import io.zalritec.stashapp.ui.custom_collection.detail.CCDetailFragmentKt;
import io.zalritec.stashapp.ui.custom_collection.list.CCListFragmentKt;
import io.zalritec.stashapp.ui.custom_collection.list.CCListViewModel;
import io.zalritec.stashapp.ui.feed.news.FeedNewsFragmentKt;
import io.zalritec.stashapp.ui.game.review.CreateReviewScreenKt;
import io.zalritec.stashapp.ui.game.review.CreateReviewViewModel;
import io.zalritec.stashapp.ui.game.review.components.EditGameReviewScreenKt;
import io.zalritec.stashapp.ui.game.review.models.CreateReviewUiState;
import io.zalritec.stashapp.ui.search.filter.model.CatalogFilterUiState;
import io.zalritec.stashapp.ui.search.filter.model.FilterFieldOption;
import io.zalritec.stashapp.ui.search.filter.screens.FilterFieldOptionsScreenKt;
import io.zalritec.stashapp.ui.settings.account.AccountSettingsFragmentKt;
import io.zalritec.stashapp.ui.settings.account.model.AccountSettingsUiState;
import io.zalritec.stashapp.ui.settings.appearance.AppearanceFragmentKt;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

import kotlinx.collections.immutable.ImmutableList;

/**
 * Holds a kind tag and three untyped captured values. Invoking it with a Composer and a
 * changed-flags Integer runs the body the tag selects. The slots have no fixed type: the casts in
 * each branch are the only contract. A constructor and the branch its kind selects must therefore
 * agree on which slot holds what, or invoke throws ClassCastException.
 */
public final class CollectionColorItemUpdate implements Function2 {
    /**
     * Branch selector, read once at the top of invoke. Values 0 to 28 have their own case. Any
     * other value, such as the 29 set by the FilterFieldOption constructor, falls to the default
     * branch.
     */
    public final byte kind;
    /**
     * Third captured value. In many branches it is the Modifier passed down. In others it holds a
     * lambda, an animation State, a view model, a sheet state, a String or a TextStyle, depending
     * on kind.
     */
    public final Object third;
    /**
     * First captured value. Often this is the Function0 callback the branch wires to a click, but
     * depending on kind it can be a domain object, a state holder, a dispatcher or a
     * NavController.
     */
    public final Object first;
    /**
     * Second captured value. It usually carries the data being displayed, such as a collection,
     * list, enum-like option or UI state, but its type is fixed only by the branch cast.
     */
    public final Object second;

    /**
     * General form: the three values land in first, second and third in argument order. The
     * caller's byte decides which branch will read them.
     */
    public CollectionColorItemUpdate(Object firstValue, Object secondValue, Object thirdValue, byte b) {
        this.kind = b;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
    }

    /**
     * The Function0 goes into first rather than following argument order. This suits branches that
     * cast first to Function0 and read the shown value from second.
     */
    public CollectionColorItemUpdate(Serializable secondValue, Object thirdValue, Function0 function0, byte b) {
        this.kind = b;
        this.second = secondValue;
        this.third = thirdValue;
        this.first = function0;
    }

    /**
     * Keeps the Enum in second, the Function0 in first and the Modifier in third. That is the
     * layout read by branches that show a value from second, click through first and lay out with
     * third.
     */
    public CollectionColorItemUpdate(Enum secondValue, Function0 firstValue, Modifier thirdValue, int defaults, byte b) {
        this.kind = b;
        this.second = secondValue;
        this.first = firstValue;
        this.third = thirdValue;
    }

    /**
     * Always tags kind 16, so invoke forwards the Modifier, the selection manager and the content
     * lambda to CoreTextFieldKt.b.
     */
    public CollectionColorItemUpdate(Modifier thirdValue, TextFieldSelectionManager firstValue, ComposableLambdaImpl secondValue, int changed) {
        this.kind = (byte) 16;
        this.third = thirdValue;
        this.first = firstValue;
        this.second = secondValue;
    }

    /**
     * Same slot layout as the first constructor, with kind supplied by the caller.
     */
    public CollectionColorItemUpdate(Object firstValue, Object secondValue, Object thirdValue, int changed, byte b) {
        this.kind = b;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
    }

    /**
     * Tags kind 29, which has no case of its own. invoke therefore reaches the default branch and
     * draws a filter option row from these three values.
     */
    public CollectionColorItemUpdate(Modifier thirdValue, FilterFieldOption secondValue, Function0 firstValue, int changed) {
        this.kind = (byte) 29;
        this.third = thirdValue;
        this.second = secondValue;
        this.first = firstValue;
    }

    /**
     * Tags kind 3: a box whose placement callback writes into the given MutableState before the
     * content lambda runs inside it.
     */
    public CollectionColorItemUpdate(Modifier thirdValue, MutableState firstValue, ComposableLambdaImpl secondValue) {
        this.kind = (byte) 3;
        this.third = thirdValue;
        this.first = firstValue;
        this.second = secondValue;
    }

    /**
     * Tags kind 11: the header area of a custom collection, showing its image when it has one and
     * a colored strip otherwise.
     */
    public CollectionColorItemUpdate(CustomCollection secondValue, Function0 firstValue, Function1 thirdValue) {
        this.kind = (byte) 11;
        this.second = secondValue;
        this.first = firstValue;
        this.third = thirdValue;
    }

    /**
     * Tags kind 4: the view-binding factory, Modifier and release callback go to
     * AndroidViewBindingKt.a.
     */
    public CollectionColorItemUpdate(Function3 firstValue, Modifier thirdValue, Function1 secondValue, int changed) {
        this.kind = (byte) 4;
        this.first = firstValue;
        this.third = thirdValue;
        this.second = secondValue;
    }

    /**
     * Unpacks the Composer and the flags, then dispatches on kind. A null or non-Integer second
     * argument fails at the unboxing, before any branch runs. Every branch that completes normally
     * returns Unit. Branches that build UI inline first pass the low flag bits to composer.t and
     * call only composer.O() when that check is false.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Values shared by several branches are hoisted here. These are the alignment for the box
        // branches, the emptyValue that remembered slots are compared against, the four node
        // setters, the node factory and the Unit result.
        byte kind = this.kind;
        BiasAlignment defaultAlignment = Alignment.Companion.a;
        Object emptyValue = Composer.Companion.a;
        Modifier.Companion modifierCompanion = Modifier.Companion.a;
        NodeUpdateLambda setModifier = ComposeUiNode.Companion.c;
        NodeUpdateLambda setCompositeKeyHash = ComposeUiNode.Companion.i;
        NodeUpdateLambda setCompositionLocalMap = ComposeUiNode.Companion.e;
        NodeUpdateLambda setMeasurePolicy = ComposeUiNode.Companion.f;
        NodeFactoryLambda nodeConstructor = LayoutNode.U;
        Unit unit = Unit.a;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                {
                    // Delegating branch: the three slots go straight to the screen composable. The
                    // flags argument is RecomposeScopeImplKt.a of a per-branch constant, 1 here;
                    // other branches use 385, 7, 521 or 9.
                    Function0 function = (Function0) first;
                    ImmutableList immutableList = (ImmutableList) second;
                    Modifier modifier = (Modifier) third;
                    AccountSettingsFragmentKt.ConnectedPlatformsSection(function, immutableList, modifier, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 1:
                {
                    OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) first;
                    AccountSettingsUiState.Data data = (AccountSettingsUiState.Data) second;
                    Function1 function = (Function1) third;
                    // The second argument is false only when the low two bits of changed equal
                    // binary 10. For example, changed = 2 gives 2 & 3 = 2, so false; changed = 0
                    // or 3 gives true. The first argument is changed & 1, so 0 or 1.
                    if (composer.t(changed & 1, (changed & 3) != 2)) {
                        String title = StringResources_androidKt.b(2132018042, composer);
                        PaddingValuesImpl appBarPadding = AppBarDefaults.a;
                        // The top bar takes a string-resource title and the fixed 4.0F value in
                        // the elevation position. A navigation icon built from the back dispatcher
                        // (NavigationIconContent variant 0) and action content built from the
                        // account data and callback (AppBarActionsContent variant 0) are wrapped
                        // as composable lambdas.
                        AppBarKt.AppBarTitle(title,
                                ModifierKt.applyDrawModifier(WindowInsetsPadding_androidKt.a(modifierCompanion, WindowInsetsPadding_androidKt.b)),
                                null, 0L, null, null, 0L, 4.0F,
                                ComposableLambdaKt.b(1145716743, new NavigationIconContent(dispatcher, (byte) 0), composer),
                                ComposableLambdaKt.b(1295580542, new AppBarActionsContent(data, function, (byte) 0), composer), composer,
                                905969664, 124);
                    } else {
                        // When the check fails, this branch emits nothing and only composer.O()
                        // runs.
                        composer.O();
                    }
                    return unit;
                }
            case 2:
                {
                    Function0 onSave = (Function0) first;
                    DialogProperties properties = (DialogProperties) second;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                    // Forwards the callback, dialog properties and content lambda to
                    // AndroidDialog_androidKt.a.
                    AndroidDialog_androidKt.a(onSave, properties, content, composer, RecomposeScopeImplKt.a(385));
                    return unit;
                }
            case 3:
                {
                    Modifier modifier = (Modifier) third;
                    MutableState imgIntrinsicSize = (MutableState) first;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) second;
                    if (composer.t(changed & 1, (changed & 3) != 2)) {
                        // A PositionCallback is created only when composer.E() yields emptyValue,
                        // and that new object is passed to composer.u. On other passes the object
                        // composer.E() returns is reused, so the callback keeps writing into the
                        // same imgIntrinsicSize state.
                        Object positionCallback = composer.E();
                        if (positionCallback == emptyValue) {
                            positionCallback = new PositionCallback(imgIntrinsicSize, (byte) 0);
                            composer.u(positionCallback);
                        }
                        // The callback is attached to the incoming modifier, and BoxKt.c receives
                        // defaultAlignment with true for this box's measure policy.
                        Modifier positioned = OnGloballyPositionedModifierKt.a(modifier, (Function1) positionCallback);
                        MeasurePolicy measurePolicy = BoxKt.c(defaultAlignment, true);
                        // Inline node setup, repeated in the other box and row branches: a hash of
                        // composer.p(), the map from composer.r() and the materialized modifier
                        // are all gathered before the node is opened.
                        int hashCode = Long.hashCode(composer.p());
                        PersistentCompositionLocalMap compositionLocalMap = composer.r();
                        Modifier materialized = ComposedModifierKt.c(composer, positioned);
                        ComposeUiNode.kp.getClass();
                        // This path never falls through: ComposablesKt.a() runs, and if it
                        // returns, throw null raises a NullPointerException.
                        if (composer.l() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.K();
                        // composer.h() chooses between creating a fresh node from nodeConstructor
                        // with composer.N and calling composer.s() instead.
                        if (composer.h()) {
                            composer.N(nodeConstructor);
                        } else {
                            composer.s();
                        }
                        // The four setters are applied in a fixed order: measure policy,
                        // composition-local map, key hash, then, after Updater.b, the materialized
                        // modifier.
                        Updater.c(composer, measurePolicy, setMeasurePolicy);
                        Updater.c(composer, compositionLocalMap, setCompositionLocalMap);
                        Updater.c(composer, hashCode, setCompositeKeyHash);
                        Updater.b(composer);
                        Updater.c(composer, materialized, setModifier);
                        // The content lambda is called with flags 0 inside the open node. Its
                        // output becomes this box's children.
                        content.invoke(composer, Integer.valueOf(0));
                        // Each composer.K() in this method is matched by a composer.w() after the
                        // children, on every path that completes normally.
                        composer.w();
                    } else {
                        composer.O();
                    }
                    return unit;
                }
            case 4:
                {
                    Function3 factory = (Function3) first;
                    Modifier modifier = (Modifier) third;
                    Function1 onRelease = (Function1) second;
                    // Forwards the binding factory, Modifier and release callback, with flags from
                    // RecomposeScopeImplKt.a(7).
                    AndroidViewBindingKt.a(factory, modifier, onRelease, composer, RecomposeScopeImplKt.a(7));
                    return unit;
                }
            case 5:
                {
                    RatingType ratingType = (RatingType) first;
                    Function1 function = (Function1) second;
                    Modifier modifier = (Modifier) third;
                    // Rating-type picker: the current RatingType, its change callback and
                    // Modifier, passed through unchanged.
                    AppearanceFragmentKt.RatingTypeSettings(ratingType, function, modifier, composer, RecomposeScopeImplKt.a(385));
                    return unit;
                }
            case 6:
                {
                    AppTheme appTheme = (AppTheme) second;
                    Function0 function = (Function0) first;
                    Modifier modifier = (Modifier) third;
                    // One theme option: second holds the AppTheme and first the callback for it.
                    AppearanceFragmentKt.ThemeItem(appTheme, function, modifier, composer, RecomposeScopeImplKt.a(385));
                    return unit;
                }
            case 7:
                {
                    Function0 onClick = (Function0) first;
                    String itemLabel = (String) second;
                    Transition.TransitionAnimationState textColor = (Transition.TransitionAnimationState) third;
                    if (composer.t(changed & 1, (changed & 3) != 2)) {
                        // The clickable modifier wraps onClick around SizeKt.c, then PaddingKt.h
                        // is applied with 12.0F and 0.0F. The box uses Alignment.Companion.e.
                        Modifier modifier = PaddingKt.h(ClickableKt.c(15, SizeKt.c, null, onClick, false), 12.0F, 0.0F,
                                2);
                        MeasurePolicy measurePolicy = BoxKt.c(Alignment.Companion.e, false);
                        int hashCode = Long.hashCode(composer.p());
                        PersistentCompositionLocalMap compositionLocalMap = composer.r();
                        Modifier materialized = ComposedModifierKt.c(composer, modifier);
                        ComposeUiNode.kp.getClass();
                        if (composer.l() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.K();
                        if (composer.h()) {
                            composer.N(nodeConstructor);
                        } else {
                            composer.s();
                        }
                        Updater.c(composer, measurePolicy, setMeasurePolicy);
                        Updater.c(composer, compositionLocalMap, setCompositionLocalMap);
                        Updater.c(composer, hashCode, setCompositeKeyHash);
                        Updater.b(composer);
                        Updater.c(composer, materialized, setModifier);
                        // The label color comes from textColor's current value at each run, so the
                        // text follows that transition's state. The style comes from
                        // MaterialTheme.c(composer).
                        TextKt.b(itemLabel, null, ((Color) textColor.getValue()).a, 0L, null, 0L, null, null, 0L, 0, false, 1, 0,
                                MaterialTheme.c(composer).g, composer, 0, 3072, 57338);
                        composer.w();
                    } else {
                        composer.O();
                    }
                    return unit;
                }
            case 8:
                {
                    Function0 onClick = (Function0) first;
                    PaddingValuesImpl contentPadding = (PaddingValuesImpl) second;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                    if (composer.t(changed & 1, (changed & 3) != 2)) {
                        // contentPadding is applied on top of the clickable modifier chain built
                        // around onClick. The box measures with defaultAlignment and false.
                        Modifier modifier = PaddingKt.e(ClickableKt.c(15, modifierCompanion, null, onClick, false), contentPadding);
                        MeasurePolicy measurePolicy = BoxKt.c(defaultAlignment, false);
                        int hashCode = Long.hashCode(composer.p());
                        PersistentCompositionLocalMap compositionLocalMap = composer.r();
                        Modifier materialized = ComposedModifierKt.c(composer, modifier);
                        ComposeUiNode.kp.getClass();
                        if (composer.l() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.K();
                        if (composer.h()) {
                            composer.N(nodeConstructor);
                        } else {
                            composer.s();
                        }
                        Updater.c(composer, measurePolicy, setMeasurePolicy);
                        Updater.c(composer, compositionLocalMap, setCompositionLocalMap);
                        Updater.c(composer, hashCode, setCompositeKeyHash);
                        Updater.b(composer);
                        Updater.c(composer, materialized, setModifier);
                        // Unlike kind 3, the content lambda takes BoxScopeInstance.a as a receiver
                        // argument, with flags 6.
                        content.invoke(BoxScopeInstance.a, composer, Integer.valueOf(6));
                        composer.w();
                    } else {
                        composer.O();
                    }
                    return unit;
                }
            case 9:
                {
                    State contentColor = (State) first;
                    PaddingValues paddingValues = (PaddingValues) second;
                    Function3 content = (Function3) third;
                    if (composer.t(changed & 1, (changed & 3) != 2)) {
                        // Takes the current value of contentColor, passes it through Color.c and
                        // ContentAlphaKt.a.b, and provides the result via CompositionLocalKt.a.
                        // The body is a lambda that wraps paddingValues and content.
                        CompositionLocalKt.a(ContentAlphaKt.a.b(Color.c(((Color) contentColor.getValue()).a)),
                                ComposableLambdaKt.b(-869936862, new ContentPaddingLambda(paddingValues, content, (byte) 0), composer),
                                composer, 56);
                    } else {
                        composer.O();
                    }
                    return unit;
                }
            case 10:
                {
                    GameWithReview gameWithReview = (GameWithReview) first;
                    Function1 function = (Function1) second;
                    Modifier modifier = (Modifier) third;
                    // Action sheet for a game in a collection, passed the game, the action
                    // callback and Modifier.
                    CCDetailFragmentKt.GameReviewActionSheet(gameWithReview, function, modifier, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 11:
                {
                    CustomCollection customCollection = (CustomCollection) second;
                    Function0 function = (Function0) first;
                    Function1 function1 = (Function1) third;
                    if (composer.t(changed & 1, (changed & 3) != 2)) {
                        // Two mutually exclusive bodies. A non-null imgUrl draws an image filling
                        // the header; otherwise a colored block is drawn. Each is bracketed by its
                        // own composer.Y key and a closing composer.S.
                        if (customCollection.imgUrl != null) {
                            composer.Y(-505529916);
                            Painter imagePainter;
                            // When the Boolean read through InspectionModeKt.a is true, a local
                            // drawable resource stands in for the network image, so imgUrl is not
                            // loaded.
                            if ((Boolean) composer.o(InspectionModeKt.a)) {
                                composer.Y(-505483881);
                                imagePainter = PainterResources_androidKt.a(2131231215, 6, composer);
                                composer.S();
                            } else {
                                composer.Y(-505368282);
                                String imgUrl = customCollection.imgUrl;
                                // The bitwise | evaluates both composer.X calls every time. The
                                // number of composer calls therefore does not depend on the first
                                // result, and the listener is rebuilt when either callback is
                                // reported changed.
                                boolean invalid = composer.X(function) | composer.X(function1);
                                Object listener = composer.E();
                                if (invalid || listener == emptyValue) {
                                    listener = new ImageListenerLambda(function, function1, (byte) 11);
                                    composer.u(listener);
                                }
                                // imgUrl and the remembered listener (an ImageListenerLambda over
                                // both callbacks) go to the async painter.
                                imagePainter = SingletonAsyncImagePainterKt.a(imgUrl, (Function1) listener, composer, 26);
                                composer.S();
                            }
                            // The painter is drawn with SizeKt.d(modifierCompanion, 1.0F) and
                            // ContentScale.Companion.d, with no content description.
                            ImageKt.a(imagePainter, null, SizeKt.d(modifierCompanion, 1.0F), null, ContentScale.Companion.d, 0.0F, null,
                                    composer, 25016, 104);
                            composer.S();
                        } else {
                            composer.Y(-504670348);
                            // The parsed color is cached and recomputed only when
                            // composer.X(customCollection) reports a change or the slot is
                            // emptyValue.
                            boolean invalid = composer.X(customCollection);
                            Object rememberedColor = composer.E();
                            if (invalid || rememberedColor == emptyValue) {
                                String colorHex = customCollection.colorHex;
                                Number parsedColor;
                                if (colorHex != null) {
                                    try {
                                        // parseColor accepts forms such as "#FF0000", which yields
                                        // 0xFFFF0000, or "#80FF0000" with alpha. Anything it
                                        // rejects, for example "blue1", throws
                                        // IllegalArgumentException. The catch turns that failure,
                                        // like a null colorHex, into a null color.
                                        parsedColor = android.graphics.Color.parseColor(colorHex);
                                    } catch (Exception ex) {
                                        parsedColor = null;
                                    }
                                } else {
                                    parsedColor = null;
                                }
                                Color collectionColor;
                                if (parsedColor != null) {
                                    long colorValue = ColorKt.b(parsedColor.intValue());
                                    collectionColor = new Color(colorValue);
                                } else {
                                    collectionColor = null;
                                }
                                // The result is stored through composer.u even when it is null, so
                                // an unparseable color is not reparsed on every pass.
                                composer.u(collectionColor);
                                rememberedColor = collectionColor;
                            }
                            Color color = (Color) rememberedColor;
                            long targetColor;
                            // With no usable color, the target falls back to the color read from
                            // ContentColorKt.a. The empty Y/S pair in the other branch keeps both
                            // paths bracketed alike.
                            if (color == null) {
                                composer.Y(-1401747120);
                                targetColor = ((Color) composer.o(ContentColorKt.a)).a;
                                composer.S();
                            } else {
                                composer.Y(-1401752204);
                                composer.S();
                                targetColor = color.a;
                            }
                            // The target color goes to SingleValueAnimationKt.a with the label
                            // "CollectionColor". The block below draws the returned State's
                            // current value.
                            State animatedColor = SingleValueAnimationKt.a(targetColor, null, "CollectionColor", composer, 384, 10);
                            // The block is sized with SizeKt.h at 56.0F and SizeKt.d at 1.0F, then
                            // filled with the animated color in RectangleShapeKt.a.
                            BoxKt.a(BackgroundKt.b(SizeKt.d(SizeKt.h(modifierCompanion, 56.0F), 1.0F), ((Color) animatedColor.getValue()).a,
                                    RectangleShapeKt.a), composer, 0);
                            composer.S();
                        }
                    } else {
                        composer.O();
                    }
                    return unit;
                }
            case 12:
                {
                    CustomCollectionListType type = (CustomCollectionListType) second;
                    State elevation = (State) third;
                    Function0 function = (Function0) first;
                    if (composer.t(changed & 1, (changed & 3) != 2)) {
                        // The title text comes from the list type's resource id, and the elevation
                        // is read from the State on each run. Passing null instead of an actions
                        // lambda leaves only the ClickIconContent navigation icon.
                        String titleString = StringResources_androidKt.b(type.getTitleResId(), composer);
                        float elevationValue = ((Dp) elevation.getValue()).a;
                        AppBarKt.AppBarTitle(titleString,
                                ModifierKt.applyDrawModifier(WindowInsetsPadding_androidKt.a(modifierCompanion, WindowInsetsPadding_androidKt.b)),
                                null, 0L, null, null, 0L, elevationValue,
                                ComposableLambdaKt.b(-959140983, new ClickIconContent(function, (byte) 1), composer), null, composer,
                                100663296, 636);
                    } else {
                        composer.O();
                    }
                    return unit;
                }
            case 13:
                {
                    CustomCollectionListType type = (CustomCollectionListType) first;
                    CCListViewModel viewModel = (CCListViewModel) second;
                    Modifier modifier = (Modifier) third;
                    // Collection list screen, forwarding the list type, its view model and
                    // Modifier.
                    CCListFragmentKt.CCListScreen(type, viewModel, modifier, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 14:
                {
                    CatalogFilterUiState uiState = (CatalogFilterUiState) first;
                    OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) second;
                    Function1 onAction = (Function1) third;
                    if (composer.t(changed & 1, (changed & 3) != 2)) {
                        // The same bar layout as kind 1, but the title comes from the filter
                        // state's own text value. The actions lambda gets the whole filter state
                        // plus the action callback.
                        String screenTitle = uiState.getTitle().asString(composer);
                        PaddingValuesImpl appBarPadding = AppBarDefaults.a;
                        AppBarKt.AppBarTitle(screenTitle,
                                ModifierKt.applyDrawModifier(WindowInsetsPadding_androidKt.a(modifierCompanion, WindowInsetsPadding_androidKt.b)),
                                null, 0L, null, null, 0L, 4.0F,
                                ComposableLambdaKt.b(-1939749872, new NavigationIconContent(dispatcher, (byte) 3), composer),
                                ComposableLambdaKt.b(-272429817, new AppBarActionsContent(uiState, onAction, (byte) 4), composer), composer,
                                905969664, 124);
                    } else {
                        composer.O();
                    }
                    return unit;
                }
            case 15:
                {
                    Owner owner = (Owner) first;
                    UriHandler uriHandler = (UriHandler) second;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) third;
                    // Hands owner, URI handler and content to CompositionLocalsKt.a, which wraps
                    // content in them.
                    CompositionLocalsKt.a(owner, uriHandler, content, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 16:
                {
                    Modifier modifier = (Modifier) third;
                    TextFieldSelectionManager manager = (TextFieldSelectionManager) first;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) second;
                    // Text-field branch fixed by its constructor: modifier, selection manager and
                    // content lambda, in that order.
                    CoreTextFieldKt.b(modifier, manager, content, composer, RecomposeScopeImplKt.a(385));
                    return unit;
                }
            case 17:
                {
                    CollectionColor item = (CollectionColor) second;
                    Function0 onClick = (Function0) first;
                    Modifier modifier = (Modifier) third;
                    // One selectable color swatch in the collection creation form.
                    CreateCCMainInfoScreenKt.CollectionColorItem(item, onClick, modifier, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 18:
                {
                    ModalBottomSheetState bottomSheetState = (ModalBottomSheetState) first;
                    MultiTypeModalBottomSheetState multiTypeSheetState = (MultiTypeModalBottomSheetState) second;
                    CreateReviewViewModel viewModel = (CreateReviewViewModel) third;
                    // Review creation screen, given both sheet states and the view model, with
                    // flags from RecomposeScopeImplKt.a(521).
                    CreateReviewScreenKt.CreateReviewScreen(bottomSheetState, multiTypeSheetState, viewModel, composer, RecomposeScopeImplKt.a(521));
                    return unit;
                }
            case 19:
                {
                    CreateReviewUiState.EditReview uiState = (CreateReviewUiState.EditReview) first;
                    Function1 onGameStatusClick = (Function1) second;
                    MultiTypeModalBottomSheetState multiTypeSheetState = (MultiTypeModalBottomSheetState) third;
                    if (composer.t(changed & 1, (changed & 3) != 2)) {
                        // Only the edit state's extraInfoTypeItems list is passed on, with null
                        // for the modifier argument.
                        EditGameReviewScreenKt.ExtraInfoSheetContent(uiState.extraInfoTypeItems, onGameStatusClick, multiTypeSheetState, null, composer, 0);
                    } else {
                        composer.O();
                    }
                    return unit;
                }
            case 20:
                {
                    GameStatus gameStatus = (GameStatus) second;
                    Function0 onClick = (Function0) first;
                    Modifier modifier = (Modifier) third;
                    // A status card: second holds the GameStatus, first its click callback.
                    EditGameReviewScreenKt.GameStatusCard(gameStatus, onClick, modifier, composer, RecomposeScopeImplKt.a(385));
                    return unit;
                }
            case 21:
                {
                    Integer iconResId = (Integer) second;
                    String title = (String) third;
                    Function0 onClose = (Function0) first;
                    if (composer.t(changed & 1, (changed & 3) != 2)) {
                        Modifier.Companion companion = Modifier.Companion.a;
                        // Chip-like row with 12.0F padding, built with RowKt.a and
                        // Alignment.Companion.k. It holds an optional icon, a title and a close
                        // button.
                        Modifier modifier = PaddingKt.j(companion, 12.0F, 0.0F, 0.0F, 0.0F, 14);
                        RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);
                        int hashCode = Long.hashCode(composer.p());
                        PersistentCompositionLocalMap compositionLocalMap = composer.r();
                        Modifier materialized = ComposedModifierKt.c(composer, modifier);
                        ComposeUiNode.kp.getClass();
                        if (composer.l() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.K();
                        if (composer.h()) {
                            composer.N(nodeConstructor);
                        } else {
                            composer.s();
                        }
                        Updater.c(composer, measurePolicy, setMeasurePolicy);
                        Updater.c(composer, compositionLocalMap, setCompositionLocalMap);
                        Updater.c(composer, hashCode, setCompositeKeyHash);
                        Updater.b(composer);
                        Updater.c(composer, materialized, setModifier);
                        // The icon is drawn only for a non-null resource id, sized with 16.0F
                        // after 4.0F padding. The null branch still opens and closes its own key,
                        // so both paths stay balanced.
                        if (iconResId != null) {
                            composer.Y(1526348496);
                            Modifier iconModifier = SizeKt.n(PaddingKt.j(companion, 0.0F, 0.0F, 4.0F, 0.0F, 11), 16.0F);
                            IconKt.a(PainterResources_androidKt.a(iconResId, 0, composer), null, iconModifier, 0L, composer,
                                    440, 8);
                            composer.S();
                        } else {
                            composer.Y(1526605517);
                            composer.S();
                        }
                        Modifier textModifier = PaddingKt.j(companion, 0.0F, 0.0F, 8.0F, 0.0F, 11);
                        MaterialTheme.c(composer);
                        // Only an AppExtraTypography instance is used. Any other value, null
                        // included, reaches ErrorUtils.fail with a message naming the missing
                        // class.
                        Object typographyValue = composer.o(ExtraTypographyKt.LocalExtraTypography);
                        AppExtraTypography typography = (AppExtraTypography) (!(typographyValue instanceof AppExtraTypography)
                                ? null : typographyValue);
                        if (typography != null) {
                            // The title uses the theme's chip text style with the 8.0F-padded
                            // modifier.
                            TextKt.b(title, textModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, typography.chip,
                                    composer, 48, 0, 65532);
                            // The close button is clipped to RoundedCornerShapeKt.a at size 32.0F,
                            // made clickable with onClose, then padded by 6.0F.
                            Modifier closeModifier = PaddingKt.f(ClickableKt.c(15,
                                    ClipKt.a(SizeKt.n(companion, 32.0F), RoundedCornerShapeKt.a), null, onClose, false), 6.0F);
                            Painter closePainter = PainterResources_androidKt.a(2131231035, 6, composer);
                            String contentDescription = StringResources_androidKt.b(2132017205, composer);
                            MaterialTheme.a(composer);
                            Object colorsValue = composer.o(ExtraColorsKt.LocalExtraColors);
                            AppExtraColors extraColors = (AppExtraColors) (!(colorsValue instanceof AppExtraColors) ? null : colorsValue);
                            // The close icon is tinted with extraColors.secondaryElement. This
                            // success path alone closes the row with composer.w() and returns
                            // Unit.
                            if (extraColors != null) {
                                IconKt.a(closePainter, contentDescription, closeModifier, extraColors.secondaryElement, composer, 8, 0);
                                composer.w();
                                return unit;
                            }
                            // Reached when the colors read through LocalExtraColors are not an
                            // AppExtraColors instance.
                            ErrorUtils.fail(InlineUtils.concat("No instance of ", Reflection.a(AppExtraColors.class).h(),
                                    " provided. Check your ExtendedMaterialTheme declaration"));
                        } else {
                            ErrorUtils.fail(InlineUtils.concat("No instance of ", Reflection.a(AppExtraTypography.class).h(),
                                    " provided. Check your ExtendedMaterialTheme declaration"));
                        }
                        // Only reached if ErrorUtils.fail returns. The branch then returns null
                        // instead of Unit.
                        unit = null;
                    } else {
                        composer.O();
                    }
                    return unit;
                }
            case 22:
                {
                    NavController navController = (NavController) first;
                    String startRoute = (String) second;
                    Modifier modifier = (Modifier) third;
                    // Email sign-in screen, given the NavController, start route and Modifier.
                    EmailScreenKt.EmailScreen(navController, startRoute, modifier, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
            case 23:
                {
                    Integer itemIconResId = (Integer) first;
                    String value = (String) second;
                    TextStyle textStyle = (TextStyle) third;
                    if (composer.t(changed & 1, (changed & 3) != 2)) {
                        Modifier.Companion companion = Modifier.Companion.a;
                        // Row built like kind 21 but with no close button: optional 16.0F icon,
                        // then the value text 4.0F away in the caller's TextStyle.
                        Modifier modifier = PaddingKt.h(companion, 12.0F, 0.0F, 2);
                        RowMeasurePolicy measurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);
                        int hashCode = Long.hashCode(composer.p());
                        PersistentCompositionLocalMap compositionLocalMap = composer.r();
                        Modifier materialized = ComposedModifierKt.c(composer, modifier);
                        ComposeUiNode.kp.getClass();
                        if (composer.l() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.K();
                        if (composer.h()) {
                            composer.N(nodeConstructor);
                        } else {
                            composer.s();
                        }
                        Updater.c(composer, measurePolicy, setMeasurePolicy);
                        Updater.c(composer, compositionLocalMap, setCompositionLocalMap);
                        Updater.c(composer, hashCode, setCompositeKeyHash);
                        Updater.b(composer);
                        Updater.c(composer, materialized, setModifier);
                        if (itemIconResId != null) {
                            composer.Y(-312881960);
                            Modifier iconModifier = SizeKt.n(companion, 16.0F);
                            IconKt.a(PainterResources_androidKt.a(itemIconResId, 0, composer), null, iconModifier, 0L, composer,
                                    440, 8);
                            composer.S();
                        } else {
                            composer.Y(-312692209);
                            composer.S();
                        }
                        TextKt.b(value, PaddingKt.j(companion, 4.0F, 0.0F, 0.0F, 0.0F, 14), 0L, 0L, null, 0L, null, null, 0L, 0,
                                false, 0, 0, textStyle, composer, 48, 0, 65532);
                        composer.w();
                    } else {
                        composer.O();
                    }
                    return unit;
                }
            case 24:
                {
                    FeedNews.GameStatus feedNews = (FeedNews.GameStatus) first;
                    Function1 onAllClick = (Function1) second;
                    Function2 onGameClick = (Function2) third;
                    if (composer.t(changed & 1, (changed & 3) != 2)) {
                        // Feed block for game statuses. It shows game cards and, when the list
                        // holds more than three games, a trailing tile that opens the full list.
                        composer.Y(-242943732);
                        List games = feedNews.games;
                        // Iterates the list returned by CollectionsKt.c0(games, 3) while tracking
                        // a zero-based index.
                        Iterator iterator = CollectionsKt.c0(games, 3).iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            int nextIndex = index + 1;
                            // The index only goes negative after int overflow. That case ends in
                            // CollectionsKt.f0() and throw null.
                            if (index < 0) {
                                CollectionsKt.f0();
                                throw null;
                            }
                            GameWithReview game = (GameWithReview) item;
                            // with more than three games the third slot is left to the "all reviews" tile
                            if (games.size() <= 3 || index != 2) {
                                // The per-card click lambda (an ActionThunk over the callback, the
                                // game and the feed item) is rebuilt only when one of those three
                                // is reported changed.
                                boolean invalid = composer.X(onGameClick) | composer.X(game) | composer.G(feedNews);
                                Object onClick = composer.E();
                                if (invalid || onClick == emptyValue) {
                                    onClick = new ActionThunk(onGameClick, game, feedNews, (byte) 8);
                                    composer.u(onClick);
                                }
                                GameCardKt.GameCard(game, (Function0) onClick, null, false, null, composer, 0, 28);
                            }
                            index = nextIndex;
                        }
                        // Closes the key opened before the loop, whether or not any card was
                        // drawn.
                        composer.S();
                        // The tile appears exactly when more cards exist than slots. For example,
                        // size 4 shows two cards plus the tile.
                        if (games.size() > 3) {
                            composer.Y(1059035030);
                            Modifier.Companion companion = Modifier.Companion.a;
                            // The tile uses aspect ratio 0.75F and a 1.0F border in hintElement
                            // color with MaterialTheme.b(composer).b as shape.
                            Modifier modifier = AspectRatioKt.a(companion, 0.75F, false);
                            MaterialTheme.a(composer);
                            DynamicProvidableCompositionLocal localExtraColors = ExtraColorsKt.LocalExtraColors;
                            Object borderColorsValue = composer.o(localExtraColors);
                            AppExtraColors borderColors = (AppExtraColors) (!(borderColorsValue instanceof AppExtraColors) ? null : borderColorsValue);
                            if (borderColors != null) {
                                Modifier bordered = BorderKt.a(modifier, 1.0F, borderColors.hintElement, MaterialTheme.b(composer).b);
                                // Tile click handler over onAllClick and the feed item, kept
                                // across passes until either is reported changed.
                                boolean invalid = composer.X(onAllClick) | composer.G(feedNews);
                                Object onClick = composer.E();
                                if (invalid || onClick == emptyValue) {
                                    onClick = new FilterFieldClickHandler(onAllClick, feedNews, (byte) 9);
                                    composer.u(onClick);
                                }
                                Modifier clickable = ClickableKt.c(15, bordered, null, (Function0) onClick, false);
                                MeasurePolicy measurePolicy = BoxKt.c(defaultAlignment, false);
                                int hashCode = Long.hashCode(composer.p());
                                PersistentCompositionLocalMap compositionLocalMap = composer.r();
                                Modifier materialized = ComposedModifierKt.c(composer, clickable);
                                ComposeUiNode.kp.getClass();
                                if (composer.l() == null) {
                                    ComposablesKt.a();
                                    throw null;
                                }
                                composer.K();
                                if (composer.h()) {
                                    composer.N(nodeConstructor);
                                } else {
                                    composer.s();
                                }
                                Updater.c(composer, measurePolicy, setMeasurePolicy);
                                Updater.c(composer, compositionLocalMap, setCompositionLocalMap);
                                Updater.c(composer, hashCode, setCompositeKeyHash);
                                Updater.b(composer);
                                Updater.c(composer, materialized, setModifier);
                                // A nested row, padded 16.0F and aligned in the box with
                                // Alignment.Companion.e, holds the label and caret.
                                Modifier padded = PaddingKt.f(companion, 16.0F);
                                BiasAlignment contentAlignment = Alignment.Companion.e;
                                Modifier aligned = BoxScopeInstance.a.e(padded, contentAlignment);
                                RowMeasurePolicy rowMeasurePolicy = RowKt.a(Arrangement.a, Alignment.Companion.j, composer, 0);
                                int rowHashCode = Long.hashCode(composer.p());
                                PersistentCompositionLocalMap rowCompositionLocalMap = composer.r();
                                Modifier rowMaterialized = ComposedModifierKt.c(composer, aligned);
                                if (composer.l() == null) {
                                    ComposablesKt.a();
                                    throw null;
                                }
                                composer.K();
                                if (composer.h()) {
                                    composer.N(nodeConstructor);
                                } else {
                                    composer.s();
                                }
                                Updater.c(composer, rowMeasurePolicy, setMeasurePolicy);
                                Updater.c(composer, rowCompositionLocalMap, setCompositionLocalMap);
                                // InlineUtils.applyCompositeKeyHash takes the place of the
                                // Updater.c and Updater.b pair used for the outer box.
                                InlineUtils.applyCompositeKeyHash(rowHashCode, composer, setCompositeKeyHash, composer);
                                Updater.c(composer, rowMaterialized, setModifier);
                                String title = StringResources_androidKt.b(2132017212, composer);
                                MaterialTheme.a(composer);
                                Object textColorsValue = composer.o(localExtraColors);
                                AppExtraColors textColors = (AppExtraColors) (!(textColorsValue instanceof AppExtraColors) ? null : textColorsValue);
                                if (textColors != null) {
                                    long textColor = textColors.secondaryElement;
                                    TextStyle textStyle = MaterialTheme.c(composer).f;
                                    // Label from a string resource, in secondaryElement color,
                                    // with TextAlign(3) and MaterialTheme.c(composer).f.
                                    TextKt.b(title, companion, textColor, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, textStyle,
                                            composer, 48, 0, 65016);
                                    Painter caretPainter = PainterResources_androidKt.a(2131231030, 6, composer);
                                    MaterialTheme.a(composer);
                                    Object iconColorsValue = composer.o(localExtraColors);
                                    AppExtraColors iconColors = (AppExtraColors) (!(iconColorsValue instanceof AppExtraColors) ? null
                                            : iconColorsValue);
                                    if (iconColors != null) {
                                        // The caret icon gets an empty content description and the
                                        // same secondaryElement tint.
                                        IconKt.a(caretPainter, "", null, iconColors.secondaryElement, composer, 56, 4);
                                        // Two composer.w() calls close the row and then the box,
                                        // and composer.S() closes the tile's key.
                                        composer.w();
                                        composer.w();
                                        composer.S();
                                        return unit;
                                    }
                                    // Each extra-colors lookup fails on its own. The border, label
                                    // and caret can each stop composition here.
                                    ErrorUtils.fail(InlineUtils.concat("No instance of ", Reflection.a(AppExtraColors.class).h(),
                                            " provided. Check your ExtendedMaterialTheme declaration"));
                                } else {
                                    ErrorUtils.fail(InlineUtils.concat("No instance of ", Reflection.a(AppExtraColors.class).h(),
                                            " provided. Check your ExtendedMaterialTheme declaration"));
                                }
                            } else {
                                ErrorUtils.fail(InlineUtils.concat("No instance of ", Reflection.a(AppExtraColors.class).h(),
                                        " provided. Check your ExtendedMaterialTheme declaration"));
                            }
                            // Reached only if ErrorUtils.fail returns, giving null instead of
                            // Unit.
                            unit = null;
                        } else {
                            // No tile: an empty key pair keeps both outcomes bracketed.
                            composer.Y(1060295862);
                            composer.S();
                        }
                    } else {
                        composer.O();
                    }
                    return unit;
                }
            case 25:
                {
                    FeedNews.Humble humble = (FeedNews.Humble) first;
                    Function1 linkClickAction = (Function1) second;
                    Modifier modifier = (Modifier) third;
                    // Feed item for the Humble type. Kinds 25 to 28 share one pattern: feed item,
                    // link callback, Modifier, flags from RecomposeScopeImplKt.a(9).
                    FeedNewsFragmentKt.HumbleItem(humble, linkClickAction, modifier, composer, RecomposeScopeImplKt.a(9));
                    return unit;
                }
            case 26:
                {
                    FeedNews.Information information = (FeedNews.Information) first;
                    Function1 linkClickAction = (Function1) second;
                    Modifier modifier = (Modifier) third;
                    // Information feed item, same slot layout as kind 25.
                    FeedNewsFragmentKt.InformationItem(information, linkClickAction, modifier, composer, RecomposeScopeImplKt.a(9));
                    return unit;
                }
            case 27:
                {
                    FeedNews.GameEvent gameEvent = (FeedNews.GameEvent) first;
                    Function1 linkClickAction = (Function1) second;
                    Modifier modifier = (Modifier) third;
                    // Game-event feed item, same slot layout as kind 25.
                    FeedNewsFragmentKt.GameEventItem(gameEvent, linkClickAction, modifier, composer, RecomposeScopeImplKt.a(9));
                    return unit;
                }
            case 28:
                {
                    FeedNews.PublicCollection publicCollection = (FeedNews.PublicCollection) first;
                    Function1 linkClickAction = (Function1) second;
                    Modifier modifier = (Modifier) third;
                    // Public-collection feed item, same slot layout as kind 25.
                    FeedNewsFragmentKt.PublicCollectionItem(publicCollection, linkClickAction, modifier, composer, RecomposeScopeImplKt.a(9));
                    return unit;
                }
            default:
                {
                    Modifier modifier = (Modifier) third;
                    FilterFieldOption filterItem = (FilterFieldOption) second;
                    Function0 onClick = (Function0) first;
                    // Any unlisted kind lands here, so the slots must hold a Modifier, a
                    // FilterFieldOption and a Function0. The kind-29 constructor stores exactly
                    // that order.
                    FilterFieldOptionsScreenKt.filterFieldOptionRow(modifier, filterItem, onClick, composer, RecomposeScopeImplKt.a(1));
                    return unit;
                }
        }
    }
}
