// Stand-in for BidMachine's media3 TrackSelectionView.
package io.bidmachine.media3.ui;

public class TrackSelectionView {
}
