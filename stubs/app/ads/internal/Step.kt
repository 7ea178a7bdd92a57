// Stands in for Room's ObservedTableStates.ObserveOp (internal).
package app.ads.internal

enum class Step { NONE, UPGRADE, INSERT_TABLE }
