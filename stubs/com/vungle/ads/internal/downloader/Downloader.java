// Stand-in for a Vungle internal (Downloader).
package com.vungle.ads.internal.downloader;

public class Downloader {
}
