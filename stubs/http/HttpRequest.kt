// Stands in for Crashlytics' HTTP request (obfuscated name).
package http

class HttpRequest {
    @JvmField
    val headers = HashMap<String?, String?>()
}
