// Stands in for Compose's AnnotatedString.
package text

class AnnotatedText(@JvmField val text: String)
