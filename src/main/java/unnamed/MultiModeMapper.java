/*
 * Gathers many small one-argument mappers and predicates behind one Function1, with classId
 * choosing the branch inside invoke. Its branches test characters used in date and time text,
 * build the descriptor for JSON elements and format JSON object entries. Others restore lazy list,
 * grid and staggered grid states from saved lists, mark layout nodes, find the Activity behind a
 * composition context and pull ids, URLs or fixed labels out of users, videos and images. No state
 * is kept between calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.activity.compose.LocalActivityKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.runtime.CompositionLocalAccessorScope;
import androidx.compose.ui.layout.LayoutBoundsNode;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.spatial.RelativeLayoutBounds;
import androidx.compose.ui.text.input.ImeAction;
import androidx.compose.ui.text.input.TextFieldValue;

import io.zalritec.stashapp.domain.model.Image;
import io.zalritec.stashapp.domain.model.game.Video;
import io.zalritec.stashapp.domain.model.user.User;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonElementSerializersKt$defer$1;
import kotlinx.serialization.json.internal.StringOpsKt;

public final class MultiModeMapper implements Function1 {
    /**
     * Selects the branch of invoke; values 0 to 28 have their own case and anything else falls to
     * the default, which labels an image.
     */
    public final byte classId;

    /**
     * The node argument is not stored; this constructor only fixes the mode at 7.
     */
    public MultiModeMapper(LayoutBoundsNode node) {
        this.classId = 7;
    }

    public MultiModeMapper(byte b) {
        this.classId = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = classId;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 1:
                char charValue = ((Character) obj).charValue();
                // Accepts the date-time separator in both upper and lower case.
                return Boolean.valueOf(charValue == 'T' || charValue == 't');
            case 2:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 3:
                // Cases 2 and 3 are the same colon test.
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 4:
                char charValue2 = ((Character) obj).charValue();
                // ':' is the character right after '9', so the test accepts only '0' through '9';
                // for example '5' passes and ':' fails.
                return Boolean.valueOf('0' <= charValue2 && charValue2 < ':');
            case 5:
                ClassSerialDescriptorBuilder buildSerialDescriptor = (ClassSerialDescriptorBuilder) obj;
                JsonElementSerializer jsonElementSerializer = JsonElementSerializer.INSTANCE;
                buildSerialDescriptor.getClass();
                // Each of the five JSON element kinds is added as a named element whose descriptor
                // is wrapped in a deferring descriptor rather than built here.
                SerialDescriptorSupplier primitiveDescriptor = new SerialDescriptorSupplier((byte) 13);
                buildSerialDescriptor.a("JsonPrimitive", new JsonElementSerializersKt$defer$1(primitiveDescriptor), false);
                SerialDescriptorSupplier nullDescriptor = new SerialDescriptorSupplier((byte) 14);
                buildSerialDescriptor.a("JsonNull", new JsonElementSerializersKt$defer$1(nullDescriptor), false);
                kotlinx.serialization.json.a_2 literalDescriptor = new kotlinx.serialization.json.a_2();
                buildSerialDescriptor.a("JsonLiteral", new JsonElementSerializersKt$defer$1(literalDescriptor), false);
                SerialDescriptorSupplier objectDescriptor = new SerialDescriptorSupplier((byte) 15);
                buildSerialDescriptor.a("JsonObject", new JsonElementSerializersKt$defer$1(objectDescriptor), false);
                SerialDescriptorSupplier arrayDescriptor = new SerialDescriptorSupplier((byte) 16);
                buildSerialDescriptor.a("JsonArray", new JsonElementSerializersKt$defer$1(arrayDescriptor), false);
                return unit;
            case 6:
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String str = (String) entry.getKey();
                JsonElement jsonElement = (JsonElement) entry.getValue();
                StringBuilder sb = new StringBuilder();
                // The key is written first by StringOpsKt.a, followed by a colon and then the
                // element's own string form.
                StringOpsKt.a(str, sb);
                sb.append(':');
                sb.append(jsonElement);
                return sb.toString();
            case 7:
                RelativeLayoutBounds bounds = (RelativeLayoutBounds) obj;
                // Mode 7 always throws at this line, whatever bounds are passed in.
                throw null;
            case 8:
                LayoutNode layoutNode = (LayoutNode) obj;
                // Only sets the node's G flag; case 24 sets its i flag in the same way.
                layoutNode.G = true;
                return unit;
            case 9:
            case 14:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                // Cases 9 and 14 place nothing and just return Unit.
                return unit;
            case 10:
                List list = (List) obj;
                // The saved list must hold two numbers, the first visible item index and its
                // scroll offset, or get throws IndexOutOfBoundsException.
                return new LazyGridState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 11:
                ((Integer) obj).intValue();
                LazyGridMeasureResult emptyResult = LazyGridStateKt.a;
                // Cases 11, 12 and 13 ignore their index and return an empty list, -1 and null.
                return EmptyList.INSTANCE;
            case 12:
                ((Integer) obj).intValue();
                LazyGridMeasureResult emptyResult2 = LazyGridStateKt.a;
                return -1;
            case 13:
                ((Integer) obj).intValue();
                return null;
            case 15:
                List list2 = (List) obj;
                return new LazyListState(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
            case 16:
                List list3 = (List) obj;
                // The saved list must hold two int arrays, the indices first and the offsets
                // second.
                return new LazyStaggeredGridState((int[]) list3.get(0), (int[]) list3.get(1));
            case 17:
            case 21:
                User user = (User) obj;
                user.getClass();
                // Cases 17 and 21 both map a user to its userId.
                return user.userId;
            case 18:
                TextFieldValue textFieldValue = (TextFieldValue) obj;
                // Cases 18, 19, 20 and 25 ignore their argument and return Unit.
                return unit;
            case 19:
                List items = (List) obj;
                return unit;
            case 20:
                ImeAction imeAction = (ImeAction) obj;
                return unit;
            case 22:
                CompositionLocalAccessorScope read = (CompositionLocalAccessorScope) obj;
                int i = LocalActivityKt.a;
                Context activity = null;
                // Unwrap the local context until an Activity is found.
                for (Context context = (Context) read.H(AndroidCompositionLocals_androidKt.b); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                    if (context instanceof Activity) {
                        activity = context;
                        break;
                    }
                }
                // Gives null when the chain reaches a context that is not a wrapper before finding
                // any Activity.
                return (Activity) activity;
            case 23:
                // Formats the long in decimal; for example 42 becomes "42".
                return String.valueOf(((Long) obj).longValue());
            case 24:
                LayoutNode layoutNode2 = (LayoutNode) obj;
                layoutNode2.i = true;
                return unit;
            case 25:
                ((Long) obj).longValue();
                return unit;
            case 26:
                Video video = (Video) obj;
                video.getClass();
                return video.videoId;
            case 27:
                ((Video) obj).getClass();
                // Videos are labelled with the fixed text "video" and images with "screenshot",
                // whatever their contents.
                return "video";
            case 28:
                Image image = (Image) obj;
                image.getClass();
                // Returns the image's URL field unchanged.
                return image.url;
            default:
                ((Image) obj).getClass();
                return "screenshot";
        }
    }
}
