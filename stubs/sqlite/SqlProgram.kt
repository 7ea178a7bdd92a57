// Stand-in for androidx.sqlite's SupportSQLiteProgram.
package sqlite

interface SqlProgram {
    fun bindLong(index: Int, value: Long)
    /**
     * Takes value before index, unlike SupportSQLiteProgram's bindDouble(index, value).
     */
    fun bindDouble(value: Double, index: Int)
    fun bindString(index: Int, value: String)
    fun bindBlob(index: Int, value: ByteArray)
    fun bindNull(index: Int)
}
