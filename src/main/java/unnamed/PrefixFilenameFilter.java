/*
 * Accepts a file name exactly when it starts with the prefix given at construction; the directory
 * argument is ignored, and a null name throws NullPointerException.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilenameFilter(String str) {
        this.prefix = str;
    }

    @Override
    public final boolean accept(File file, String str) {
        return str.startsWith(this.prefix);
    }
}
