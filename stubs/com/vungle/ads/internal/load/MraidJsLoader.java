// Stand-in for a Vungle internal (MraidJsLoader).
package com.vungle.ads.internal.load;

import com.vungle.ads.internal.downloader.Downloader;
import com.vungle.ads.internal.executor.VungleThreadPoolExecutor;
import com.vungle.ads.internal.model.AdPayload;
import com.vungle.ads.internal.util.PathProvider;

public class MraidJsLoader {
    public interface DownloadResultListener {
    }

    /**
     * Empty; Vungle's loader downloads the MRAID script.
     */
    public static void a(DownloadResultListener listener, AdPayload payload, PathProvider paths, Downloader downloader, VungleThreadPoolExecutor executor) {
    }
}
