// Stand-in for an InMobi internal (L8_2).
package com.inmobi.media;

public class L8_2 {
}
