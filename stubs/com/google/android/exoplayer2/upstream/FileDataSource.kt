// Stand-in for ExoPlayer's FileDataSource (its exception only).
package com.google.android.exoplayer2.upstream

import java.io.IOException

class FileDataSource {
    class FileDataSourceException : IOException()
}
