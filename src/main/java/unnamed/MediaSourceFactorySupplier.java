/*
 * A Guava Supplier that returns the result of DefaultMediaSourceFactory.g for the stored class and
 * DataSource.Factory on each get, with nothing cached between calls. kind selects a switch branch,
 * but all three branches make the identical call, so kind does not affect what is returned.
 */
package unnamed;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import com.google.common.base.Supplier;

public final class MediaSourceFactorySupplier implements Supplier {
    public final byte kind;
    /**
     * Passed first to DefaultMediaSourceFactory.g in every branch, followed by dataSourceFactory.
     */
    public final Class mediaType;
    public final DataSource.Factory dataSourceFactory;

    public MediaSourceFactorySupplier(
            Class mediaType,
            DataSource.Factory dataSourceFactory,
            byte kind) {
        this.kind = kind;
        this.mediaType = mediaType;
        this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                return DefaultMediaSourceFactory.g(
                        mediaType,
                        dataSourceFactory);
            }
            case 1: {
                return DefaultMediaSourceFactory.g(
                        mediaType,
                        dataSourceFactory);
            }
            default: {
                return DefaultMediaSourceFactory.g(
                        mediaType,
                        dataSourceFactory);
            }
        }
    }
}
