/*
 * Accepts directories whose name differs from storage.b; regular files are never accepted.
 */
package unnamed

import com.amplitude.core.diagnostics.DiagnosticsStorage

import java.io.File
import java.io.FileFilter

class SubdirectoryFilter(
    @JvmField val storage: DiagnosticsStorage
) : FileFilter {
    override fun accept(pathname: File): Boolean {
        return pathname.isDirectory && pathname.name != storage.b
    }
}
