// Stand-in for an AppLovin internal (MediationServiceImpl).
package com.applovin.impl.mediation;

import android.app.Activity;
import com.applovin.impl.t2_2;
import com.applovin.impl.mediation.ads.a_2;

public class MediationServiceImpl {
    public static void d(MediationServiceImpl t, t2_2 processor, h_2 postback, Activity activity, a_2.a_3 listener) {
    }
}
