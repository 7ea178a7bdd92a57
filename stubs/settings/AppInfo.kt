// Stands in for Crashlytics' settings request data (obfuscated name).
package settings

class AppInfo(
    @JvmField val googleAppId: String?,
    @JvmField val deviceModel: String?,
    @JvmField val osBuildVersion: String?,
    @JvmField val osDisplayVersion: String?,
    @JvmField val installationId: Any?,
    @JvmField val buildVersion: String?,
    @JvmField val displayVersion: String?,
    @JvmField val source: Int,
    @JvmField val instance: String?,
)
