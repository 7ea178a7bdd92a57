// Stand-in for an InMobi internal (f5_2).
package com.inmobi.media;

public class f5_2 {
}
