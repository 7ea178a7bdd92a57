// Stand-in for an InMobi internal (o2_2).
package com.inmobi.media;

public class o2_2 {
}
