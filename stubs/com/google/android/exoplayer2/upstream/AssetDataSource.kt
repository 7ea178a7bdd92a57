// Stand-in for ExoPlayer's AssetDataSource (its exception only).
package com.google.android.exoplayer2.upstream

import java.io.IOException

class AssetDataSource {
    class AssetDataSourceException : IOException()
}
