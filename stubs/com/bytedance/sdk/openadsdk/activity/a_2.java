// Stand-in for an R8-merged helper in the Pangle SDK package that ApplicationBase calls on API 28+; Pangle is not here, so it does nothing.
package com.bytedance.sdk.openadsdk.activity;

public final class a_2 {
    public static void k() {
    }
}
