// Stand-in for androidx.webkit's WebMessageCompat.
package messaging

import webport.PortAdapter

class WebMessageData(val data: Any?, val ports: Array<PortAdapter>)
