/*
 * Passes every show, check, load and close call from the game to the AdBase registered as nf_ad,
 * looking it up again on each call. Type-based calls go through allowed, which refuses every type
 * except 4 when the AdBlocking preference is true. Placement-based calls first turn a placement id
 * into an AdParam, using the map that AddAdObject fills. An unknown id logs a warning, and the
 * call then does nothing or reports not ready. The mediated-platform data is parsed and stored in
 * a public field.
 */
package com.nf.ad;

import android.content.SharedPreferences;

import com.alibaba.fastjson2.JSON;
import com.nf.ad.base.AdBase;
import com.nf.ad.data.AdParam;
import com.nf.model.NFParamIdx;
import com.nf.model.NFParamType;
import com.nf.util.debug.NFDebug;

import app.support.ServiceLocator;

import utils.AnalyticsUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Between the game and the "nf_ad" platform adapter: placements from remote config, and the
 * "AdBlocking" preference, which stops every ad but the rewarded one.
 */
public class AdManager {
    public NFParamType mediatedPlatform;
    private final Map<String, NFParamIdx> places = new HashMap<>();

    public AdBase getAdBase() {
        return (AdBase) ServiceLocator.getAdapterManager().getAdapter("nf_ad");
    }

    /**
     * Returning null means blocked. Any type other than 4 is refused while AdBlocking is true, and
     * a missing preference store counts as not blocking. Callers still null-check the result,
     * since getAdBase may return null.
     */
    private AdBase allowed(int type) {
        SharedPreferences preferences = AnalyticsUtil.getPreferences();
        if (type != 4 && preferences != null && preferences.getBoolean("AdBlocking", false)) {
            NFDebug.LogD("nf_ad", NFDebug.LogAdType(type), " blocked");
            return null;
        }
        return getAdBase();
    }

    public void showAd(int type, String placeId) {
        AdBase adBase = allowed(type);
        if (adBase != null) adBase.showAd(type, placeId);
    }

    /** A native ad at X, Y with its default size. */
    public void showAd(int type, String placeId, int x, int y) {
        // Each AdParam from Create is handed back with Recycle after use, even when the ad is
        // blocked and nothing is shown.
        AdParam param = AdParam.Create();
        param.mType = type;
        param.mCpPlaceId = placeId;
        param.mPosX = x;
        param.mPosY = y;
        AdBase adBase = allowed(type);
        if (adBase != null) adBase.showConfigAd(param);
        param.Recycle();
    }

    public boolean checkAd(int type, String placeId) {
        AdBase adBase = allowed(type);
        return adBase != null && adBase.checkAD(type, placeId);
    }

    public void onLoadAd(int type, String placeId) {
        AdBase adBase = allowed(type);
        if (adBase != null) adBase.onLoadAD(type, placeId);
    }

    /**
     * Closing skips the AdBlocking check, so a close request for any type is passed on.
     */
    public void closeAd(int type) {
        AdBase adBase = getAdBase();
        if (adBase != null) adBase.closeAd(type);
    }

    /** Shows the ad when it is ready; false when it is not (or blocked). */
    public boolean showConfigAd(AdParam param) {
        AdBase adBase = allowed(param.mType);
        // Readiness is checked before showing: a blocked type or an ad that is not ready returns
        // false and shows nothing. The caller owns param and must recycle it.
        if (adBase == null || !adBase.checkConfigAd(param)) return false;
        adBase.showConfigAd(param);
        return true;
    }

    public boolean checkConfigAd(String placeId) {
        AdParam param = placeParam(placeId);
        // An unknown placement gives a null param, which is reported as not ready.
        AdBase adBase = param != null ? allowed(param.mType) : null;
        boolean ready = adBase != null && adBase.checkConfigAd(param);
        if (param != null) param.Recycle();
        return ready;
    }

    public void showConfigAd(String placeId) {
        AdParam param = placeParam(placeId);
        if (param == null) return;
        AdBase adBase = allowed(param.mType);
        if (adBase != null) adBase.showConfigAd(param);
        param.Recycle();
    }

    public void closeConfigAd(String placeId) {
        AdParam param = placeParam(placeId);
        // An unknown placement or a missing nf_ad adapter returns early; closing does not apply
        // the AdBlocking rule.
        if (param == null || getAdBase() == null) return;
        getAdBase().closeConfigAd(param);
        param.Recycle();
    }

    public void onLoadConfigAd(String placeId) {
        AdParam param = placeParam(placeId);
        if (param == null) return;
        AdBase adBase = allowed(param.mType);
        if (adBase != null) adBase.onLoadConfigAd(param);
        param.Recycle();
    }

    /** A placement from remote config: {"palaceId", "adType", "Idx", "Value"}. */
    public void AddAdObject(String json) {
        NFParamIdx place = JSON.parseObject(json, NFParamIdx.class);
        // A later entry with the same placeId replaces the earlier one.
        places.put(place.placeId, place);
    }

    public NFParamIdx getPlace(String placeId) {
        return places.get(placeId);
    }

    public void paraAdMediatedPlatformData(String json) {
        mediatedPlatform = JSON.parseObject(json, NFParamType.class);
        NFDebug.LogD("nf_ad", "mediated platform ", json);
    }

    private AdParam placeParam(String placeId) {
        NFParamIdx place = places.get(placeId);
        if (place == null) {
            NFDebug.LogW("nf_ad", "unknown placement ", placeId);
            return null;
        }
        // Only the placement's ad type and its id are filled in.
        AdParam param = AdParam.Create();
        param.mType = place.adType;
        param.mCpPlaceId = placeId;
        return param;
    }
}
