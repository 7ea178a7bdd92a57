// Stand-in for a library binding of a Bindable source.
package app.support

import binding.Bindable

class DelegateBinding(val source: Bindable, val kind: Int)
