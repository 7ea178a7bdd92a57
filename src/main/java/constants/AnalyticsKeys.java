/*
 * Holds the string keys shared by the SDK layer: Unity bridge names, preference names, event
 * names, remote config keys, consent preferences, billing fields and in-app update events. Several
 * constants share one value, so changing a string changes it for every alias too.
 */
package constants;

/**
 * Keys of preferences, events and JSON fields shared by the SDK layer.
 */
public final class AnalyticsKeys {
    // Unity bridge
    public static final String EVENT_NAME = "event_name";
    public static final String TRACK_TYPE = "track_type";
    public static final String UPDATE_USER_INFO = "update_user_info";
    public static final String SUBSCRIBE_EVENT = "subscribe_event";
    public static final String SUBSCRIBE_STAT = "subscribe_stat";
    public static final String TERMS_SUBSCRIBE = "terms_subscribe";
    public static final String TERMS_PRIVACY = "terms_privacy";
    public static final String UNITY_REMOTE_CONFIG_METHOD = "OnRemoteConfig";
    public static final String ON_PAY_RESULT = "OnPayResult";
    /**
     * Unlike its neighbours, this name is lower camel case; refer to it exactly as written.
     */
    public static final String purchaseCallbackMethod = "OnPurchaseRestore";
    // preferences
    public static final String firstLaunchKey = "first_launch_time";
    /**
     * Same string as firstLaunchKey, so install time and first launch time read and write one
     * preference.
     */
    public static final String installTimeKey = firstLaunchKey;
    public static final String lastDayKey = "last_running_day";
    public static final String firstRunKey = "first_run";
    public static final String intervalKey = "lib_ad_resume_interval";
    public static final String dailyEventName = "running_days";
    // analytics rules
    public static final String ecpmMacro = "ecpm";
    /**
     * The plain revenue event and its config variant differ only by the _config ending.
     */
    public static final String AD_REVENUE_EVENT = "ad_revenue";
    public static final String AD_REVENUE_CONFIG_EVENT = "ad_revenue_config";
    /**
     * The key and the event name are equal strings but separate constants, so changing one leaves
     * the other as it is.
     */
    public static final String TOTAL_REVENUE_KEY = "total_revenue";
    public static final String TOTAL_REVENUE_EVENT = "total_revenue";
    // remote config keys
    public static final String AD_INTERVAL_KEY = "ad_interval";
    public static final String AD_OBJECT_SUFFIX = "_ad_object";
    public static final String ANALYTICS_CONFIG_SUFFIX = "_analytics_config";
    public static final String SOCIAL_CONFIG_KEY = "social_config";
    public static final String STAR_FAVOR_SPLASH_KEY = "star_favor_splash";
    public static final String APP_LUCK_KEY = "app_luck";
    public static final String AD_MEDIATED_PLATFORM_KEY = "ad_mediated_platform";
    public static final String ADMOB_CONFIG_KEY = "admob_config";
    public static final String MAX_CONFIG_KEY = "max_config";
    public static final String MORE_PAY_CONFIG_KEY = "more_pay_config";
    public static final String BUY_REGION_CONFIG_KEY = "buy_region_config";
    public static final String remoteContentKey = "local_notification_content";
    public static final String imageUrlKey = "imageUrl";
    public static final String iconUrlKey = "iconUrl";
    public static final String persistentKey = "persistent";
    // consent (stored as preferences, logged by the Firebase adapter)
    public static final String CMP_FLOW = "cmp_pop_source";
    public static final String CMP_RESULT = "cmp_pop_show";
    public static final String CMP_STATUS = "cmp_pop_status";
    public static final String FIRST_FLOW = "cmp_first_flow";
    // billing
    public static final String IAP_ORDER_ID = "order_id";
    public static final String IAP_SKU = "sku";
    public static final String PRODUCT_ID = "product_id";
    // Play Core
    public static final String IN_APP_UPDATE = "in_app_update";
    /**
     * Store opening has separate success and failure strings, while the update failure below
     * reuses another constant.
     */
    public static final String storeOpenSuccess = "store_open_success";
    public static final String storeOpenFailed = "store_open_failed";
    public static final String updateSuccessKey = "update_success";
    /**
     * Same string as IN_APP_UPDATE, so the two cannot be told apart by value.
     */
    public static final String updateFailedKey = IN_APP_UPDATE;
    public static final String reviewFailedEvent = "review_failed";
    public static final String UPDATE_FLEXIBLE = "update_flexible";
}
