/*
 * A Gson serializer that writes a LoadAdError.ErrorCode as one JSON string: the enum constant's
 * name followed by its field a in parentheses.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

public final class LoadAdErrorSerializer implements JsonSerializer {
    @Override
    public final JsonPrimitive a(Object value) {
        LoadAdError.ErrorCode errorCode = (LoadAdError.ErrorCode) value;
        // a is cast to int first; a constant NAME whose a holds 3 gives "NAME (3)".
        return new JsonPrimitive(errorCode.name() + " (" + (int) errorCode.a + ")");
    }
}
