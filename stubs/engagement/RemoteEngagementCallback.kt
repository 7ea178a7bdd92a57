// Stand-in for androidx.browser's IEngagementSignalsCallback (the real class).
package engagement

typealias RemoteEngagementCallback = android.support.customtabs.IEngagementSignalsCallback
