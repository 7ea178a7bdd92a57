// Stands in for a library's store used as a lock (renamed).
package storage

open class Store
