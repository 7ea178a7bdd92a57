/*
 * Provides a base delegate in which, apart from the two delegate accessors, each method does
 * nothing or returns an empty string, so callers get those defaults unless a subclass overrides
 * them. One static slot holds the current delegate: setDelegate fills it and getDelegate reads it,
 * returning null until setDelegate has been called.
 */
package com.nf.jni;

import com.nf.util.NFBundle;

import app.billing.PayRecord;

public class JniBase {

  static JniBase m_delegate;

  public boolean IsShowAdCustomize;

  public String getLeaderBoardId(int isLive) {
    return "";
  }

  public void customMethod(String method, String param) {}

  public String customMethodByString(String method, String param) {
    return "";
  }

  public void customMethod(String method, String param, String param2) {}

  public String customMethodByString(String method, String param, String param2) {
    return "";
  }

  public void UnitySendMessage(String gameObject, String methodName, String message) {}

  public void InitSdk(int version) {}

  /** 展示广告 */
  public void showAD(int AdType, String place) {}

  /** 展示广告 */
  public void showAD(int AdType, String place, int requests, int forcedImpression) {}

  /** 关闭广告 */
  public void closeAD(int AdType) {}

  /** 支付 */
  public void toPay(PayRecord record) {}

  public void toPay(int id, int type) {}

  public void onEventCount(String id, NFBundle bundle) {}

  public static JniBase getDelegate() {
    return m_delegate;
  }

  /**
   * Though an instance method, it writes the static field, so the latest call from any instance
   * replaces the delegate for every caller.
   */
  public void setDelegate(JniBase m_delegate) {
    JniBase.m_delegate = m_delegate;
  }
}
