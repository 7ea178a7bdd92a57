// Stand-in for androidx.sqlite's SupportSQLiteQuery.
package sqlite

interface SqlQuery {
    fun writeTo(program: SqlProgram)
    fun getKey(): String?
}
