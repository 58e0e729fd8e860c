/*
 * Tests whether a File exists. Each input must be a File instance, or the cast fails.
 */
package unnamed;

import java.io.File;
import java.util.function.Predicate;

public final class FileExistsPredicate implements Predicate {
    @Override
    public final boolean test(Object obj) {
        return ((File) obj).exists();
    }
}
