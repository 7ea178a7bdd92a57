/*
 * An NFAdListener that turns each callback's AdInfo into JSON with fastjson2 and sends it to the
 * Unity object named by UnityBridge. Status events of the full-screen types also update the app
 * delegate's adShowing flag before they are sent.
 */
package maxlisteners;

import com.alibaba.fastjson2.JSON;
import com.nf.ad.NFAdListener;
import com.nf.ad.data.AdInfo;
import com.nf.util.debug.NFDebug;
import com.unity3d.player.UnityPlayer;

import app.support.ServiceLocator;

import callback.AdCallType;

import unity.UnityBridge;

/**
 * Passes the MAX ad events to the game, each as the AdInfo JSON to the method of the same name.
 */
public final class MaxInitCallback implements NFAdListener {
    /**
     * UnitySendMessage finds the receiver by object name, so UnityBridge.objectName must name a
     * game object in the scene for the message to arrive.
     */
    private static void send(String method, AdInfo info) {
        UnityPlayer.UnitySendMessage(UnityBridge.objectName, method, JSON.toJSONString(info));
    }

    @Override
    public void initStartSdk() {
        NFDebug.LogD("nf_max", "sdk start");
    }

    @Override
    public void onAdStatusListen(AdInfo info) {
        // A full-screen ad on screen keeps the return-from-background ad from showing over it.
        if (info.mType == 3 || info.mType == 4 || info.mType == 7 || info.mType == 14) {
            int status = info.mStatus;
            // A show counts only when the info says the ad was ready; a show status without that
            // leaves the flag unchanged.
            if (status == AdCallType.CALL_AD_SHOW.value && info.mIsReady) {
                ServiceLocator.getAppDelegate().adShowing = true;
            } else if (status == AdCallType.CALL_SUCCESS.value || status == AdCallType.CALL_CLOSE.value || status == AdCallType.CALL_FAILED.value
                    || status == AdCallType.CALL_ERROR.value || status == AdCallType.CALL_AD_DISPLAY_FAILED.value) {
                ServiceLocator.getAppDelegate().adShowing = false;
            }
        }
        // Every status is sent to the game, whatever its type and whether or not the flag changed.
        send("onAdStatusListen", info);
    }

    @Override
    public void onVideoAdReward(AdInfo info) {
        send("onVideoAdReward", info);
    }

    @Override
    public void onAdRevenueListen(AdInfo info) {
        send("onAdRevenueListen", info);
    }

    @Override
    public void onAdImpressionListen(AdInfo info) {
        send("onAdImpressionListen", info);
    }
}
