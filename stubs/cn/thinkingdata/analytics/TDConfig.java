// Stand-in for ThinkingData (cn.thinkingdata.analytics.TDConfig): keeps the settings it is given.
package cn.thinkingdata.analytics;

import android.content.Context;

public final class TDConfig {
    public enum ModeEnum { NORMAL, DEBUG, DEBUG_ONLY }

    public final Context context;
    public final String appId;
    public final String serverUrl;
    public ModeEnum mode = ModeEnum.NORMAL;
    public boolean multiprocess;

    private TDConfig(Context context, String appId, String serverUrl) {
        this.context = context;
        this.appId = appId;
        this.serverUrl = serverUrl;
    }

    public static TDConfig getInstance(Context context, String appId, String serverUrl) {
        return new TDConfig(context, appId, serverUrl);
    }

    /**
     * The mode is only stored, and this stub's TDAnalytics never reads it, so the debug modes
     * change nothing.
     */
    public void setMode(ModeEnum mode) {
        this.mode = mode;
    }

    public void setMutiprocess(boolean multiprocess) {
        this.multiprocess = multiprocess;
    }
}
