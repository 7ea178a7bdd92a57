// Stand-in for an ad SDK's placement.
package adload

class AdPlacement(val id: String)
