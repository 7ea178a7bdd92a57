// Stands in for a library's content manager (obfuscated name).
package content

open class ContentManager
