// Stand-in for an ad SDK's loaded ad.
package adtypes

interface LoadedAd
