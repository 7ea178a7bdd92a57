// Stand-in for ExoPlayer's UdpDataSource (its exception only).
package com.google.android.exoplayer2.upstream

import java.io.IOException

class UdpDataSource {
    class UdpDataSourceException : IOException()
}
