// Stand-in for kotlinx-coroutines' FlowCollector (the real class).
package flows

typealias ValueCollector = kotlinx.coroutines.flow.FlowCollector<Any?>
