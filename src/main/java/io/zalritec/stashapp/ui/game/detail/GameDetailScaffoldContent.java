/*
 * Lays out the game detail screen inside a constraints scope. It picks a header image, derives an
 * aspect ratio held in a MutableFloatState, and builds the header menu from the UI state. It hands
 * these, with cached callbacks, to GameDetailFragmentKt.ImageHeaderBlock. It then computes an
 * image top offset and a sheet height from the scope's b() and c() values and the ratio, and
 * passes them with two GameDetailContentLambda instances to BottomSheetScaffoldKt.b. Each cached
 * object is rebuilt only when the inputs checked before it change, or when the value read back
 * equals Composer.Companion.a.
 */
package io.zalritec.stashapp.ui.game.detail;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.BottomSheetScaffoldKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import io.zalritec.stashapp.domain.model.Image;
import io.zalritec.stashapp.domain.model.game.DetailGame;
import io.zalritec.stashapp.ui.compose.base.ExtraColorsKt;
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors;
import io.zalritec.stashapp.ui.game.detail.model.GameDetailUiState;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;

import kotlinx.collections.immutable.PersistentList;
import kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;
import kotlinx.collections.immutable.implementations.immutableList.SmallPersistentVector;

import unnamed.FloatStateSetter;
import unnamed.GameDetailContentLambda;
import unnamed.MessageBuilder;
import unnamed.MultiFunctionAdapter;
import unnamed.UiEventInvoker;

public final class GameDetailScaffoldContent implements Function3 {
    public final Image $image;
    public final Function1 $onEvent;
    public final GameDetailUiState $uiState;

    public GameDetailScaffoldContent(GameDetailUiState gameDetailUiState, Image image, Function1 function1) {
        this.$uiState = gameDetailUiState;
        this.$image = image;
        this.$onEvent = function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return invoke((BoxWithConstraintsScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }

    public final Unit invoke(BoxWithConstraintsScope BoxWithConstraints, Composer composer, int $changed) {
        // When the bits in mask 6 are unset, the scope's result is folded in as 4 if
        // composer.X(BoxWithConstraints) is true, or as 2 otherwise.
        if (($changed & 6) == 0) {
            $changed |= composer.X(BoxWithConstraints) ? 4 : 2;
        }
        // Worked case: a $changed of 16 with X false becomes 18, and 18 & 19 is 18, so the second
        // argument is false. A $changed of 0 becomes 2 or 4 and gives true.
        if (composer.t($changed & 1, ($changed & 19) != 18)) {
            boolean changed = composer.X(this.$uiState) | composer.X(this.$image);
            GameDetailUiState gameDetailUiState = this.$uiState;
            Image image = this.$image;
            Object it = composer.E();
            if (changed || it == Composer.Companion.a) {
                // The Data state's game cover wins. For any other state, or a null cover, the
                // image passed to the constructor is used, and that image may itself be null.
                GameDetailUiState.Data data = gameDetailUiState instanceof GameDetailUiState.Data ? (GameDetailUiState.Data) gameDetailUiState : null;
                DetailGame game = data != null ? data.game : null;
                Image candidate = game != null ? game.cover : null;
                if (candidate == null) {
                    candidate = image;
                }
                Object it2 = candidate;
                composer.u(it2);
                it = it2;
            }
            Image image2 = (Image) it;
            // A null image leaves both dimensions null, so the ratio below takes its fallback.
            Integer height = image2 != null ? image2.height : null;
            Integer width = image2 != null ? image2.width : null;
            boolean changed2 = composer.X(height) | composer.X(width);
            Object it3 = composer.E();
            // Only a positive width and a positive height give width divided by height; for
            // example, 1200 by 900 gives about 1.333. The float state is recreated whenever either
            // dimension changes.
            if (changed2 || it3 == Composer.Companion.a) {
                // Falls back to a 3:4 ratio while the image size is unknown.
                it3 = PrimitiveSnapshotStateKt.a(height != null && height.intValue() > 0 && width != null && width.intValue() > 0
                        ? (float) width.intValue() / height.intValue() : 0.75F);
                composer.u(it3);
            }
            MutableFloatState aspectRatioState = (MutableFloatState) it3;
            float aspectRatio = aspectRatioState.a();
            boolean changed3 = composer.X(gameDetailUiState);
            Object it4 = composer.E();
            // Outside the Data state the list stays empty. In Data, Share and Contribute are
            // always added, preceded by ViewInStores only when the game's stores collection is
            // non-null and non-empty.
            if (changed3 || it4 == Composer.Companion.a) {
                PersistentVectorBuilder builder = SmallPersistentVector.b.builder();
                if (gameDetailUiState instanceof GameDetailUiState.Data) {
                    Collection stores = ((GameDetailUiState.Data) gameDetailUiState).game.stores;
                    if (stores != null && !stores.isEmpty()) {
                        builder.add(MenuItem.ViewInStores);
                    }
                    builder.add(MenuItem.Share);
                    builder.add(MenuItem.Contribute);
                }
                it4 = builder.build();
                composer.u(it4);
            }
            PersistentList list = (PersistentList) it4;
            Function1 function1 = this.$onEvent;
            boolean changed4 = composer.X(function1);
            Object it5 = composer.E();
            if (changed4 || it5 == Composer.Companion.a) {
                // The UiEventInvoker and the menu handler below both wrap $onEvent, so they are
                // rebuilt only when that callback changes.
                it5 = new UiEventInvoker(function1, (byte) 16);
                composer.u(it5);
            }
            Function0 function0 = (Function0) it5;
            boolean changed5 = composer.X(aspectRatioState);
            Object it6 = composer.E();
            if (changed5 || it6 == Composer.Companion.a) {
                // The setter wraps the same aspectRatioState that the offset calculation below
                // reads, and it is passed as onHeaderSizeChanged.
                it6 = new FloatStateSetter(aspectRatioState, (byte) 1);
                composer.u(it6);
            }
            Function1<Float, Unit> onHeaderSizeChanged = (Function1) it6;
            boolean changed6 = composer.X(function1);
            Object it7 = composer.E();
            if (changed6 || it7 == Composer.Companion.a) {
                // Kind 0 makes GameDetailEventHandler map each MenuItem ordinal to a
                // GameDetailUiEvent and send it through $onEvent.
                it7 = new GameDetailEventHandler(function1, (byte) 0);
                composer.u(it7);
            }
            GameDetailFragmentKt.ImageHeaderBlock(list, image2, aspectRatio, function0, onHeaderSizeChanged, (Function1) it7, null, composer, 0);
            // Example: a b() of 480 with a ratio of 0.75 gives (480 - 168) / 0.75 = 416. Any b()
            // below 168 gives a negative value, which is clamped to 0.
            float imageTopOffset = (BoxWithConstraints.b() - 168.0f) / aspectRatioState.a();
            if (imageTopOffset < 0.0f) {
                imageTopOffset = 0.0f;
            }
            // Continuing the example, contentOffset is 32 + 416 = 448. The same value is also
            // handed to the first sheet content lambda.
            float contentOffset = 32.0f + imageTopOffset;
            Modifier modifier = PaddingKt.j(SizeKt.c, 0.0f, 88.0f, 0.0f, 0.0f, 13);
            // With a c() of 400 and an offset of 448 the height would be -48, so it is clamped to
            // 0.
            float sheetHeight = BoxWithConstraints.c() - contentOffset;
            if (sheetHeight < 0.0f) {
                sheetHeight = 0.0f;
            }
            MaterialTheme.a(composer);
            Object it8 = composer.o(ExtraColorsKt.LocalExtraColors);
            // If the value read for LocalExtraColors is not an AppExtraColors, a message naming
            // that class is passed to throwIllegalStateMessage and invoke returns null instead of
            // Unit.a.
            AppExtraColors extraColors = it8 instanceof AppExtraColors ? (AppExtraColors) it8 : null;
            if (extraColors == null) {
                MultiFunctionAdapter.throwIllegalStateMessage(MessageBuilder.concat("No instance of ", Reflection.a(AppExtraColors.class).h(), " provided. Check your ExtendedMaterialTheme declaration"));
                return null;
            }
            long sheetBackground = extraColors.elevated;
            long color = Color.g;
            // The first GameDetailContentLambda gets the state, contentOffset and $onEvent. The
            // second gets imageTopOffset, $onEvent and aspectRatioState. sheetHeight, the elevated
            // extra color and Color.g are passed alongside them.
            BottomSheetScaffoldKt.b(ComposableLambdaKt.b(1038521209, new GameDetailContentLambda(gameDetailUiState, contentOffset, function1), composer), modifier, null, null, 0, false, null, 0.0f, sheetBackground, 0L, sheetHeight, color, 0L, ComposableLambdaKt.b(1794581936, new GameDetailContentLambda(imageTopOffset, function1, aspectRatioState), composer), composer, 54);
            return Unit.a;
        }
        composer.O();
        return Unit.a;
    }
}
