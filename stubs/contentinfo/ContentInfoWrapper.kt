// Stand-in for androidx.core's ContentInfoCompat.
package contentinfo

class ContentInfoWrapper(val impl: Any)
