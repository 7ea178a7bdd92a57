/*
 * Writes each permission result to the debug log under the nf_common tag.
 */
package app.common;

import androidx.activity.result.ActivityResultCallback;

import com.nf.activity.ActivityBase;
import com.nf.util.debug.NFDebug;

/** Receives the permission results of ActivityBase's third launcher. */
public final class ResultHandler implements ActivityResultCallback<Object> {
    public final ActivityBase activity;
    public final int kind;

    public ResultHandler(ActivityBase activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        // String.valueOf accepts null, so a null result is still logged, as "null", instead of
        // throwing.
        NFDebug.LogD("nf_common", "permission result ", String.valueOf(result));
    }
}
