// Stand-in for Firebase Sessions' SettingsProvider.
package sessions

import timing.TimeSpan

interface SessionSettings {
    fun getSessionsEnabled(): Boolean?
    fun getSamplingRate(): Double?
    fun getSessionRestartTimeout(): TimeSpan?
    suspend fun awaitUnit()
}
