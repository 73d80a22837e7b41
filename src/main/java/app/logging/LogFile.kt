/*
 * Records a log's name and directory path, with equality decided by both.
 */
package app.logging

class LogFile(name: String, filePath: String) {
    var name: String = name
        private set
    var path: String = filePath
    /**
     * Initialized before the init block, so it is built from the name before any '#' part is cut
     * off.
     */
    private val fileName: String = LogManager.normalizeFileName(this.name) + ".log"

    init {
        // A path with no '/' gets one appended, so "logs" becomes "logs/", while an empty path or
        // "a/b" stays as given.
        this.path = if (this.path.length == 0 || this.path.contains("/")) {
            this.path
        } else {
            "${this.path}/"
        }
        // Drop everything from the first '#' on
        if (this.name.contains("#")) {
            this.name = this.name.substring(0, this.name.indexOf('#'))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is LogFile) {
            return false
        }
        return (this.name == other.name && this.path == other.path)
    }
}
