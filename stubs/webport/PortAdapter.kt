// Stand-in for androidx.webkit's WebMessagePortImpl.
package webport

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface

class PortAdapter {
    var boundary: WebMessagePortBoundaryInterface? = null
}
