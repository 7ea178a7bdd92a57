// Stand-in for an InMobi internal (I7_2).
package com.inmobi.media;

public class I7_2 {
}
