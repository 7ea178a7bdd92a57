// Stand-in for an InMobi internal (i2_2).
package com.inmobi.media;

public class i2_2 {
}
