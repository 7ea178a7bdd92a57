// Stand-in for an InMobi internal (H7).
package com.inmobi.media;

public class H7 {
}
