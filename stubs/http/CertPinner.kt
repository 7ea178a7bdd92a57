// Stands in for OkHttp's CertificatePinner.
package http

import certs.ChainCleaner

class CertPinner(@JvmField val chainCleaner: ChainCleaner?)
