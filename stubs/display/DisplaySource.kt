// Stand-in for ExoPlayer's VideoFrameReleaseHelper.DisplayHelper.
package display

interface DisplaySource {
    fun applyDisplay(listener: DisplayListener?)
    fun onNothing()
}
