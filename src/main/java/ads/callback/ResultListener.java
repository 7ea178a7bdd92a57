/*
 * A callback interface that receives a single AdResult through onResult.
 */
package ads.callback;

import result.AdResult;

public interface ResultListener {
    void onResult(AdResult adResult);
}
