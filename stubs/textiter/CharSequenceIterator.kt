// Stands in for Compose's CharSequenceCharacterIterator.
package textiter

import java.text.CharacterIterator
import java.text.StringCharacterIterator

/**
 * Always begins at index 0, unlike Compose's, which takes a start index.
 */
class CharSequenceIterator(end: Int, text: CharSequence) : CharacterIterator by StringCharacterIterator(text.toString(), 0, end, 0)
