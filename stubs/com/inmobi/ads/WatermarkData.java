// Stand-in for InMobi's WatermarkData.
package com.inmobi.ads;

public class WatermarkData {
}
