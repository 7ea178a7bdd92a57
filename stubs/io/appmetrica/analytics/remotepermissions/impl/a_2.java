// Stand-in for AppMetrica's remote-permissions model (the set of permission names).
package io.appmetrica.analytics.remotepermissions.impl;

import java.util.Set;

public final class a_2 {
    public final Set<String> a;

    public a_2(Set<String> a) {
        this.a = a;
    }
}
