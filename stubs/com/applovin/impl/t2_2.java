// Stand-in for an AppLovin internal (t2_2).
package com.applovin.impl;

public class t2_2 {
}
