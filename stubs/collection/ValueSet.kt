// Stands in for Compose's scatter set (renamed); hands on to androidx.collection's ArraySet.
package collection

typealias ValueSet = androidx.collection.ArraySet<Any?>
