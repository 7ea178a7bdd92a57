// Stands in for Crashlytics' HTTP response (obfuscated name).
package net

class HttpResponse(@JvmField val statusCode: Int, @JvmField val body: String?)
