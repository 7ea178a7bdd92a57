// Stand-in for Firebase's com.google.firebase.inject.Provider.
package inject

interface Provider<T> {
    fun get(): T
}
