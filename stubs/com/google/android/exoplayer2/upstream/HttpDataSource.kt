// Stand-in for ExoPlayer's HttpDataSource (its exception only).
package com.google.android.exoplayer2.upstream

import java.io.IOException

class HttpDataSource {
    class HttpDataSourceException : IOException()
}
