package callback;

/** Code 0: consent info loaded or already decided; 1: ads may not be requested (failure, timeout); 3: ads allowed. */
public interface ConsentCallback {
    void onCallBack(int code, String msg);
}
