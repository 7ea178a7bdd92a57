// Stand-in for an R8-merged androidx ActivityResultContract under its obfuscated name; hands on to the real contracts
// (kind 1 start an activity, 2 start an intent sender, 3 request permissions).
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public final class Q_2 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract contract;

    public Q_2(int kind) {
        contract = kind == 3 ? new ActivityResultContracts.RequestMultiplePermissions()
                : kind == 2 ? new ActivityResultContracts.StartIntentSenderForResult()
                : new ActivityResultContracts.StartActivityForResult();
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }
}
