/*
 * Filters event file names for an EventsFileManager: a name is accepted only when it is non-null,
 * StringsKt.k returns true for it against the manager's b field, and the supplied Function1
 * returns true for it.
 */
package unnamed;

import com.amplitude.core.utilities.EventsFileManager;

import java.io.File;
import java.io.FilenameFilter;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class EventsFileFilter implements FilenameFilter {
    public final EventsFileManager manager;
    public final Function1 filter;

    public EventsFileFilter(EventsFileManager eventsFileManager, Function1 function1) {
        this.manager = eventsFileManager;
        this.filter = function1;
    }

    @Override
    public final boolean accept(File file, String str) {
        ConcurrentHashMap fileMap = EventsFileManager.l;
        // The && chain short-circuits, so the filter function runs only for names that pass the
        // first two tests, and its result must be a Boolean or the cast fails.
        return str != null && StringsKt.k(str, this.manager.b, false) && ((Boolean) this.filter.invoke(str)).booleanValue();
    }
}
