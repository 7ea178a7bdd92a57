// Stands in for OkHttp's Handshake (obfuscated name): its certificate supplier.
package tls

import provider.CertificateSupplier

class HandshakeInfo(@JvmField val certificates: CertificateSupplier?)
