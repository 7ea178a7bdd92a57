// Stand-in for androidx.webkit's reply-proxy peer factory.
package webcompat

import java.util.concurrent.Callable

class PeerFactory(val boundary: Any, val kind: Int) : Callable<Any> {
    override fun call(): Any = ReplyProxy(boundary)
}
