// Stand-in for a library callback kept in a CallbackRegistry.
package functions

interface RegisteredCallback
