// Stand-in for AppMetrica's remote-permissions proto message (permission names as bytes).
package io.appmetrica.analytics.remotepermissions.impl;

public final class f_2 {
    public byte[][] a;
}
