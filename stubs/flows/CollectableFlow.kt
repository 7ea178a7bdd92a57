// Stand-in for kotlinx-coroutines' Flow (the real class).
package flows

typealias CollectableFlow = kotlinx.coroutines.flow.Flow<Any?>
