// Stand-in for a Vungle internal (VungleThreadPoolExecutor).
package com.vungle.ads.internal.executor;

public class VungleThreadPoolExecutor {
}
