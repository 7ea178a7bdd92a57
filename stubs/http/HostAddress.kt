// Stands in for OkHttp's Address.
package http

class HostAddress(@JvmField val url: java.net.URL)
