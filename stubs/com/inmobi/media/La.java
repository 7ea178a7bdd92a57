// Stand-in for an InMobi internal (La).
package com.inmobi.media;

public class La {
}
