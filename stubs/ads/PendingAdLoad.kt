// Stand-in for an ad SDK's pending load (cache, placement, ad).
package ads

class PendingAdLoad(val cache: Any?, val placement: Any?, val ad: Any?)
