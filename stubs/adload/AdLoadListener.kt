// Stand-in for an ad SDK's load listener.
package adload

interface AdLoadListener {
    fun onAdLoaded()
}
