package logging;

/**
 * The channels of the SDK layer's event dispatcher; each SDK adapter subscribes to its own.
 */
public enum LogChannel {
    FirebaseEvent,
    FBCrashlytics,
    ShuShuEvent,
    DataTower,
    TalkingData,
    BytePlusEvent,
    GameAnalytics,
    OppoTrackMgr,
    GPGames,
    GooglePlayCore,
    LocalNotification,
    AdmobMgr,
    MaxMgr,
    MorePayMgr,
    StarFavorSplash,
    AppLuck,
    ExitGame
}
