/*
 * Guava predicate whose type byte picks the test: 0 accepts map entries with a non-null key, 1
 * accepts non-null strings, and any other value accepts an InternalFrame only when its b is
 * "com.apple.iTunes" and its c is "iTunSMPB".
 */
package unnamed;

import androidx.media3.extractor.GaplessInfoHolder;
import androidx.media3.extractor.metadata.id3.InternalFrame;

import com.google.common.base.Predicate;

import java.util.Map;
import java.util.regex.Pattern;

public final class MetadataFilter implements Predicate {
    public final byte type;

    public MetadataFilter(byte type) {
        this.type = type;
    }

    @Override
    public final boolean apply(Object item) {
        switch (this.type) {
            case 0:
                return ((Map.Entry) item).getKey() != null;
            case 1:
                return ((String) item) != null;
            default:
                InternalFrame internalFrame = (InternalFrame) item;
                Pattern pattern = GaplessInfoHolder.c;
                // Both fields must match exactly, including case.
                return internalFrame.b.equals("com.apple.iTunes") && internalFrame.c.equals("iTunSMPB");
        }
    }
}
