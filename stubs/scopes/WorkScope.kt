// Stands in for the Moloco SDK's coroutine scope holder.
package scopes

interface WorkScope
