// Stands in for Compose's LayoutIntrinsics (cached boring metrics).
package measure

class TextIntrinsics(@JvmField val boringMetrics: Lazy<android.text.BoringLayout.Metrics?>)
