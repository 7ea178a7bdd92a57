// Stands in for kotlinx.serialization's Json (the real class).
package json

typealias JsonFormat = kotlinx.serialization.json.Json
