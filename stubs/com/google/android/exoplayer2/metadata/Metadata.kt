// Stand-in for ExoPlayer's Metadata.
package com.google.android.exoplayer2.metadata

class Metadata(vararg val entries: Any)
