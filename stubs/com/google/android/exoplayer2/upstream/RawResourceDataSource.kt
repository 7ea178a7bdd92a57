// Stand-in for ExoPlayer's RawResourceDataSource (its exception only).
package com.google.android.exoplayer2.upstream

import java.io.IOException

class RawResourceDataSource {
    class RawResourceDataSourceException : IOException()
}
