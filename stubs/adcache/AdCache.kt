// Stand-in for an ad SDK's preload cache of loaded ads.
package adcache

import adtypes.LoadedAd

class AdCache {
    val ads = HashMap<String, LoadedAd>()
}
