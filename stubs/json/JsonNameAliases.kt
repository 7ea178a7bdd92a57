// Stands in for kotlinx.serialization's JsonNames annotation (the real class).
package json

typealias JsonNameAliases = kotlinx.serialization.json.JsonNames
