package com.nf.ad.base;

import android.app.Activity;
import android.os.Message;

import com.alibaba.fastjson2.JSONObject;
import com.nf.ad.NFAdListener;
import com.nf.ad.data.AdParam;
import com.nf.adapter.AdapterBase;
import com.nf.model.NFParamAd;
import com.nf.model.NFParamIdx;
import com.nf.util.debug.NFDebug;

import app.common.AppDelegate;
import app.support.ServiceLocator;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A mediation platform: its slot table (ad type to slots, idx 1 is the first), its parameters
 * from the config asset and the listener toward the game.
 */
public abstract class AdBase extends AdapterBase {
    public String mTagName = "nf_ad";
    public boolean mIsAmazon;
    public JSONObject mParaObject = new JSONObject();
    public Map<Integer, List<AdInterface>> mAdMap;
    private NFAdListener mListener;

    /**
     * 1004 shows the ad that the return from background asked for (obj: its AdParam), then hides
     * the splash cover; 1003 retries the app-open ad while the splash is on screen.
     */
    @Override
    public void myHandleMessage(Message message) {
        AppDelegate appDelegate = ServiceLocator.getAppDelegate();
        if (message.what == 1004) {
            AdParam param = (AdParam) message.obj;
            ServiceLocator.getAdManager().showConfigAd(param);
            param.Recycle();
            appDelegate.setSplashVisible(false);
        } else if (message.what == 1003) {
            AdParam param = AdParam.Create();
            param.mCpPlaceId = ServiceLocator.getConfigManager().getOtherString("lib_ad_splash_place_id");
            param.mType = 7;
            if (ServiceLocator.getAdManager().showConfigAd(param)) {
                appDelegate.setSplashVisible(false);
            } else {
                appDelegate.postSplashMessage(500L);
            }
            param.Recycle();
        }
    }

    public void init() {
        mAdMap = new LinkedHashMap<>();
    }

    public boolean isAmazon() {
        return mIsAmazon;
    }

    public void setListener(NFAdListener listener) {
        mListener = listener;
    }

    public NFAdListener getListener() {
        return mListener;
    }

    /** Takes the platform's section of the config asset. */
    public void setParaObject(String platform) {
        JSONObject config = ServiceLocator.getConfigManager().getConfig();
        JSONObject para = config != null ? config.getJSONObject(platform) : null;
        mParaObject = para != null ? para : new JSONObject();
    }

    public void creatorAd(String unitKey, Class<? extends AdInterface> cls, int type, AdBase owner) {
        creatorAd(unitKey, null, cls, type, owner);
    }

    /** Adds a slot of cls for the unit under unitKey; a unit missing from the parameters makes no slot. */
    public void creatorAd(String unitKey, String amazonUnitKey, Class<? extends AdInterface> cls, int type, AdBase owner) {
        NFParamAd param = mParaObject.getObject(unitKey, NFParamAd.class);
        if (param == null) {
            NFDebug.LogW(mTagName, unitKey, " is not configured");
            return;
        }
        try {
            AdInterface ad = cls.getConstructor(Activity.class, NFParamAd.class, int.class)
                    .newInstance(owner.getActivity(), param, type);
            if (amazonUnitKey != null) {
                ad.mAmazonParamAd = mParaObject.getObject(amazonUnitKey, NFParamAd.class);
            }
            mAdMap.computeIfAbsent(type, k -> new ArrayList<>()).add(ad);
        } catch (ReflectiveOperationException e) {
            NFDebug.LogE(mTagName, e);
        }
    }

    public void initNewObjEnd() {
        NFDebug.LogD(mTagName, "ad types ", NFDebug.LogStr(mAdMap.keySet()));
    }

    public abstract void initSdk();

    /** Slot idx (from 1) of the type; an idx beyond the slots gives the first. */
    public AdInterface getAdObj(int type, int idx) {
        List<AdInterface> list = mAdMap.get(type);
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.get(idx >= 1 && idx <= list.size() ? idx - 1 : 0);
    }

    /** The slot last shown for placeId, else slot idx. */
    public AdInterface getAdObj(int type, int idx, String placeId) {
        List<AdInterface> list = mAdMap.get(type);
        if (list != null) {
            for (AdInterface ad : list) {
                if (placeId != null && placeId.equals(ad.mPlaceId)) {
                    return ad;
                }
            }
        }
        return getAdObj(type, idx);
    }

    /** Slot idx of a CP placement registered through the ad manager; 1 when unknown. */
    public int getPlaceIdx(String cpPlaceId) {
        NFParamIdx place = ServiceLocator.getAdManager().getPlace(cpPlaceId);
        return place != null ? place.Idx : 1;
    }

    /** A slot asked to show with nothing loaded: make sure a load is running, the slot shows when it lands. */
    public void changeScene(AdInterface ad) {
        NFDebug.LogD(mTagName, NFDebug.LogAdType(ad.mType), " not loaded, load for ", ad.mPlaceId);
        ad.onInitLoad(true);
    }

    public abstract boolean checkAD(int type, String placeId);

    public abstract boolean checkConfigAd(AdParam param);

    public abstract void closeAd(int type);

    public abstract void closeConfigAd(AdParam param);

    public abstract void showAdInspector();

    public abstract void onLoadAD(int type, String placeId);

    public abstract void onLoadConfigAd(AdParam param);

    public abstract void showAd(int type, String placeId);

    public abstract void showConfigAd(AdParam param);

    @Override
    public void onPause() {
        for (List<AdInterface> list : mAdMap.values()) for (AdInterface ad : list) ad.onPause();
    }

    @Override
    public void onResume() {
        for (List<AdInterface> list : mAdMap.values()) for (AdInterface ad : list) ad.onResume();
    }

    @Override
    public void onDestroy() {
        for (List<AdInterface> list : mAdMap.values()) for (AdInterface ad : list) ad.onDestroy();
    }
}
