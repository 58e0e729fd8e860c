/*
 * Lays out rows inside a BoxWithConstraintsScope as the composable body of a Function3. It
 * computes availableWidth from the scope minus the horizontal content padding. It keeps a
 * SnapshotStateList of rows that is recreated whenever items changes, and hands it to a cached
 * LazyFlowRowKt$rememberFlowRows$1$1 object run through EffectsKt.e, together with maxLines,
 * items, width, text measurer, style and density. The row list's current size, clamped between 1
 * and maxLines, sets the size value passed to SizeKt.e. The same list also feeds the cached
 * content lambda given to LazyDslKt.a.
 */
package io.zalritec.stashapp.ui.compose.components;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextMeasurerHelperKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

import kotlinx.collections.immutable.PersistentList;

import unnamed.ObserverRegistrar;

public final class AdaptiveFlowRows implements Function3 {
    /**
     * Upper bound for visibleRows. Null leaves it unbounded, and a value below 1 makes coerceIn
     * throw IllegalArgumentException.
     */
    public final Integer maxLines;
    public final PersistentList items;
    public final BiasAlignment.Horizontal horizontalAlignment;
    public final ComposableLambdaImpl content;
    public final Function1 rowsCountSource;
    public final TextStyle textStyle;
    public final PaddingValuesImpl contentPadding;

    public AdaptiveFlowRows(
            PaddingValuesImpl contentPadding,
            Integer maxLines,
            TextStyle textStyle,
            Function1 rowsCountSource,
            PersistentList items,
            BiasAlignment.Horizontal horizontalAlignment,
            ComposableLambdaImpl content) {
        this.contentPadding = contentPadding;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
        this.rowsCountSource = rowsCountSource;
        this.items = items;
        this.horizontalAlignment = horizontalAlignment;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerArg, Object flags) {
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) flags).intValue();
        // If the caller left both bits under mask 6 at zero, one of them is set here from
        // composer.X on the scope: 4 for true and 2 for false.
        if ((intValue & 6) == 0) {
            intValue |= composer.X(BoxWithConstraints) ? 4 : 2;
        }
        // Everything below runs only when composer.t accepts these flags; otherwise the else
        // branch calls composer.O and nothing is read or remembered.
        if (composer.t(intValue & 1, (intValue & 19) != 18)) {
            // Subtracts both contentPadding values, always read for LayoutDirection.Ltr, from the
            // scope's b(). For example, 360 minus 16 and 16 gives 328.
            float availableWidth =
                    BoxWithConstraints.b()
                            - PaddingKt.d(
                                    this.contentPadding, LayoutDirection.Ltr)
                            - PaddingKt.c(
                                    this.contentPadding, LayoutDirection.Ltr);
            MutableState mutableState = SnapshotStateKt.m(this.rowsCountSource, composer);
            TextMeasurer textMeasurer =
                    TextMeasurerHelperKt.a(composer);
            Density density =
                    (Density) composer.o(
                            CompositionLocalsKt.h);
            PersistentList persistentList = this.items;
            boolean itemsChanged = composer.X(persistentList);
            Object rememberedRows = composer.E();
            Object empty = Composer.Companion.a;
            // A new, empty rows list replaces the remembered one whenever itemsChanged is true or
            // the slot holds empty, so rows from old items never carry over. Its size of 0 is
            // shown as one row.
            if (itemsChanged || rememberedRows == empty) {
                rememberedRows = new SnapshotStateList();
                composer.u(rememberedRows);
            }
            SnapshotStateList snapshotStateList = (SnapshotStateList) rememberedRows;
            // The checks are joined with | rather than ||, so every call runs on each pass even
            // after one returns true.
            boolean changed =
                    composer.X(snapshotStateList)
                            | composer.X(this.maxLines)
                            | composer.G(persistentList)
                            | composer.X(textMeasurer)
                            | composer.X(mutableState);
            TextStyle textStyle = this.textStyle;
            boolean effectChanged =
                    changed
                            | composer.X(textStyle)
                            | composer.X(density)
                            | composer.c(24.0f)
                            | composer.c(8.0f)
                            | composer.c(availableWidth);
            Object rememberedEffect = composer.E();
            // A new effect object is built only when a check in effectChanged is true or the slot
            // is empty. A new availableWidth, rows list or items list each trigger a rebuild.
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect =
                        new LazyFlowRowKt$rememberFlowRows$1$1(
                                snapshotStateList,
                                this.maxLines,
                                persistentList,
                                availableWidth,
                                textMeasurer,
                                mutableState,
                                textStyle,
                                density,
                                null);
                composer.u(rememberedEffect);
            }
            // The same cached object is passed both as the second argument and, cast to Function2,
            // as the third.
            EffectsKt.e(composer, rememberedEffect, (Function2) rememberedEffect);
            // With maxLines 3, a list of 0 rows gives 1, 2 rows give 2 and 5 rows give 3. With
            // maxLines null, 5 rows give 5 and 0 rows still give 1.
            int visibleRows = this.maxLines != null
                    ? RangesKt.coerceIn(snapshotStateList.size(), 1, this.maxLines.intValue())
                    : snapshotStateList.size() < 1 ? 1 : snapshotStateList.size();
            Arrangement.SpacedAligned spacedAligned =
                    Arrangement.g(8.0f);
            // For 3 visible rows the figure is 2 * 8 + 3 * 32 = 112, plus contentPadding.d.
            float rowHeight = 32;
            // Rows of 32 with 8 between them, plus the padding
            Modifier modifier =
                    SizeKt.e(
                            Modifier.Companion.a,
                            this.contentPadding.d + ((visibleRows - 1) * 8.0f + rowHeight * visibleRows));
            boolean contentChanged =
                    (composer.X(snapshotStateList) | composer.c(8.0f))
                            | composer.X(this.horizontalAlignment)
                            | composer.X(this.content);
            BiasAlignment.Horizontal horizontal = this.horizontalAlignment;
            ComposableLambdaImpl composableLambdaImpl = this.content;
            Object rememberedContent = composer.E();
            // The ObserverRegistrar is rebuilt only when the rows list, alignment or content
            // changes, or the slot is empty. Because new items bring a new rows list, they rebuild
            // it too.
            if (contentChanged || rememberedContent == empty) {
                rememberedContent = new ObserverRegistrar(snapshotStateList, horizontal, composableLambdaImpl, (byte) 20);
                composer.u(rememberedContent);
            }
            LazyDslKt.a(
                    modifier,
                    null,
                    this.contentPadding,
                    spacedAligned,
                    null,
                    null,
                    false,
                    null,
                    (Function1) rememberedContent,
                    composer,
                    0,
                    490);
        } else {
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
