// Stand-in for a Dagger provider of the application context.
package inject

interface ValueProvider {
    fun provideContext(): Any?
}
