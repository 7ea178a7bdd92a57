package app.result;

import androidx.activity.result.ActivityResultCallback;

import com.nf.util.debug.NFDebug;

/** Logs the result of a launcher that ActivityBase registers (kinds 5 and 6). */
public final class ResultCallback implements ActivityResultCallback<Object> {
    public final int kind;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        NFDebug.LogD("nf_common", "activity result ", String.valueOf(kind), " ", String.valueOf(result));
    }
}
