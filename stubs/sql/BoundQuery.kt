// Stand-in for Room's RoomSQLiteQuery (sql text and bindings; type codes 1 long, 2 double, 3 text, 4 blob, 5 null).
package sql

class BoundQuery(val query: String?, capacity: Int) {
    val bindingTypes: IntArray? = IntArray(capacity + 1)
    val longBindings = LongArray(capacity + 1)
    val doubleBindings = DoubleArray(capacity + 1)
    val stringBindings = arrayOfNulls<String>(capacity + 1)
    val blobBindings = arrayOfNulls<ByteArray>(capacity + 1)
}
