// Stands in for Compose's derived-state calculation (renamed).
package app.snapshot

open class DerivedStateCalc
