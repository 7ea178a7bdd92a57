// Stands in for OkHttp's lazy peer-certificate supplier (obfuscated name).
package provider

fun interface CertificateSupplier { fun get(): Any? }
