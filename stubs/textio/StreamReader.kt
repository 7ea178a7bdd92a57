// Stand-in for kotlinx-serialization-json's stream reader.
package textio

import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset

class StreamReader(stream: InputStream, charset: Charset) : InputStreamReader(stream, charset)
