// Stand-in for a library's bindable source.
package binding

interface Bindable
