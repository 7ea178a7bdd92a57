// Stand-in for an AppLovin internal (mediation.h_2).
package com.applovin.impl.mediation;

public class h_2 {
}
