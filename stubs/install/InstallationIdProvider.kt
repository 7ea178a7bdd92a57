// Stands in for Crashlytics' installation id provider (obfuscated name).
package install

interface InstallationIdProvider {
    fun fetch(): Ids

    class Ids(@JvmField val id: String?)
}
