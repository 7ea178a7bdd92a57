// Stands in for Compose's text semantics value wrapper: one text in a list.
package util

import text.AnnotatedText

object SemanticsUtil {
    @JvmStatic fun wrap(text: AnnotatedText): List<AnnotatedText> = listOf(text)
}
