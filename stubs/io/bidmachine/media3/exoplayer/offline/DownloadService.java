// Stand-in for BidMachine's media3 DownloadService.
package io.bidmachine.media3.exoplayer.offline;

public class DownloadService {
}
