// Stands in for OkHttp's Handshake.
package http

import java.security.cert.Certificate

class TlsHandshake(private val certificates: List<Certificate>) {
    fun peerCertificates(): List<Certificate> = certificates
}
