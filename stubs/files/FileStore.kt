// Stands in for Crashlytics' file store (obfuscated name).
package files

import java.io.File

class FileStore(@JvmField val directory: File)
