// Stands in for kotlinx.coroutines' SharingStarted policies (obfuscated name); hands on to the real ones.
package flow

import kotlinx.coroutines.flow.SharingStarted

object SharingPolicies {
    @JvmField val DEFAULT: SharingStarted = SharingStarted.Eagerly
}
