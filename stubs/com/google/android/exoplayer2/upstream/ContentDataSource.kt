// Stand-in for ExoPlayer's ContentDataSource (its exception only).
package com.google.android.exoplayer2.upstream

import java.io.IOException

class ContentDataSource {
    class ContentDataSourceException : IOException()
}
