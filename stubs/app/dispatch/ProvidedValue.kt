// Stands in for a Compose runtime provided value (obfuscated name).
package app.dispatch

open class ProvidedValue
