/*
 * Implements many small two-argument functions behind one class, selected by kind. Kinds 0 to 8
 * turn text, paragraph, scroll and selection state into savable values. Kinds 9 to 26 combine a
 * parent and a child value for semantics properties, 27 compares two semantics nodes, and 28 and
 * above look up serializers. No state is shared between calls: each invoke depends only on kind
 * and its two arguments, which are cast to the types that branch expects.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.saveable.SaverKt$Saver$1;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.autofill.ContentDataType;
import androidx.compose.ui.autofill.ContentType;
import androidx.compose.ui.autofill.FillableData;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.semantics.CredentialRequestData;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsSortKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.EmojiSupportMatch;
import androidx.compose.ui.text.PlatformParagraphStyle;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.Savers_androidKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextLinkStyles;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.intl.LocaleList;
import androidx.compose.ui.text.style.LineBreak;
import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.text.style.TextMotion;
import androidx.compose.ui.unit.TextUnit;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.SerializersKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.SerializerCache;
import kotlinx.serialization.modules.SerializersModuleKt;

public final class TextSaverDispatcher implements Function2 {
    /**
     * Fixed at construction; any value above 28, and any negative byte, reaches the last default
     * branch.
     */
    public final byte kind;

    public TextSaverDispatcher(byte kind) {
        this.kind = kind;
    }

    /**
     * Every branch returns or throws directly, so no kind falls through into another.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 8 take a SaverScope as the first argument. From kind 9 on, obj is instead a
        // parent value, a node or a class.
        switch (this.kind) {
            // Kind 0 saves a SpanStyle as a 14-slot array handed to CollectionsKt.j. Slots are
            // positional, so inserting or moving one shifts every later slot. Most fields go
            // through SaversKt.a with their own saver and the scope, and packed color and
            // text-unit values are wrapped in Color and TextUnit first. Slot six is always the
            // literal -1, and save.g is stored as it is, with no saver.
            case 0:
                SaverScope saverScope = (SaverScope) obj;
                SpanStyle save = (SpanStyle) obj2;
                SaverKt$Saver$1 saverKt$Saver$1 = SaversKt.a;
                FontWeight fontWeight = FontWeight.b;
                LocaleList localeList = LocaleList.c;
                Shadow shadow = Shadow.d;
                return CollectionsKt.j(new Object[]{SaversKt.a(new Color(save.a.c()), SaversKt.q, saverScope), SaversKt.a(new TextUnit(save.b), SaversKt.w, saverScope), SaversKt.a(save.c, SaversKt.n, saverScope), SaversKt.a(save.d, SaversKt.u, saverScope), SaversKt.a(save.e, SaversKt.v, saverScope), -1, save.g, SaversKt.a(new TextUnit(save.h), SaversKt.w, saverScope), SaversKt.a(save.i, SaversKt.o, saverScope), SaversKt.a(save.j, SaversKt.l, saverScope), SaversKt.a(save.k, SaversKt.z, saverScope), SaversKt.a(new Color(save.l), SaversKt.q, saverScope), SaversKt.a(save.m, SaversKt.k, saverScope), SaversKt.a(save.n, SaversKt.p, saverScope)});
            case 1:
                SaverScope saverScope2 = (SaverScope) obj;
                TextLinkStyles textLinkStyles = (TextLinkStyles) obj2;
                SaverKt$Saver$1 saverKt$Saver$12 = SaversKt.a;
                SaverKt$Saver$1 saverKt$Saver$13 = SaversKt.i;
                // The four link styles share one saver, SaversKt.i, and keep their a, b, c, d
                // order.
                return CollectionsKt.j(new Object[]{SaversKt.a(textLinkStyles.a, saverKt$Saver$13, saverScope2), SaversKt.a(textLinkStyles.b, saverKt$Saver$13, saverScope2), SaversKt.a(textLinkStyles.c, saverKt$Saver$13, saverScope2), SaversKt.a(textLinkStyles.d, saverKt$Saver$13, saverScope2)});
            case 2:
                SaverScope saverScope3 = (SaverScope) obj;
                PlatformParagraphStyle platformParagraphStyle = (PlatformParagraphStyle) obj2;
                SaverKt$Saver$1 saverKt$Saver$14 = SaversKt.a;
                // Two slots: the raw boolean, then the emoji match value, wrapped and run through
                // Savers_androidKt.b.
                return CollectionsKt.j(new Object[]{Boolean.valueOf(platformParagraphStyle.a), SaversKt.a(new EmojiSupportMatch(platformParagraphStyle.b), Savers_androidKt.b, saverScope3)});
            case 3:
                SaverScope saverScope4 = (SaverScope) obj;
                // Kinds 3, 4 and 6 unwrap a value class to its int, so the saved form is a plain
                // Integer and the scope is not consulted.
                return Integer.valueOf(((EmojiSupportMatch) obj2).a);
            case 4:
                SaverScope saverScope5 = (SaverScope) obj;
                return Integer.valueOf(((LineBreak) obj2).a);
            case 5:
                SaverScope saverScope6 = (SaverScope) obj;
                TextMotion textMotion = (TextMotion) obj2;
                // The linearity is wrapped and saved with Savers_androidKt.e, followed by the raw
                // boolean.
                return CollectionsKt.j(new Object[]{SaversKt.a(new TextMotion.Linearity(textMotion.a), Savers_androidKt.e, saverScope6), Boolean.valueOf(textMotion.b)});
            case 6:
                SaverScope saverScope7 = (SaverScope) obj;
                return Integer.valueOf(((TextMotion.Linearity) obj2).a);
            case 7:
                SaverScope saverScope8 = (SaverScope) obj;
                // Only ScrollState's int state, read through f(), is saved. A ScrollState whose a
                // field is another state type would fail the cast.
                return Integer.valueOf(((SnapshotMutableIntStateImpl) ((ScrollState) obj2).a).f());
            case 8:
                SaverScope saverScope9 = (SaverScope) obj;
                SelectionState selectionState = (SelectionState) obj2;
                // Kind 8 saves each annotated string of the selection state with
                // AnnotatedString.e.a, in list order, into a list sized up front.
                List list = (List) ((SnapshotMutableStateImpl) selectionState.b).getValue();
                ArrayList arrayList2 = new ArrayList(list.size());
                int size = list.size();
                for (int i2 = 0; i2 < size; i2++) {
                    AnnotatedString annotatedString = (AnnotatedString) list.get(i2);
                    arrayList2.add(AnnotatedString.e.a.invoke(saverScope9, annotatedString));
                }
                Selection selection = selectionState.a();
                // Each selection part comes from a fresh call to selectionState.a(). A part is
                // null when the selection, or its start anchor a or end anchor b, is null, so with
                // no selection the strings are followed by seven nulls.
                Integer startOffset = (selection == null || selection.a == null) ? null : Integer.valueOf(selection.a.b);
                selection = selectionState.a();
                Long startId = (selection == null || selection.a == null) ? null : Long.valueOf(selection.a.c);
                selection = selectionState.a();
                ResolvedTextDirection startDirection = (selection == null || selection.a == null) ? null : selection.a.a;
                // Directions are stored by enum name, so renaming a ResolvedTextDirection constant
                // changes the saved data.
                String startDirectionName = startDirection != null ? startDirection.name() : null;
                selection = selectionState.a();
                Integer endOffset = (selection == null || selection.b == null) ? null : Integer.valueOf(selection.b.b);
                selection = selectionState.a();
                Long endId = (selection == null || selection.b == null) ? null : Long.valueOf(selection.b.c);
                selection = selectionState.a();
                ResolvedTextDirection endDirection = (selection == null || selection.b == null) ? null : selection.b.a;
                String endDirectionName = endDirection != null ? endDirection.name() : null;
                selection = selectionState.a();
                // The final slot is selection.c boxed, or null when there is no selection.
                return CollectionsKt.J(arrayList2, startOffset, startId, startDirectionName, endOffset, endId, endDirectionName, selection != null ? Boolean.valueOf(selection.c) : null);
            default:
                switch (this.kind) {
                    case 9:
                        List list2 = (List) obj;
                        List list3 = (List) obj2;
                        SemanticsPropertyKey semanticsPropertyKey = SemanticsActions.a;
                        // Kind 9 substitutes EmptyList.a for a null parent list before calling
                        // CollectionsKt.R. The child list is never null-checked.
                        return CollectionsKt.R(list2 == null ? EmptyList.a : list2, list3);
                    case 10:
                        List list4 = (List) obj;
                        List list5 = (List) obj2;
                        SemanticsPropertyKey semanticsPropertyKey2 = SemanticsProperties.a;
                        // With a parent list, a new list of the parent's entries followed by the
                        // child's is returned, so [a] and [b] give [a, b] and neither input is
                        // changed. With no parent, the child list itself is returned. Kind 17 does
                        // the same.
                        if (list4 != null) {
                            ArrayList combined = new ArrayList(list4);
                            combined.addAll(list5);
                            list5 = combined;
                        }
                        return list5;
                    // Kinds 11, 14 to 16, 18 and 20 to 25 keep the parent value and drop the
                    // child. The child is still cast or unboxed, so a child of the wrong type
                    // throws, and for kinds 11 and 23 a null child throws on unboxing.
                    case 11:
                        ((Float) obj2).floatValue();
                        SemanticsPropertyKey semanticsPropertyKey3 = SemanticsProperties.a;
                        return obj;
                    case 12:
                        Unit unit = (Unit) obj2;
                        SemanticsPropertyKey semanticsPropertyKey4 = SemanticsProperties.a;
                        // Kinds 12, 13 and 19 reject merging outright: any call throws
                        // IllegalStateException.
                        throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
                    case 13:
                        Unit unit2 = (Unit) obj2;
                        SemanticsPropertyKey semanticsPropertyKey5 = SemanticsProperties.a;
                        throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
                    case 14:
                        Role role = (Role) obj2;
                        SemanticsPropertyKey semanticsPropertyKey6 = SemanticsProperties.a;
                        return obj;
                    case 15:
                        String str = (String) obj2;
                        SemanticsPropertyKey semanticsPropertyKey7 = SemanticsProperties.a;
                        return obj;
                    case 16:
                        Unit unit3 = (Unit) obj2;
                        SemanticsPropertyKey semanticsPropertyKey8 = SemanticsProperties.a;
                        return obj;
                    case 17:
                        List list6 = (List) obj;
                        List list7 = (List) obj2;
                        SemanticsPropertyKey semanticsPropertyKey9 = SemanticsProperties.a;
                        if (list6 != null) {
                            ArrayList combined2 = new ArrayList(list6);
                            combined2.addAll(list7);
                            list7 = combined2;
                        }
                        return list7;
                    case 18:
                        Shape shape = (Shape) obj2;
                        SemanticsPropertyKey semanticsPropertyKey10 = SemanticsProperties.a;
                        return obj;
                    case 19:
                        String str2 = (String) obj2;
                        SemanticsPropertyKey semanticsPropertyKey11 = SemanticsProperties.a;
                        throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
                    case 20:
                        ContentType contentType = (ContentType) obj2;
                        SemanticsPropertyKey semanticsPropertyKey12 = SemanticsProperties.a;
                        return obj;
                    case 21:
                        ContentDataType contentDataType = (ContentDataType) obj2;
                        SemanticsPropertyKey semanticsPropertyKey13 = SemanticsProperties.a;
                        return obj;
                    case 22:
                        FillableData fillableData = (FillableData) obj2;
                        SemanticsPropertyKey semanticsPropertyKey14 = SemanticsProperties.a;
                        return obj;
                    case 23:
                        ((Boolean) obj2).booleanValue();
                        return obj;
                    case 24:
                        String str3 = (String) obj2;
                        return obj;
                    case 25:
                        CredentialRequestData credentialRequestData = (CredentialRequestData) obj2;
                        return obj;
                    case 26:
                        // Kind 26 keeps the parent unless it is null, and only then falls back to
                        // the child.
                        return obj != null ? obj : obj2;
                    case 27:
                        SemanticsNode semanticsNode = (SemanticsNode) obj;
                        SemanticsNode semanticsNode2 = (SemanticsNode) obj2;
                        Comparator[] comparatorArr = SemanticsSortKt.a;
                        SemanticsConfiguration semanticsConfiguration = semanticsNode.d;
                        SemanticsPropertyKey semanticsPropertyKey15 = SemanticsProperties.u;
                        // Kind 27 orders nodes by the float stored under SemanticsProperties.u,
                        // counting a missing value as 0. For example, 1.5 against a missing value
                        // gives Float.compare(1.5, 0) = 1, and NaN sorts above every other value.
                        Object value = semanticsConfiguration.a.e(semanticsPropertyKey15);
                        if (value == null) {
                            value = Float.valueOf(0.0f);
                        }
                        float floatValue = ((Number) value).floatValue();
                        Object otherValue = semanticsNode2.d.a.e(semanticsPropertyKey15);
                        if (otherValue == null) {
                            otherValue = Float.valueOf(0.0f);
                        }
                        return Integer.valueOf(Float.compare(floatValue, ((Number) otherValue).floatValue()));
                    case 28:
                        KClass kClass = (KClass) obj;
                        List list8 = (List) obj2;
                        SerializerCache serializerCache = SerializersCacheKt.a;
                        // Kind 28 builds serializers for the type-argument list with
                        // SerializersModuleKt.a and true. It then passes the class, those
                        // serializers and a ListValueLambda tagged 3 to SerializersKt.a.
                        ArrayList serializers = SerializersKt.d(SerializersModuleKt.a, list8, true);
                        return SerializersKt.a(kClass, serializers, new ListValueLambda(list8, (byte) 3));
                    default:
                        KClass kClass2 = (KClass) obj;
                        List list9 = (List) obj2;
                        SerializerCache serializerCache2 = SerializersCacheKt.a;
                        ArrayList serializers2 = SerializersKt.d(SerializersModuleKt.a, list9, true);
                        // Same lookup with tag 4. A non-null result is passed through
                        // BuiltinSerializersKt.a, while null stays null.
                        KSerializer serializer = SerializersKt.a(kClass2, serializers2, new ListValueLambda(list9, (byte) 4));
                        KSerializer result = null;
                        if (serializer != null) {
                            result = BuiltinSerializersKt.a(serializer);
                        }
                        return result;
                }
        }
    }
}
