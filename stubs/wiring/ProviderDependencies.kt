// Stands in for the Moloco SDK's ILRD provider dependencies.
package wiring

class ProviderDependencies(@JvmField val scope: Any?)
