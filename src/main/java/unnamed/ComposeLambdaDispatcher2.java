/*
 * Routes many small Compose callbacks through one Function2. Each instance carries a byte kind and
 * a captured target, and invoke switches on kind to cast target and both arguments to what that
 * branch expects. Most branches take a Composer and an int of changed flags: some forward to a
 * render method on a fragment, dialog, activity or other captured object, and others build layout
 * nodes inline, such as a goal column, a Humble bundle card, a row of child contents or a profile
 * header icon. Three branches take other arguments: a move on a snapshot list, a drag offset and a
 * pull-refresh float. Both fields are final, so an instance runs the branch its constructor chose
 * on every call.
 */
package unnamed;

import android.content.Context;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.PopupLayout;
import androidx.navigation3.scene.ComposableSingletons$SceneSetupNavEntryDecoratorKt;
import androidx.navigation3.scene.OverlayScene;
import androidx.navigation3.scene.Scene;

import coil3.compose.SingletonAsyncImageKt;
import coil3.request.ImageRequest;

import io.zalritec.stashapp.domain.model.store.HumbleBundle;
import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.base.ExtraTypographyKt;
import io.zalritec.stashapp.ui.compose.components.ButtonKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraTypography;
import io.zalritec.stashapp.ui.compose.utils.AsyncImagePainterKt;
import io.zalritec.stashapp.ui.compose.utils.OnBackPressedDispatcherKt;
import io.zalritec.stashapp.ui.game.list.GameListFragment;
import io.zalritec.stashapp.ui.game.list.ProfileGameListFragment;
import io.zalritec.stashapp.ui.home.HomeFragment;
import io.zalritec.stashapp.ui.home.editor.HomeEditorFragment;
import io.zalritec.stashapp.ui.main.lootdeck_promo.LootDeckPromoDialog;
import io.zalritec.stashapp.ui.monetization.payment.PaymentFragment;
import io.zalritec.stashapp.ui.monetization.pro_feature.ProFeatureDialog;
import io.zalritec.stashapp.ui.onboarding.v4.OnBoardingV4Activity;
import io.zalritec.stashapp.ui.onboarding.v4.flow.steps.model.Goal;
import io.zalritec.stashapp.ui.profile.ProfileFragment;
import io.zalritec.stashapp.ui.profile.importation.ImportationFragment;
import io.zalritec.stashapp.ui.profile.model.ProfileType;
import io.zalritec.stashapp.ui.profile.model.ProfileUiState;
import io.zalritec.stashapp.ui.review.liked_users.LikedUserListDialog;
import io.zalritec.stashapp.ui.settings.help.HelpFragment;
import io.zalritec.stashapp.ui.settings.legal.LegalFragment;
import io.zalritec.stashapp.ui.settings.nofifications.NotificationsSettingsFragment;
import io.zalritec.stashapp.ui.stores.humble.detail.HumbleDetailFragment;
import io.zalritec.stashapp.ui.stores.humble.list.HumbleListFragment;
import io.zalritec.stashapp.utils.extension.LifecycleOwnerKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.flow.SharedFlow;

import org.burnoutcrew.reorderable.ItemPosition;

/**
 * One {@link Function2} shared by several lambdas; {@link #kind} selects the body that runs on {@link #target}.
 */
public final class ComposeLambdaDispatcher2 implements Function2 {
    /**
     * Selects the switch branch in invoke. Values 0 through 28 each have their own case, and every
     * other value, negative ones included, falls through to the default pull-refresh branch.
     */
    public final byte kind;
    /**
     * The object each branch works on. Every branch except kind 1 casts it to its own expected
     * type, so a target of the wrong type for its kind makes invoke throw ClassCastException. Kind
     * 1 passes it on uncast.
     */
    public final Object target;

    /**
     * Fixes kind to 1, so invoke hands target, uncast, to the scene-setup singleton lambda; only
     * target is stored from the arguments.
     */
    public ComposeLambdaDispatcher2(MovableContent content, Object target) {
        this.kind = 1;
        this.target = target;
    }

    /**
     * Returns Unit from every branch except the failure path of kind 9. That path sets the result
     * to null once it has gone through one of its missing-theme reports.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The node setters and the node factory are read once, before the switch, so every
        // node-building branch applies the same ones. Kind 12 passes ComposeUiNode.Companion.b as
        // its factory instead of nodeFactory.
        NodeSetter setModifier = ComposeUiNode.Companion.c;
        NodeSetter setCompositionLocals = ComposeUiNode.Companion.e;
        NodeSetter setMeasurePolicy = ComposeUiNode.Companion.f;
        NodeFactory nodeFactory = LayoutNode.U;
        NodeSetter setCompositeKeyHash = ComposeUiNode.Companion.i;
        // Used only as the false alternative in kind 27's flag test.
        boolean unchanged = false;
        Unit unit = Unit.INSTANCE;
        Object captured = this.target;
        switch (this.kind) {
            case 0: {
                GameListFragment fragment = (GameListFragment) captured;
                // Kinds 3, 4, 6, 7, 8, 10, 13, 21, 23, 26 and 28 follow this same shape. The
                // incoming flag int is unboxed but not passed on; the fragment's
                // renderFragmentContent receives RecomposeScopeImplKt.updateChangedFlags(1) first
                // and the composer second.
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                fragment.renderFragmentContent(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                break;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                // The test is given changed & 1 and whether the low two bits differ from 2. For
                // example, changed = 2 gives 0 and false, and changed = 3 gives 1 and true. Kinds
                // 2, 9, 12, 19, 20 and 27 run the same test and call composer.O() instead of their
                // content when t returns false.
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    // Target goes to the scene-setup singleton lambda as is, together with the
                    // composer and a zero flag int.
                    ComposableSingletons$SceneSetupNavEntryDecoratorKt.a.invoke(captured, composer, 0);
                } else {
                    composer.O();
                }
                break;
            }
            case 2: {
                Goal goal = (Goal) captured;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    // This one spacing value goes both to PaddingKt.f for the column's modifier
                    // and to SizeKt.e for the spacer between the two texts. Changing it changes
                    // both.
                    float spacing = 8;
                    Modifier columnModifier = PaddingKt.f(SizeKt.c, spacing);
                    ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.n, composer, 54);
                    // The key hash, the current composition locals and the modifier from
                    // ComposedModifierKt.c are all gathered before the node is started and applied
                    // after it. Every node block in this method repeats this sequence.
                    int keyHash = Long.hashCode(composer.p());
                    PersistentCompositionLocalMap locals = composer.r();
                    Modifier nodeModifier = ComposedModifierKt.c(composer, columnModifier);
                    ComposeUiNode.kp.getClass();
                    // Without an applier from composer.l(), ComposablesKt.invalidApplier() is
                    // called. The throw null after it ends the branch if that call returns, so
                    // node setup never runs without an applier.
                    if (composer.l() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.K();
                    // Only the h() path receives the node factory, through N; the other path calls
                    // s() with no arguments. Every node block here makes this same choice.
                    if (composer.h()) {
                        composer.N(nodeFactory);
                    } else {
                        composer.s();
                    }
                    // The setters run in this order: measure policy, locals, key hash, Updater.b,
                    // then modifier. The nested blocks of kind 9 keep the order but replace the
                    // key-hash call and Updater.b with a single
                    // MessageBuilder.updateCompositeKeyHash call, which takes the hash, the
                    // composer twice and the setter.
                    Updater.c(composer, policy, setMeasurePolicy);
                    Updater.c(composer, locals, setCompositionLocals);
                    Updater.c(composer, keyHash, setCompositeKeyHash);
                    Updater.b(composer);
                    Updater.c(composer, nodeModifier, setModifier);
                    // The goal's iconText comes first. The description below it is looked up by
                    // descriptionRes through StringResources_androidKt.b and styled with
                    // MaterialTheme.c(composer).k.
                    TextKt.b(goal.iconText, null, 0L, TextUnitKt.c(24), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                    SpacerKt.a(composer, SizeKt.e(Modifier.Companion.a, spacing));
                    TextKt.b(StringResources_androidKt.b(goal.descriptionRes, composer), null, 0L, 0L, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, MaterialTheme.c(composer).k, composer, 0, 0, 65022);
                    // One w() call here matches the single K() call of this case. Every node block
                    // in this method pairs the two in the same way.
                    composer.w();
                } else {
                    composer.O();
                }
                break;
            }
            case 3: {
                HelpFragment fragment = (HelpFragment) captured;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                fragment.renderFragmentContent(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                break;
            }
            case 4: {
                HomeEditorFragment fragment = (HomeEditorFragment) captured;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                fragment.renderFragmentContent(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                break;
            }
            case 5: {
                SnapshotStateList list = (SnapshotStateList) captured;
                ItemPosition from = (ItemPosition) p1;
                ItemPosition to = (ItemPosition) p2;
                // Moves one element: it removes at from's index, then inserts at to's index, which
                // counts positions after the removal. For [A, B, C, D] with from 0 and to 2, the
                // removal gives [B, C, D] and the insert gives [B, C, A, D]. An index out of range
                // makes the list call throw.
                Object removeAt = list.remove(from.a);
                list.add(to.a, removeAt);
                break;
            }
            case 6: {
                HomeFragment fragment = (HomeFragment) captured;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                fragment.renderFragmentContent(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                break;
            }
            case 7: {
                HumbleDetailFragment fragment = (HumbleDetailFragment) captured;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                fragment.renderFragmentContent(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                break;
            }
            case 8: {
                HumbleListFragment fragment = (HumbleListFragment) captured;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                fragment.renderFragmentContent(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                break;
            }
            case 9: {
                // Humble bundle card: cover, logo, stamp chip, title and days left
                HumbleBundle humbleGame = (HumbleBundle) captured;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion.a;
                    // The outer box's modifier is AspectRatioKt.a with the literal 1.7419355f and
                    // false. Cover, overlay, logo, stamp chip and info column are all children of
                    // this box, and later children are drawn over earlier ones.
                    Modifier ratioModifier = AspectRatioKt.a(modifierCompanion, 1.7419355f, false);
                    BiasAlignment boxAlignment = Alignment.Companion.a;
                    MeasurePolicy boxPolicy = BoxKt.c(boxAlignment, false);
                    int keyHash = Long.hashCode(composer.p());
                    PersistentCompositionLocalMap locals = composer.r();
                    Modifier boxModifier = ComposedModifierKt.c(composer, ratioModifier);
                    ComposeUiNode.kp.getClass();
                    if (composer.l() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.K();
                    if (composer.h()) {
                        composer.N(nodeFactory);
                    } else {
                        composer.s();
                    }
                    Updater.c(composer, boxPolicy, setMeasurePolicy);
                    Updater.c(composer, locals, setCompositionLocals);
                    Updater.c(composer, keyHash, setCompositeKeyHash);
                    Updater.b(composer);
                    Updater.c(composer, boxModifier, setModifier);
                    // Cover and logo both go through rememberAsyncCoverRequest, each with its own
                    // URL, and both use the bundle title as their content description. The cover
                    // fills the box and is clipped by ClipKt.a with the theme shape
                    // MaterialTheme.b(composer).b.
                    ImageRequest coverRequest = AsyncImagePainterKt.rememberAsyncCoverRequest(humbleGame.imageUrl, null, null, null, composer, 0, 30);
                    String coverDescription = humbleGame.title;
                    FillElement fill = SizeKt.c;
                    SingletonAsyncImageKt.a(coverRequest, coverDescription, ClipKt.a(fill, MaterialTheme.b(composer).b), null, ContentScale.Companion.a, composer, 1572864, 1976);
                    // A full-size box comes after the cover and so lies over it. Its background is
                    // MaterialTheme.a(composer).e() passed through Color.b with 0.5f, on a
                    // rectangle shape.
                    BoxKt.a(BackgroundKt.b(fill, Color.b(0.5f, MaterialTheme.a(composer).e()), RectangleShapeKt.a), composer, 0);
                    ImageRequest logoRequest = AsyncImagePainterKt.rememberAsyncCoverRequest(humbleGame.logoUrl, null, null, null, composer, 0, 30);
                    String logoDescription = humbleGame.title;
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // The logo is placed with boxScope.e at the same alignment the outer box uses,
                    // padded by the literals 16 and 20, sized 42 and drawn with
                    // ContentScale.Companion.b, while the cover uses ContentScale.Companion.a.
                    SingletonAsyncImageKt.a(logoRequest, logoDescription, SizeKt.e(PaddingKt.j(boxScope.e(modifierCompanion, boxAlignment), 16.0f, 20.0f, 0.0f, 0.0f, 12), 42.0f), null, ContentScale.Companion.b, composer, 1572864, 1976);
                    // The stamp chip is placed at Alignment.Companion.c with outer paddings of 20
                    // and 16. It then gets a background of the theme colour g() on
                    // RoundedCornerShapeKt.a, and after that inner paddings of 12 and 6.
                    Modifier stampModifier = PaddingKt.g(BackgroundKt.b(PaddingKt.j(boxScope.e(modifierCompanion, Alignment.Companion.c), 0.0f, 20.0f, 16.0f, 0.0f, 9), MaterialTheme.a(composer).g(), RoundedCornerShapeKt.a), 12.0f, 6.0f);
                    MeasurePolicy stampPolicy = BoxKt.c(boxAlignment, false);
                    int stampKeyHash = Long.hashCode(composer.p());
                    PersistentCompositionLocalMap stampLocals = composer.r();
                    Modifier stampNodeModifier = ComposedModifierKt.c(composer, stampModifier);
                    if (composer.l() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.K();
                    if (composer.h()) {
                        composer.N(nodeFactory);
                    } else {
                        composer.s();
                    }
                    Updater.c(composer, stampPolicy, setMeasurePolicy);
                    Updater.c(composer, stampLocals, setCompositionLocals);
                    MessageBuilder.updateCompositeKeyHash(stampKeyHash, composer, setCompositeKeyHash, composer);
                    Updater.c(composer, stampNodeModifier, setModifier);
                    String stampText = humbleGame.stamp.text;
                    MaterialTheme.c(composer);
                    // The chip text style comes from LocalExtraTypography. Any value that is not
                    // an AppExtraTypography, null included, becomes null and sends control to the
                    // typography report at the end of this case, and the chip text is not drawn.
                    Object typographyValue = composer.o(ExtraTypographyKt.LocalExtraTypography);
                    AppExtraTypography typography = (AppExtraTypography) (!(typographyValue instanceof AppExtraTypography) ? null : typographyValue);
                    if (typography != null) {
                        TextStyle chip = typography.chip;
                        TextKt.b(stampText, null, MaterialTheme.a(composer).e(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, chip, composer, 0, 0, 65530);
                        // This w() pairs with the stamp box's K(). The info column that follows is
                        // therefore a sibling of the stamp chip inside the outer box, not a child
                        // of it.
                        composer.w();
                        // The info column is aligned at Alignment.Companion.h, given SizeKt.d with
                        // 1.0f and paddings of 16 from two PaddingKt calls. It stacks the title
                        // and the days-left box with Arrangement.b and Alignment.Companion.m.
                        Modifier infoModifier = PaddingKt.j(PaddingKt.h(SizeKt.d(boxScope.e(modifierCompanion, Alignment.Companion.h), 1.0f), 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 16.0f, 7);
                        ColumnMeasurePolicy infoPolicy = ColumnKt.a(Arrangement.b, Alignment.Companion.m, composer, 0);
                        int infoKeyHash = Long.hashCode(composer.p());
                        PersistentCompositionLocalMap infoLocals = composer.r();
                        Modifier infoNodeModifier = ComposedModifierKt.c(composer, infoModifier);
                        if (composer.l() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.K();
                        if (composer.h()) {
                            composer.N(nodeFactory);
                        } else {
                            composer.s();
                        }
                        Updater.c(composer, infoPolicy, setMeasurePolicy);
                        Updater.c(composer, infoLocals, setCompositionLocals);
                        MessageBuilder.updateCompositeKeyHash(infoKeyHash, composer, setCompositeKeyHash, composer);
                        Updater.c(composer, infoNodeModifier, setModifier);
                        Modifier titleModifier = PaddingKt.j(modifierCompanion, 0.0f, 0.0f, 0.0f, 12.0f, 7);
                        String title = humbleGame.title;
                        TextStyle titleStyle = MaterialTheme.c(composer).e;
                        MaterialTheme.a(composer);
                        DynamicProvidableCompositionLocal localExtraColors = ExtraColorsKt.LocalExtraColors;
                        // The title, the border and the days text each read LocalExtraColors
                        // again. A read that does not yield an AppExtraColors jumps to its own
                        // report, and all three reports carry the same text naming AppExtraColors.
                        Object titleColorsValue = composer.o(localExtraColors);
                        AppExtraColors titleColors = (AppExtraColors) (!(titleColorsValue instanceof AppExtraColors) ? null : titleColorsValue);
                        if (titleColors != null) {
                            TextKt.b(title, titleModifier, titleColors.white, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 65528);
                            // The Android Context is read from the composition here, ahead of the
                            // days box, so that formatLeftDays can use it further down.
                            Context context = (Context) composer.o(AndroidCompositionLocals_androidKt.b);
                            MaterialTheme.a(composer);
                            Object borderColorsValue = composer.o(localExtraColors);
                            AppExtraColors borderColors = (AppExtraColors) (!(borderColorsValue instanceof AppExtraColors) ? null : borderColorsValue);
                            if (borderColors != null) {
                                // The days box has a 1.0f border in the extra white colour, drawn
                                // with the theme shape MaterialTheme.b(composer).a, and paddings
                                // of 14 and 8 inside it.
                                Modifier daysModifier = PaddingKt.g(BorderKt.a(modifierCompanion, 1.0f, borderColors.white, MaterialTheme.b(composer).a), 14.0f, 8.0f);
                                MeasurePolicy daysPolicy = BoxKt.c(boxAlignment, false);
                                int daysKeyHash = Long.hashCode(composer.p());
                                PersistentCompositionLocalMap daysLocals = composer.r();
                                Modifier daysNodeModifier = ComposedModifierKt.c(composer, daysModifier);
                                if (composer.l() == null) {
                                    ComposablesKt.invalidApplier();
                                    throw null;
                                }
                                composer.K();
                                if (composer.h()) {
                                    composer.N(nodeFactory);
                                } else {
                                    composer.s();
                                }
                                Updater.c(composer, daysPolicy, setMeasurePolicy);
                                Updater.c(composer, daysLocals, setCompositionLocals);
                                MessageBuilder.updateCompositeKeyHash(daysKeyHash, composer, setCompositeKeyHash, composer);
                                Updater.c(composer, daysNodeModifier, setModifier);
                                // The bundle formats its own days-left text from the context read
                                // above; this code does no date arithmetic.
                                String daysLeft = humbleGame.formatLeftDays(context);
                                TextStyle daysStyle = MaterialTheme.c(composer).k;
                                MaterialTheme.a(composer);
                                Object daysColorsValue = composer.o(localExtraColors);
                                AppExtraColors daysColors = (AppExtraColors) (!(daysColorsValue instanceof AppExtraColors) ? null : daysColorsValue);
                                if (daysColors != null) {
                                    TextKt.b(daysLeft, null, daysColors.white, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, daysStyle, composer, 0, 0, 65530);
                                    // These three w() calls, plus the one after the stamp text,
                                    // make four, matching the four K() calls for the outer box,
                                    // stamp box, info column and days box. Returning here means
                                    // the success path never reaches the reports or the null
                                    // assignment below.
                                    composer.w();
                                    composer.w();
                                    composer.w();
                                    return unit;
                                }
                                // The message is built from the Kotlin class name that
                                // Reflection.a(...).h() gives for AppExtraColors. Since the three
                                // colour reports share this text, only their position shows which
                                // lookup failed.
                                ErrorReporter.error(MessageBuilder.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                            } else {
                                ErrorReporter.error(MessageBuilder.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                            }
                        } else {
                            ErrorReporter.error(MessageBuilder.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                        }
                    } else {
                        // Reached when the chip typography lookup fails, before any extra colour
                        // is read; the message names AppExtraTypography instead.
                        ErrorReporter.error(MessageBuilder.concat("No instance of ", Reflection.a(AppExtraTypography.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                    }
                    // Only a path through one of the reports above reaches this line, so in that
                    // case invoke returns null rather than Unit.
                    unit = null;
                } else {
                    composer.O();
                }
                break;
            }
            case 10: {
                ImportationFragment fragment = (ImportationFragment) captured;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                fragment.renderFragmentContent(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                break;
            }
            case 11: {
                InfiniteTransition transition = (InfiniteTransition) captured;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                transition.a(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                break;
            }
            case 12: {
                List contents = (List) captured;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    // Builds one node per function in contents, in list order; an empty list
                    // builds none. Each node receives only the key-hash setter, with no measure
                    // policy, locals or modifier. Its content is invoked with this composer and a
                    // zero flag before that node's w() call.
                    int size = contents.size();
                    for (int index = 0; index < size; index++) {
                        Function2 content = (Function2) contents.get(index);
                        int keyHash = Long.hashCode(composer.p());
                        ComposeUiNode.kp.getClass();
                        if (composer.l() == null) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.K();
                        if (composer.h()) {
                            composer.N(ComposeUiNode.Companion.b);
                        } else {
                            composer.s();
                        }
                        Updater.c(composer, keyHash, setCompositeKeyHash);
                        content.invoke(composer, 0);
                        composer.w();
                    }
                } else {
                    composer.O();
                }
                break;
            }
            case 13: {
                LegalFragment fragment = (LegalFragment) captured;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                fragment.renderFragmentContent(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                break;
            }
            case 14: {
                Exception it = (Exception) captured;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Unlike the render methods, ExceptionEffect takes the captured exception first,
                // then the composer, then the updated flags.
                LifecycleOwnerKt.ExceptionEffect(it, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 15: {
                SharedFlow flow = (SharedFlow) captured;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // SharedFlowEffect uses the same argument order as ExceptionEffect: the captured
                // flow, the composer, then updated flags.
                LifecycleOwnerKt.SharedFlowEffect(flow, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            case 16: {
                LikedUserListDialog dialog = (LikedUserListDialog) captured;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Kinds 18 and 25 do the same for their dialogs: each passes updated flags and the
                // composer to renderSheetContent.
                dialog.renderSheetContent(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                break;
            }
            case 17: {
                TextDragObserver observer = (TextDragObserver) captured;
                PointerInputChange down = (PointerInputChange) p1;
                // Only the offset reaches the observer: the Offset's long field a is handed to d,
                // and the pointer change is cast but not passed on.
                long offset = ((Offset) p2).a;
                observer.d(offset);
                break;
            }
            case 18: {
                LootDeckPromoDialog dialog = (LootDeckPromoDialog) captured;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                dialog.renderSheetContent(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                break;
            }
            case 19: {
                // The cast is to OverlayScene, so a target that is a Scene but not an OverlayScene
                // throws here, while kind 20 takes any Scene. Both invoke the scene's content with
                // the composer and a zero flag.
                Scene scene = (OverlayScene) captured;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    scene.getContent().invoke(composer, 0);
                } else {
                    composer.O();
                }
                break;
            }
            case 20: {
                Scene scene = (Scene) captured;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (composer.t(changed & 1, (changed & 3) != 2)) {
                    scene.getContent().invoke(composer, 0);
                } else {
                    composer.O();
                }
                break;
            }
            case 21: {
                NotificationsSettingsFragment fragment = (NotificationsSettingsFragment) captured;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                fragment.renderFragmentContent(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                break;
            }
            case 22: {
                OnBoardingV4Activity activity = (OnBoardingV4Activity) captured;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int stableFlag = OnBoardingV4Activity.stableFlag;
                // The activity's renderContent gets the same updated flags and composer as the
                // fragment branches.
                activity.renderContent(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                break;
            }
            case 23: {
                PaymentFragment fragment = (PaymentFragment) captured;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                fragment.renderFragmentContent(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                break;
            }
            case 24: {
                PopupLayout layout = (PopupLayout) captured;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // The popup layout's b is given updated flags and the composer, in the same order
                // as the render methods.
                layout.b(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                break;
            }
            case 25: {
                ProFeatureDialog dialog = (ProFeatureDialog) captured;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                dialog.renderSheetContent(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                break;
            }
            case 26: {
                ProfileFragment fragment = (ProfileFragment) captured;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                fragment.renderFragmentContent(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                break;
            }
            case 27: {
                ProfileUiState profileUiState = (ProfileUiState) captured;
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (composer.t(changed & 1, (changed & 3) != 2 ? true : unchanged)) {
                    // Header content depends on the profile type. Account draws an icon; User
                    // draws a circular back button; any other type throws the exception built by
                    // CommonUtils.noWhenBranch, so adding a new ProfileType needs a branch here.
                    ProfileType type = profileUiState.getType();
                    if (type instanceof ProfileType.Account) {
                        // Each branch sits between a Y call with its own constant key and an S()
                        // call, so the two branches never share the same group key.
                        composer.Y(1918766063);
                        // The icon comes from a drawable resource. It is padded by 20 and 12,
                        // sized 24 through SizeKt.n, and given the colour read from
                        // ContentColorKt.a.
                        IconKt.a(PainterResources_androidKt.a(2131231141, 6, composer), null, SizeKt.n(PaddingKt.j(Modifier.Companion.a, 20.0f, 0.0f, 12.0f, 0.0f, 10), 24.0f), ((Color) composer.o(ContentColorKt.a)).a, composer, 440, 0);
                        composer.S();
                    } else if (type instanceof ProfileType.User) {
                        composer.Y(1919236302);
                        OnBackPressedDispatcher dispatcher = OnBackPressedDispatcherKt.currentOnBackPressedDispatcher(composer);
                        // A new BackPressAction is built only when composer.G(dispatcher) is true
                        // or E() returns Composer.Companion.a; it is then stored with u().
                        // Otherwise the value from E() is cast and reused as the callback.
                        boolean dispatcherChanged = composer.G(dispatcher);
                        Object remembered = composer.E();
                        if (dispatcherChanged || remembered == Composer.Companion.a) {
                            remembered = new BackPressAction(dispatcher, (byte) 24);
                            composer.u(remembered);
                        }
                        Function0 onBackPressed = (Function0) remembered;
                        // The button receives its icon resource, the sizes 48 and 20, the current
                        // content colour and the back action, with false as the last argument.
                        ButtonKt.CircleIconButton(2131231014, 48, 20, ((Color) composer.o(ContentColorKt.a)).a, composer, null, onBackPressed, false);
                        composer.S();
                    } else {
                        throw CommonUtils.noWhenBranch(-353748707, composer);
                    }
                } else {
                    composer.O();
                }
                break;
            }
            case 28: {
                ProfileGameListFragment fragment = (ProfileGameListFragment) captured;
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                fragment.renderFragmentContent(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                break;
            }
            default: {
                PullRefreshState state = (PullRefreshState) captured;
                // Any kind outside 0 to 28 lands here. The first float is handed to r on the
                // SnapshotMutableFloatStateImpl that the pull-refresh state keeps in e, and the
                // second float is converted but not passed on.
                float newValue = ((Number) p1).floatValue();
                ((Number) p2).floatValue();
                SnapshotMutableFloatStateImpl floatState = (SnapshotMutableFloatStateImpl) state.e;
                floatState.r(newValue);
                break;
            }
        }
        return unit;
    }

    /**
     * Sets kind and target straight from the arguments, so the caller can choose any branch; only
     * these two fields affect invoke.
     */
    public ComposeLambdaDispatcher2(byte kind, int unused, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Takes the same two stored values as the constructor above, with target first and kind
     * second.
     */
    public ComposeLambdaDispatcher2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
