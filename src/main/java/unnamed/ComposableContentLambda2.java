/*
 * Runs one stored call per instance to a composable function. invoke switches on caseIndex, casts
 * the lambda and modifier fields to the types that branch expects, and passes them on with the
 * Composer from its first argument. Most branches forward to a single call, passing index or a
 * fixed number through RecomposeScopeImplKt.a. Branches 6, 7 and 10 first test the int in the
 * second argument and only call composer.O when that test fails. Branch 6 emits a row with either
 * a count badge or an icon, and branch 10 emits one clickable box per subscription in a list. The
 * four constructors fill the same four fields in different argument orders, and the last one
 * always sets caseIndex to 9.
 */
package unnamed;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;

import io.zalritec.stashapp.billing.model.Product;
import io.zalritec.stashapp.ui.auth.email_signin.otp.OtpScreenKt;
import io.zalritec.stashapp.ui.compose.base.ExtraTypographyKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography;
import io.zalritec.stashapp.ui.custom_collection.list.components.CollectionCardKt;
import io.zalritec.stashapp.ui.monetization.payment.PaymentFragmentKt;
import io.zalritec.stashapp.ui.settings.appearance.AppearanceFragmentKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.math.MathKt;

import kotlinx.collections.immutable.PersistentList;

public final class ComposableContentLambda2 implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 11 each have their own branch, and any other byte
     * value, negative ones included, takes the default branch, which treats lambda as a
     * Transition.
     */
    public final byte caseIndex;
    /**
     * The int whose role depends on the branch. Forwarding branches pass it through
     * RecomposeScopeImplKt.a. Branch 6 shows it as the badge count, and branch 10 compares it with
     * each item's position to mark the selected item. Branches 1, 7, 8 and 9 pass it as the first
     * argument of their call.
     */
    public final int index;
    /**
     * Despite the name, this holds the branch's first input, whatever its type: an
     * AnnotatedString, a function, a ProvidedValue or array of them, a provider, a String, a
     * PersistentList, a TextStyle or a Transition.
     */
    public final Object lambda;
    /**
     * The branch's second input. Only branches 1, 2 and 8 cast it to Modifier. Other branches
     * treat it as a List, a content Function2, a String or a Function1, or pass it on untyped.
     */
    public final Object modifier;

    /**
     * Stores the first object in lambda and the second in modifier. The int becomes index and the
     * byte picks the branch.
     */
    public ComposableContentLambda2(Object obj, int i, Object obj2, byte b) {
        this.caseIndex = b;
        this.lambda = obj;
        this.index = i;
        this.modifier = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte caseIndex = this.caseIndex;
        // The node setters, node factory and alignment are read once here and shared by every
        // layout node that branches 6 and 10 emit.
        ComposeNodeSetter setModifier = ComposeUiNode.Companion.c;
        ComposeNodeSetter setCompositeKeyHash = ComposeUiNode.Companion.i;
        ComposeNodeSetter setLocalMap = ComposeUiNode.Companion.e;
        ComposeNodeSetter setMeasurePolicy = ComposeUiNode.Companion.f;
        LayoutNodeFactory nodeFactory = LayoutNode.U;
        // Used to align the badge count in branch 6 and as the content alignment of each
        // subscription box in branch 10.
        BiasAlignment boxAlignment = Alignment.Companion.e;
        Unit unit = Unit.INSTANCE;
        int index = this.index;
        Object modifierArg = this.modifier;
        Object lambdaArg = this.lambda;
        switch (caseIndex) {
            case 0: {
                AnnotatedString text = (AnnotatedString) lambdaArg;
                List inlineContent = (List) modifierArg;
                Composer composer = (Composer) obj;
                // Sets the lowest bit of index before the call. An index of 4 reaches
                // RecomposeScopeImplKt.a as 5, and an odd index is passed unchanged.
                AnnotatedStringResolveInlineContentKt.a(text, inlineContent, composer, RecomposeScopeImplKt.a(index | 1));
                return unit;
            }
            case 1: {
                Function1 function = (Function1) lambdaArg;
                Modifier modifier = (Modifier) modifierArg;
                Composer composer = (Composer) obj;
                // The last argument is built from the fixed value 385, not from index. Here index
                // is AppearanceSelector's first argument.
                AppearanceFragmentKt.AppearanceSelector(index, function, modifier, composer, RecomposeScopeImplKt.a(385));
                return unit;
            }
            case 2: {
                Function0 function = (Function0) lambdaArg;
                Modifier modifier = (Modifier) modifierArg;
                Composer composer = (Composer) obj;
                CollectionCardKt.ClickableCollectionCard(function, modifier, composer, RecomposeScopeImplKt.a(index | 1));
                return unit;
            }
            case 3: {
                ComposableLambdaImpl impl = (ComposableLambdaImpl) lambdaArg;
                Composer composer = (Composer) obj;
                // The lowest bit is set after RecomposeScopeImplKt.a returns, not on index
                // beforehand. modifierArg reaches impl.d untyped.
                impl.d(modifierArg, composer, RecomposeScopeImplKt.a(index) | 1);
                return unit;
            }
            case 4: {
                ProvidedValue value = (ProvidedValue) lambdaArg;
                Function2 content = (Function2) modifierArg;
                Composer composer = (Composer) obj;
                CompositionLocalKt.a(value, content, composer, RecomposeScopeImplKt.a(index | 1));
                return unit;
            }
            case 5: {
                ProvidedValue[] values = (ProvidedValue[]) lambdaArg;
                Function2 content = (Function2) modifierArg;
                Composer composer = (Composer) obj;
                // Same shape as branch 4, but an array of provided values goes to
                // CompositionLocalKt.b instead of a single value to CompositionLocalKt.a.
                CompositionLocalKt.b(values, content, composer, RecomposeScopeImplKt.a(index | 1));
                return unit;
            }
            case 6: {
                Function0 function0 = (Function0) lambdaArg;
                String str = (String) modifierArg;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The second argument carries int flags. The row is built only when composer.t
                // passes, given bit 0 and whether the low two bits differ from 2. For example,
                // flags of 2 give false as the second argument and flags of 3 give true. When the
                // check fails, the branch only calls composer.O.
                if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                    Modifier.Companion companion = Modifier.Companion.a;
                    // The row's modifier wraps companion in SizeKt.c with 1.0, SizeKt.s with 0 and
                    // 240, ClickableKt.c with function0 as the action, and then PaddingKt.h with
                    // 16.
                    Modifier rowModifier = PaddingKt.h(ClickableKt.c(15, SizeKt.s(SizeKt.c(companion, 1.0F), 0.0F, 240.0F),
                            null, function0, false), 16.0F, 0.0F, 2);
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer, 48);
                    int hashCode = Long.hashCode(composer.p());
                    PersistentCompositionLocalMap localMap = composer.r();
                    Modifier materialized = ComposedModifierKt.c(composer, rowModifier);
                    // Each node emission here requires a non-null composer.l(). When it is null,
                    // the branch ends in a throw before anything is opened.
                    if (composer.l() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.K();
                    // composer.h() decides between creating a node from nodeFactory and calling
                    // composer.s(). The setter calls below run after either path.
                    if (composer.h()) {
                        composer.N(nodeFactory);
                    } else {
                        composer.s();
                    }
                    Updater.c(composer, rowPolicy, setMeasurePolicy);
                    Updater.c(composer, localMap, setLocalMap);
                    Updater.c(composer, hashCode, setCompositeKeyHash);
                    Updater.b(composer);
                    Updater.c(composer, materialized, setModifier);
                    // A nonzero index shows the count in a 24-size badge, followed by str as the
                    // label. Zero shows a 16-size icon with a fixed string resource as its label,
                    // so str only appears when index is nonzero. Each path sits between its own
                    // composer.Y key and a composer.S call.
                    if (index != 0) {
                        composer.Y(547199495);
                        // The badge background uses MaterialTheme.a(composer).f(), the same color
                        // the zero-count path uses to tint its icon.
                        Modifier badgeModifier = BackgroundKt.b(SizeKt.n(companion, 24.0F), MaterialTheme.a(composer).f(),
                                RoundedCornerShapeKt.a);
                        MeasurePolicy boxPolicy = BoxKt.c(Alignment.Companion.a, false);
                        int badgeHashCode = Long.hashCode(composer.p());
                        PersistentCompositionLocalMap badgeLocalMap = composer.r();
                        Modifier badgeMaterialized = ComposedModifierKt.c(composer, badgeModifier);
                        if (composer.l() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.K();
                        if (composer.h()) {
                            composer.N(nodeFactory);
                        } else {
                            composer.s();
                        }
                        Updater.c(composer, boxPolicy, setMeasurePolicy);
                        Updater.c(composer, badgeLocalMap, setLocalMap);
                        // The badge sets its key hash through BulletGeometry.updateHash, rather
                        // than the Updater.c and Updater.b pair the row uses.
                        BulletGeometry.updateHash(badgeHashCode, composer, setCompositeKeyHash, composer);
                        Updater.c(composer, badgeMaterialized, setModifier);
                        Modifier countModifier = BoxScopeInstance.a.e(companion, boxAlignment);
                        // The count is shown as its decimal text, so index 12 displays 12.
                        String valueOf = String.valueOf(index);
                        long countColor = MaterialTheme.a(composer).i();
                        MaterialTheme.c(composer);
                        DynamicProvidableCompositionLocal typographyLocal = ExtraTypographyKt.a;
                        // The extra typography comes from ExtraTypographyKt.a. A missing or
                        // wrongly typed value is reported through
                        // ErrorReporter.reportIllegalState, and the branch then returns null
                        // instead of unit. That skips the later composer.w() and composer.S()
                        // calls.
                        Object o = composer.o(typographyLocal);
                        AppExtraTypography appExtraTypography = (AppExtraTypography) (!(o instanceof AppExtraTypography)
                                ? null : o);
                        if (appExtraTypography == null) {
                            ErrorReporter.reportIllegalState(BulletGeometry.concat("No instance of ",
                                    Reflection.a(AppExtraTypography.class).h(),
                                    " provided. Check your ExtendedMaterialTheme declaration"));
                            return null;
                        }
                        TextStyle chipStyle = appExtraTypography.chip;
                        TextKt.b(valueOf, countModifier, countColor, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 1, 0,
                                chipStyle, composer, 0, 3072, 56824);
                        // Pairs with the badge's composer.K(). The label below is emitted after
                        // the badge, still inside the row.
                        composer.w();
                        Modifier labelModifier = PaddingKt.j(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                        MaterialTheme.c(composer);
                        // The typography is read a second time, with the same handling of a
                        // missing value, to get the label's chip style.
                        Object o2 = composer.o(typographyLocal);
                        AppExtraTypography appExtraTypography2 = (AppExtraTypography) (!(o2 instanceof AppExtraTypography)
                                ? null : o2);
                        if (appExtraTypography2 == null) {
                            ErrorReporter.reportIllegalState(BulletGeometry.concat("No instance of ",
                                    Reflection.a(AppExtraTypography.class).h(),
                                    " provided. Check your ExtendedMaterialTheme declaration"));
                            return null;
                        }
                        TextKt.b(str, labelModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                                appExtraTypography2.chip, composer, 48, 3120, 55292);
                        composer.S();
                    } else {
                        composer.Y(546534049);
                        Modifier iconModifier = SizeKt.n(companion, 16.0F);
                        long iconTint = MaterialTheme.a(composer).f();
                        // The icon draws a drawable resource tinted with
                        // MaterialTheme.a(composer).f(). Its description and the label next to it
                        // read the same string resource.
                        IconKt.a(PainterResources_androidKt.a(2131231055, 6, composer),
                                StringResources_androidKt.b(2132017530, composer), iconModifier, iconTint, composer, 392, 0);
                        Modifier labelModifier = PaddingKt.j(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                        TextKt.b(StringResources_androidKt.b(2132017530, composer), labelModifier, 0L, 0L, null, 0L,
                                null, null, 0L, 2, false, 1, 0, MaterialTheme.c(composer).g, composer, 48, 3120,
                                55292);
                        composer.S();
                    }
                    // Pairs with the row's composer.K() opened above.
                    composer.w();
                } else {
                    composer.O();
                }
                return unit;
            }
            case 7: {
                LazyLayoutItemProvider provider = (LazyLayoutItemProvider) lambdaArg;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Uses the same flag check as branch 6. When it passes, provider.h gets index and
                // modifierArg with 0 as the last argument. Branch 9 calls provider.h without this
                // check and passes RecomposeScopeImplKt.a(1) instead.
                if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                    provider.h(index, modifierArg, composer, 0);
                } else {
                    composer.O();
                }
                return unit;
            }
            case 8: {
                String code = (String) lambdaArg;
                Modifier modifier = (Modifier) modifierArg;
                Composer composer = (Composer) obj;
                // The call order differs from the fields: index first, then the result of
                // RecomposeScopeImplKt.a(1), the composer, the modifier, and the code string last.
                OtpScreenKt.OtpScreenContent(index, RecomposeScopeImplKt.a(1), composer, modifier, code);
                return unit;
            }
            case 9: {
                PagerLazyLayoutItemProvider provider = (PagerLazyLayoutItemProvider) lambdaArg;
                Composer composer = (Composer) obj;
                provider.h(index, modifierArg, composer, RecomposeScopeImplKt.a(1));
                return unit;
            }
            case 10: {
                PersistentList persistentList = (PersistentList) lambdaArg;
                Function1 function1 = (Function1) modifierArg;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Emits one clickable box per list element in list order. position counts elements
                // from 0, and index is compared with it to mark the selected item.
                if (composer.t(intValue & 1, (intValue & 3) != 2)) {
                    Iterator it = persistentList.iterator();
                    int position = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextPosition = position + 1;
                        // position only goes negative if the counter wraps past Integer.MAX_VALUE.
                        // In that case the loop ends in a throw.
                        if (position < 0) {
                            CollectionsKt.f0();
                            throw null;
                        }
                        // Elements of any other type fail this cast with a ClassCastException. A
                        // null element passes it.
                        Product.Subscription subscription = (Product.Subscription) next;
                        Modifier itemModifier = ClipKt.a(PaddingKt.f(SizeKt.c, 4.0F), MaterialTheme.b(composer).b);
                        // Both change checks run, because they are joined with a non-short-circuit
                        // OR. The stored click action is replaced only when composer.G on the
                        // subscription or composer.X on function1 returns true, or when the stored
                        // value is the Composer.Companion.a marker. Otherwise the earlier
                        // ActionDispatcher is reused.
                        boolean changed = composer.G(subscription) | composer.X(function1);
                        Object onClick = composer.E();
                        Object empty = Composer.Companion.a;
                        if (changed || onClick == empty) {
                            // The action captures this element's subscription and function1, with
                            // mode 0.
                            onClick = new ActionDispatcher(subscription, function1, (byte) 0);
                            composer.u(onClick);
                        }
                        Modifier clickableModifier = ClickableKt.c(15, itemModifier, null, (Function0) onClick, false);
                        MeasurePolicy boxPolicy = BoxKt.c(boxAlignment, false);
                        int hashCode = Long.hashCode(composer.p());
                        PersistentCompositionLocalMap localMap = composer.r();
                        Modifier materialized = ComposedModifierKt.c(composer, clickableModifier);
                        if (composer.l() == null) {
                            ComposablesKt.a();
                            throw null;
                        }
                        composer.K();
                        if (composer.h()) {
                            composer.N(nodeFactory);
                        } else {
                            composer.s();
                        }
                        Updater.c(composer, boxPolicy, setMeasurePolicy);
                        Updater.c(composer, localMap, setLocalMap);
                        Updater.c(composer, hashCode, setCompositeKeyHash);
                        Updater.b(composer);
                        Updater.c(composer, materialized, setModifier);
                        // A null element still gets an empty clickable box. Only non-null elements
                        // show a Product.
                        if (subscription != null) {
                            String priceText = subscription.priceText;
                            composer.Y(-611964316);
                            // Position 0 shows a Product with fixed strings and no discount.
                            // Position 1 computes a discount against the first element. Positions
                            // 2 and above open and close an empty group, so their box stays empty.
                            if (position != 0) {
                                if (position != 1) {
                                    composer.Y(-610304669);
                                    composer.S();
                                } else {
                                    composer.Y(-611401015);
                                    boolean listChanged = composer.X(persistentList);
                                    Object first = composer.E();
                                    // The first element is stored and fetched again only when
                                    // composer.X reports a change in the list, or when nothing has
                                    // been stored yet.
                                    if (listChanged || first == empty) {
                                        first = (Product.Subscription) persistentList.get(0);
                                        composer.u(first);
                                    }
                                    Product.Subscription subscription2 = (Product.Subscription) first;
                                    boolean pricesChanged = composer.X(subscription) | composer.X(subscription2);
                                    Object discount = composer.E();
                                    if (pricesChanged || discount == empty) {
                                        Integer percent;
                                        // The value passed to MathKt.a is (1 − this item's
                                        // monthlyPrice / first item's price) × 100. Equal values
                                        // give 0, and a monthlyPrice of 0 gives 100. If the first
                                        // element is null, the percent is null and no discount
                                        // text is shown.
                                        if (subscription2 != null) {
                                            percent = MathKt.a((1.0 - subscription.monthlyPrice / subscription2.price) * 100.0);
                                        } else {
                                            percent = null;
                                        }
                                        composer.u(percent);
                                        discount = percent;
                                    }
                                    Number num = (Integer) discount;
                                    boolean selected = index == position;
                                    String discountText;
                                    if (num == null) {
                                        composer.Y(-610753860);
                                        composer.S();
                                        discountText = null;
                                    } else {
                                        composer.Y(-610753859);
                                        // The percent is formatted into a string resource as that
                                        // resource's only format argument.
                                        discountText = StringResources_androidKt.c(2132017906, new Object[]{num.intValue()},
                                                composer);
                                        composer.S();
                                    }
                                    // This branch only runs for position 1, so selected is true
                                    // exactly when index is 1.
                                    PaymentFragmentKt.Product(selected, discountText,
                                            StringResources_androidKt.b(2132017245, composer), priceText,
                                            subscription.trialDaysCount, null, composer, 0, 32);
                                    composer.S();
                                }
                            } else {
                                composer.Y(-611922869);
                                // Selected when index is 0. The discount slot gets a fixed string
                                // resource instead of a computed percent.
                                PaymentFragmentKt.Product(index == position, StringResources_androidKt.b(2132017912, composer),
                                        StringResources_androidKt.b(2132017241, composer), priceText,
                                        subscription.trialDaysCount, null, composer, 0, 32);
                                composer.S();
                            }
                            composer.S();
                        } else {
                            composer.Y(-610282845);
                            composer.S();
                        }
                        // Pairs with this element's composer.K(), so every box is closed before
                        // the next element starts.
                        composer.w();
                        position = nextPosition;
                    }
                } else {
                    composer.O();
                }
                return unit;
            }
            case 11: {
                TextStyle style = (TextStyle) lambdaArg;
                Function2 content = (Function2) modifierArg;
                Composer composer = (Composer) obj;
                // Same forwarding shape as branch 4, with a TextStyle and content passed to
                // TextKt.a.
                TextKt.a(style, content, composer, RecomposeScopeImplKt.a(index | 1));
                return unit;
            }
            default: {
                Transition transition = (Transition) lambdaArg;
                Composer composer = (Composer) obj;
                // lambda must be a Transition here, or the cast fails before the call.
                transition.a(modifierArg, composer, RecomposeScopeImplKt.a(index | 1));
                return unit;
            }
        }
    }

    /**
     * Fills the same fields as the first constructor, with the int placed after both objects.
     */
    public ComposableContentLambda2(Object obj, Object obj2, int i, byte b) {
        this.caseIndex = b;
        this.lambda = obj;
        this.modifier = obj2;
        this.index = i;
    }

    /**
     * Takes the byte first, stores obj in lambda and stores the already-typed Modifier in
     * modifier.
     */
    public ComposableContentLambda2(byte b, int i, int i2, Modifier modifier, Object obj) {
        this.caseIndex = b;
        this.index = i;
        this.lambda = obj;
        this.modifier = modifier;
    }

    /**
     * Always selects branch 9, so invoke passes provider to provider.h with index and obj2.
     */
    public ComposableContentLambda2(PagerLazyLayoutItemProvider provider, int i, Object obj2, int i2) {
        this.caseIndex = 9;
        this.lambda = provider;
        this.index = i;
        this.modifier = obj2;
    }
}
