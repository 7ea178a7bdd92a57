package helpers;

import android.os.Bundle;

import java.util.Stack;

/** Message bundles kept for reuse. */
public final class BundlePool {
    public static final Stack<Bundle> pool = new Stack<>();
}
