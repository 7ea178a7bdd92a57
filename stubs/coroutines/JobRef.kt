// Stands in for a kotlinx.coroutines job handle (obfuscated name).
package coroutines

interface JobRef
