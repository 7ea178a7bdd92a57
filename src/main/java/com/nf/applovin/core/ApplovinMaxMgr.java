/*
 * Bridges the app's ad framework to the AppLovin MAX SDK through one lazily created singleton that
 * registers itself with the adapter manager under "nf_ad". Init builds one ad object per
 * configured unit-id key and can then start the SDK in a pooled background task. That task sets
 * consent, initializes MAX and wires in the optional Amazon and TaurusX add-ons. The framework's
 * check, load, show and close calls go to those ad objects through getAdObj. SDK callbacks come
 * back through the static AddListener, which turns them into pooled AdInfo records for the app
 * listener and into revenue reports for whichever tracker adapters are registered.
 */
package com.nf.applovin.core;

import A4.InspectorRunnable;

import utils.AnalyticsUtil;
import utils.StringCheck;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdWaterfallInfo;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxNetworkResponseInfo;
import com.applovin.mediation.MaxSegment;
import com.applovin.mediation.MaxSegmentCollection;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.nf.ad.AdAdapter;
import com.nf.ad.NFAdListener;
import com.nf.ad.base.AdBase;
import com.nf.ad.base.AdInterface;
import com.nf.ad.data.AdAnalytics;
import com.nf.ad.data.AdInfo;
import com.nf.ad.data.AdParam;
import com.nf.ad.data.AdRevenueData;
import com.nf.adapter.AdapterBase;
import com.nf.applovin.core.ad.AdBanner;
import com.nf.applovin.core.ad.AdInterstitial;
import com.nf.applovin.core.ad.AdNative;
import com.nf.applovin.core.ad.AdNativeBanner;
import com.nf.applovin.core.ad.AdReward;
import com.nf.applovin.core.ad.AdSplash;
import com.nf.pool.thread.NFThreadPool;
import com.nf.util.debug.NFDebug;

import d6.AdRevenueTracker;

import app.support.ServiceLocator;

import f6.SdkInitListener;

import consent.BaseConsentManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.UUID;

import callback.AdCallType;

import org.json.JSONException;
import org.json.JSONObject;

public class ApplovinMaxMgr extends AdBase {
    /**
     * Shared singleton, created on the first getInstance call; every static entry point goes
     * through it.
     */
    public static ApplovinMaxMgr instance;

    /**
     * Stays null until the background init task in initSdk assigns it, and stays null afterwards
     * if the reflective lookup returns nothing.
     */
    public AdAdapter amazonAdapter;

    /**
     * Set on the first Init call so the ad objects are created only once; later Init calls skip
     * creation but can still start the SDK again.
     */
    public boolean initialized = false;

    private ApplovinMaxMgr() {
        super();
        logVersionName("nf_max", "com.nf.applovin.core.BuildConfig");
    }

    /**
     * On the first call this constructs the instance, runs init(), sets the log tag and registers
     * the instance with the adapter manager. Later calls return the same object without
     * registering it again.
     */
    public static ApplovinMaxMgr getInstance() {
        if (instance == null) {
            instance = new ApplovinMaxMgr();
            instance.init();
            instance.mTagName = "nf_max";
            ServiceLocator.getAdapterManager().addAdapters("nf_ad", instance);
        }
        return instance;
    }

    /**
     * Sets mIsAmazon before going through the shared Init path, so the flag is already set when
     * the ad objects are created on a first call.
     */
    public static void InitAmazon() {
        ApplovinMaxMgr inst = getInstance();
        inst.mIsAmazon = true;
        Init(true);
    }

    public static void Init() {
        Init(true);
    }

    public static void SetListener(NFAdListener listener) {
        ApplovinMaxMgr inst = getInstance();
        inst.setListener(listener);
    }

    /**
     * Sets the listener before Init so the initStartSdk callback in the background task can reach
     * it.
     */
    public static void Init(NFAdListener listener) {
        SetListener(listener);
        Init(true);
    }

    /**
     * The first call loads the "Max" config, creates all ad objects and finishes with
     * initNewObjEnd. Passing false builds the objects without starting the SDK; a later call with
     * true starts it.
     */
    public static void Init(boolean isInitSdk) {
        ApplovinMaxMgr inst = getInstance();
        if (!inst.initialized) {
            inst.initialized = true;
            inst.initActivity();

            AdAnalytics.SetPlatform("max");
            inst.setParaObject("Max");

            NFDebug.LogD("nf_max", "init new obj");
            // Each creatorAd call pairs a config key holding a unit id with an ad class and a type
            // number, and the shared instance is passed in as well. The banner, interstitial and
            // reward calls also take an alternate Amazon key. AdBanner, AdNativeBanner and
            // AdInterstitial are each created twice, under different keys and type numbers.
            inst.creatorAd("lib_splash_unit_Id", AdSplash.class,
                    7, inst);
            inst.creatorAd("lib_b_unit_Id", "lib_amazon_b_unit_Id", AdBanner.class,
                    2, inst);
            inst.creatorAd("lib_b_top_unit_Id", "lib_amazon_b_top_unit_Id", AdBanner.class,
                    1, inst);
            inst.creatorAd("lib_nb_unit_Id", AdNativeBanner.class,
                    8, inst);
            inst.creatorAd("lib_nb_top_unit_Id", AdNativeBanner.class,
                    9, inst);
            inst.creatorAd("lib_int_unit_Id", "lib_amazon_int_unit_Id", AdInterstitial.class,
                    3, inst);
            inst.creatorAd("lib_int_graphic_unit_Id", AdInterstitial.class,
                    14, inst);
            inst.creatorAd("lib_rv_unit_Id", "lib_amazon_rv_unit_Id", AdReward.class,
                    4, inst);
            inst.creatorAd("lib_native_unit_Id", AdNative.class,
                    5, inst);
            // Runs only after every creatorAd call, which closes the creation phase.
            inst.initNewObjEnd();
        }
        if (isInitSdk) {
            inst.initSdk();
            if (NFDebug.IsDebug()) {
                AnalyticsUtil.logDebugInfo();
            }
        }
    }

    /**
     * Convenience overloads that fill the missing arguments with null or false, so isReady is
     * reported as false.
     */
    public static void AddListener(AdCallType callType, int type, String placeId, String ecpm,
                                   boolean isAdd, MaxAd maxAd) {
        AddListener(callType, type, placeId, ecpm, isAdd, maxAd, false);
    }

    public static void AddListener(AdCallType callType, int type, String placeId, String ecpm) {
        ApplovinMaxMgr.AddListener(callType, type, placeId, ecpm, false, null);
    }

    public static void AddListener(AdCallType callType, int type, String placeId) {
        ApplovinMaxMgr.AddListener(callType, type, placeId, null, false, null);
    }

    /**
     * Does nothing when no listener is set. Otherwise it fills a pooled AdInfo, sends it to one
     * branch chosen by call type, logs it and recycles it. The revenue branch reads every value
     * from maxAd, so callers must pass a real MaxAd for CALL_Revenue.
     */
    public static void AddListener(AdCallType callType, int mType, String mPlaceId, String ecpm,
                                   boolean isAdd, MaxAd maxAd, boolean isReady) {
        if (ApplovinMaxMgr.getInstance().getListener() != null) {
            AdInfo mAdInfo = AdInfo.Create();
            mAdInfo.mType = mType;
            mAdInfo.mStatus = callType.value;
            mAdInfo.mPlaceId = mPlaceId;
            mAdInfo.mAdPlatform = "AppLovin";
            mAdInfo.mIsReady = isReady;

            // The revenue event goes first to analytics, when present, then to the app listener,
            // and then to each registered revenue tracker.
            if (callType == AdCallType.CALL_Revenue) {
                mAdInfo.mNetWorkId = maxAd.getNetworkName();
                mAdInfo.mRevenue = maxAd.getRevenue();
                mAdInfo.mFormat = maxAd.getFormat().getLabel();
                if (ServiceLocator.getAnalytics() != null) {
                    ServiceLocator.getAnalytics().logAdRevenue(mAdInfo);
                }
                ApplovinMaxMgr.getInstance().getListener().onAdRevenueListen(mAdInfo);

                // The three trackers are looked up by key, and any of them may be missing. When at
                // least one exists, they all receive the same AdRevenueData, which is filled once
                // with the revenue in USD.
                AdRevenueTracker singularTracker = (AdRevenueTracker) ServiceLocator.getAdapterManager().getAdapter("nf_singular");
                AdRevenueTracker adjustTrack = (AdRevenueTracker) ServiceLocator.getAdapterManager().getAdapter("nf_adjust");
                AdRevenueTracker appFlyerTrack = (AdRevenueTracker) ServiceLocator.getAdapterManager().getAdapter("nf_appsflyer");
                if (singularTracker != null || adjustTrack != null || appFlyerTrack != null) {
                    AdRevenueData adRevenue = AdRevenueData.Create();
                    adRevenue.eventType = "AdRevenue";
                    adRevenue.adPlatform = "AppLovin";
                    adRevenue.currency = "USD";
                    adRevenue.revenue = maxAd.getRevenue();
                    adRevenue.adType = maxAd.getFormat().getLabel();
                    adRevenue.adUnitId = maxAd.getAdUnitId();
                    adRevenue.networkName = maxAd.getNetworkName();

                    if (singularTracker != null) {
                        singularTracker.trackAdRevenue(adRevenue);
                    }
                    if (adjustTrack != null) {
                        adjustTrack.trackAdRevenue(adRevenue);
                    }
                    if (appFlyerTrack != null) {
                        appFlyerTrack.trackAdRevenue(adRevenue);
                    }

                    // Recycled only after every tracker has been called, because all of them were
                    // given this same object.
                    adRevenue.Recycle();
                }

                AdapterBase adt = ApplovinMaxMgr.getInstance();
                // The tracker under the "nf_pangle_track" key gets a JSON payload instead. Its
                // country code comes from the configuration of the SDK instance bound to the
                // current activity.
                AdRevenueTracker trackPangle = (AdRevenueTracker) ServiceLocator.getAdapterManager().getAdapter("nf_pangle_track");
                if (trackPangle != null) {
                    JSONObject adData = new JSONObject();
                    try {
                        // A fresh random id is created for each revenue event.
                        adData.put("event_id", UUID.randomUUID());
                        adData.put("revenue", maxAd.getRevenue());
                        adData.put("country_code", AppLovinSdk.getInstance(adt.getActivity()).getConfiguration().getCountryCode());
                        adData.put("network_name", maxAd.getNetworkName());
                        adData.put("ad_unit_id", maxAd.getAdUnitId());
                        adData.put("ad_format", maxAd.getFormat().toString());
                        adData.put("placement", maxAd.getPlacement());
                        adData.put("network_placement", maxAd.getNetworkPlacement());
                        adData.put("device_ad_mediation_platform", "applovin_max_sdk");

                        NFDebug.LogD("nf_max", "AdRevenue", NFDebug.LogStr(adData));
                        trackPangle.trackAdRevenueJson(adData);
                    } catch (JSONException e) {
                        NFDebug.LogE("nf_max", e);
                    }
                }
            } else if (callType == AdCallType.CALL_AD_IMPRESSION) {
                ApplovinMaxMgr.getInstance().getListener().onAdImpressionListen(mAdInfo);
            } else {
                if (!StringCheck.isEmpty(ecpm)) {
                    mAdInfo.ecpm = ecpm;
                }
                if (isAdd) {
                    ApplovinMaxMgr.getInstance().getListener().onVideoAdReward(mAdInfo);
                }
                ApplovinMaxMgr.getInstance().getListener().onAdStatusListen(mAdInfo);
            }
            NFDebug.LogD("nf_max", "add listener=", NFDebug.LogStr(mAdInfo));
            // The record goes back to the pool only after the last listener call and the log line
            // have used it.
            AdInfo.Recycle(mAdInfo);
        }
    }

    @Override
    public final void initSdk() {
        if (NFDebug.IsAdLog()) {
            AppLovinSdk.getInstance(getActivity()).getSettings().setVerboseLogging(true);
        }
        NFThreadPool.Submit("applovin sdk init", () -> {
            if (getListener() != null) {
                getListener().initStartSdk();
            }

            // Consent is granted only when the CMP adapter is registered and reports adsAllowed.
            // Otherwise the AppLovin privacy settings are left unchanged, and only the Columbus
            // consent is set to false.
            BaseConsentManager googleCMP = (BaseConsentManager) ServiceLocator.getAdapterManager().getAdapter("nf_google_cmp");
            if (googleCMP != null && googleCMP.adsAllowed) {
                AppLovinPrivacySettings.setHasUserConsent(true);
                AppLovinPrivacySettings.setDoNotSell(false);
                setColumbusConsent(true, NFDebug.IsDebug1(NFDebug.DebugType));
            } else {
                setColumbusConsent(false, NFDebug.IsDebug1(NFDebug.DebugType));
            }
            AdAnalytics.AnaInit();

            // The SDK key comes from the "lib_applovin_sdk_key_here" config entry. The
            // configuration names "max" as the mediation provider and adds one fixed segment.
            // SdkInitListener receives this manager so it can react when initialization finishes.
            AppLovinSdkInitializationConfiguration initConfig =
                    AppLovinSdkInitializationConfiguration.builder(mParaObject.getString("lib_applovin_sdk_key_here"))
                            .setMediationProvider("max")
                            .setSegmentCollection(MaxSegmentCollection.builder()
                                    .addSegment(new MaxSegment(849, Arrays.asList(1, 3)))
                                    .build())
                            .build();
            AppLovinSdk.getInstance(getActivity()).initialize(initConfig,
                    new SdkInitListener(this));

            // The Amazon adapter is fetched through a static reflective call, and it is
            // initialized only if that call returns one.
            amazonAdapter = (AdAdapter)
                    AnalyticsUtil.invokeStatic("com.nf.applovin.core.amazon.ApplovinAmazon", "getInstance");
            if (amazonAdapter != null) {
                String amazonId = mParaObject.getString("lib_amazon_id");
                amazonAdapter.init(amazonId);
            }

            // TaurusXAds.init is called reflectively, and only when an app id is configured.
            // Reflection failures are logged as warnings, so SDK initialization itself is not
            // undone.
            try {
                String mAppID = mParaObject.getString("lib_taurusx_app_id");
                if (!StringCheck.isEmpty(mAppID)) {
                    Class<?> taurusClass = Class.forName("com.taurusx.tax.api.TaurusXAds");
                    Method init = taurusClass.getMethod("init", Context.class, String.class);
                    init.invoke(null, getActivity(), mAppID);
                }
            } catch (ClassNotFoundException | InvocationTargetException | NoSuchMethodException |
                     IllegalAccessException e) {
                NFDebug.LogW("nf_max", "initTaurusXAds error :", e.getLocalizedMessage());
            }

        });

    }

    /**
     * Logs only in debug builds and only when the error carries waterfall info. It writes the
     * waterfall name, test name and latency, then one line per mediated network response.
     */
    public static void logAdLoadFailed(MaxError maxError, int type) {
        if (!NFDebug.IsDebug()) return;
        MaxAdWaterfallInfo waterfall = maxError.getWaterfall();
        if (waterfall == null) return;

        NFDebug.LogW("nf_max", NFDebug.LogAdType(type), " onAdLoadFailed: Waterfall Name: ",
                waterfall.getName(), " and Test Name: ", waterfall.getTestName());
        NFDebug.LogW("nf_max", NFDebug.LogAdType(type), " onAdLoadFailed: Waterfall latency was: ",
                NFDebug.LogStr(waterfall.getLatencyMillis()), " milliseconds");
        for (MaxNetworkResponseInfo response : waterfall.getNetworkResponses()) {
            NFDebug.LogW("nf_max", NFDebug.LogAdType(type), " onAdLoadFailed: Network -> ",
                    NFDebug.LogStr(response.getMediatedNetwork()),
                    "\n...latency: ", NFDebug.LogStr(response.getLatencyMillis()),
                    "\n...credentials: ", NFDebug.LogStr(response.getCredentials()), " milliseconds",
                    "\n...error: ", NFDebug.LogStr(response.getError()));
        }
    }

    /**
     * Both methods are looked up before either is invoked. If the class is absent, nothing is set
     * and only a warning is logged; if the GDPR call throws, the debug flag is not set.
     */
    public static void setColumbusConsent(boolean isConsent, boolean isDebug) {
        try {
            Class<?> adGlobalSdkClass = Class.forName("com.zeus.gmc.sdk.mobileads.columbus.ad.AdGlobalSdk");
            Method setGDPRMethod = adGlobalSdkClass.getMethod("setGDPRConsent", Boolean.class);
            Method setDebugOnMethod = adGlobalSdkClass.getMethod("setDebugOn", boolean.class);
            setGDPRMethod.invoke(null, isConsent);
            setDebugOnMethod.invoke(null, isDebug);
        } catch (ClassNotFoundException | InvocationTargetException | NoSuchMethodException |
                 IllegalAccessException e) {
            NFDebug.LogW("nf_max", "setColumbus error :", e.getLocalizedMessage());
        }
    }

    @Override
    public final boolean checkAD(int mType, String mPlaceId) {
        NFDebug.LogD("nf_max", NFDebug.LogAdType(mType), " check Ad");
        AdInterface ad = this.getAdObj(mType, 1);
        if (ad != null) {
            return ad.isReady();
        } else {
            NFDebug.LogD("nf_max", NFDebug.LogAdType(mType), " close ad obj is null");
        }
        return false;
    }

    @Override
    public final boolean checkConfigAd(AdParam param) {
        AdInterface ad = this.getAdObj(param.mType, getPlaceIdx(param.mCpPlaceId));
        if (ad != null) {
            return ad.isReady();
        } else {
            NFDebug.LogD("nf_max", NFDebug.LogAdType(param.mType), " check config ad obj is null");
        }
        return false;
    }

    @Override
    public final void closeAd(int mType) {
        NFDebug.LogD("nf_max", NFDebug.LogAdType(mType), " close Ad ");
        AdInterface ad = this.getAdObj(mType, 1);
        if (ad != null) {
            ad.closeAd();
        } else {
            NFDebug.LogD("nf_max", NFDebug.LogAdType(mType), " close Ad obj is null");
        }
    }

    @Override
    public final void closeConfigAd(AdParam param) {
        AdInterface ad = this.getAdObj(param.mType, getPlaceIdx(param.mCpPlaceId));
        if (ad != null) {
            ad.closeAd();
        } else {
            NFDebug.LogD("nf_max", NFDebug.LogAdType(param.mType), " close config ad obj is null");
        }
    }

    @Override
    public final void showAdInspector() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new InspectorRunnable(this, 15));
        }
    }

    @Override
    public final void onLoadAD(int type, String placeId) {
        NFDebug.LogD("nf_max", NFDebug.LogAdType(type), " onLoad ad ", placeId);
        AdInterface ad = this.getAdObj(type, 1);
        if (ad != null) {
            ad.loadAd();
        } else {
            NFDebug.LogD("nf_max", NFDebug.LogAdType(type), " close ad obj is null");
        }
    }

    @Override
    public final void onLoadConfigAd(AdParam param) {
        AdInterface ad = this.getAdObj(param.mType, getPlaceIdx(param.mCpPlaceId));
        if (ad != null) {
            ad.onInitLoad(true);
        } else {
            NFDebug.LogD("nf_max", NFDebug.LogAdType(param.mType), " init config ad obj is null");
        }
    }

    @Override
    public final void showAd(int mType, String mPlaceId) {
        NFDebug.LogD("nf_max", NFDebug.LogAdType(mType), " showAd Ad ", mPlaceId);
        AdInterface ad = this.getAdObj(mType, 1, mPlaceId);
        if (ad != null) {
            ad.showAd(mPlaceId);
        } else {
            NFDebug.LogD("nf_max", NFDebug.LogAdType(mType), " showAd Ad obj is null");
        }
    }

    @Override
    public final void showConfigAd(AdParam param) {
        NFDebug.LogD("nf_max", NFDebug.LogAdType(param.mType),
                " show config ad placeId=", param.mCpPlaceId);
        AdInterface ad = this.getAdObj(param.mType, getPlaceIdx(param.mCpPlaceId));
        if (ad != null) {
            if (param.mType != ad.mType) {
                NFDebug.LogD("nf_max", NFDebug.LogAdType(ad.mType),
                        " show config ad placeId2=", param.mCpPlaceId);
            }
            ad.showAd(param);
        } else {
            NFDebug.LogD("nf_max", NFDebug.LogAdType(param.mType), " show config ad obj is null");
        }
    }
}
