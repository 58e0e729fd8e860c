/*
 * Accepts only regular files named exactly events.log or shaped like events-*.log, for example
 * events-2.log; directories are rejected.
 */
package unnamed

import java.io.File
import java.io.FileFilter

class EventLogFileFilter : FileFilter {
    override fun accept(pathname: File): Boolean {
        return if (pathname.isFile) {
            pathname.name == "events.log" || (pathname.name.startsWith("events-") && pathname.name.endsWith(".log"))
        } else {
            false
        }
    }
}
