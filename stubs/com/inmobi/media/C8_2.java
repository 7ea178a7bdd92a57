// Stand-in for an InMobi internal (C8_2).
package com.inmobi.media;

public class C8_2 {
}
