/*
 * Holds one analytics event rule read by fastjson2 from capitalized JSON keys, with transient keys
 * and lists derived from it on demand. GetEventKey builds and caches a key from the event name,
 * time window and ECPM thresholds, and SetKeyValue derives the Idx and S variants from that key.
 * GetFirebaseList and GetSingularList parse their JSON array strings into doubles on first use.
 */
package com.nf.model;

import com.alibaba.fastjson2.annotation.JSONField;

import utils.StringCheck;

import com.alibaba.fastjson2.JSON;

import java.util.List;

import constants.AnalyticsKeys;

// 打点事件配置
public class AnalyticsConfig {
  @JSONField(name="EventName")
  public String EventName;
  @JSONField(name="TimeType")
  public int TimeType = 0;
  @JSONField(name="TimeValue")
  public int TimeValue = 0;
  @JSONField(name="ConditionType")
  public int ConditionType = 0;
  @JSONField(name="Evaluator")
  public String Evaluator = "";
  @JSONField(name="FirebaseValue")
  public String FirebaseValue = "";
  @JSONField(name="SingularValue")
  public String SingularValue = "";
  @JSONField(name="Status")
  public int Status = 1;

  // 事件Key
  public transient String EventKey;
  public transient String EventKeyIdx;
  public transient String EventSingularKey;
  public transient String EventSingularKeyIdx;

  // 获取事件 key
  public String GetEventKey() {
    // StringCheck.builder is a shared static builder, so it is cleared before use and again after
    // the key is read out.
    if (StringCheck.isEmpty(EventKey)) {      
      StringBuilder sb = StringCheck.builder;
      sb.setLength(0);
      sb.append(EventName);
      // Example: EventName "AdShow" with TimeType 102 and TimeValue 24 gives "AdShowNew24h";
      // TimeType 101 gives "AdShowDay", and other types add nothing.
      if (TimeType == 101) {
        sb.append("Day");
      } else if (TimeType == 102) {
        sb.append("New");
        sb.append(TimeValue);
        sb.append("h");
      }
      if (ConditionType == 50401) {
        String temp = this.Evaluator;
        sb.append("Ecpm");
        // Example: "ecpm>=0.5" splits into two parts and gives "Ecpm0_5e"; "ecpm>=0.5&&ecpm<1.2"
        // splits into four and gives "Ecpm0_5to1_2e"; other part counts leave just "Ecpme".
        String[] strs = temp.split("(<=)|(>=)|(>)|(<)|(==)|(&&)|(\\|\\|)");
        if (strs.length == 2) {
          sb.append(strs[1].replace('.', '_'));
        } else if (strs.length == 4) {
          sb.append(strs[1].replace('.', '_'));
          sb.append("to");
          sb.append(strs[3].replace('.', '_'));
        }
        sb.append("e");
        // The macro in Evaluator is replaced only during the first key build, since later calls
        // return the cached key and skip this branch.
        this.Evaluator = this.Evaluator.replace(AnalyticsKeys.ecpmMacro, "#{ecpm}");
      }
      this.EventKey = sb.toString();
      sb.setLength(0);
    }
    return this.EventKey;
  }
  
  private transient List<Double> mFirebaseList;
  
  public List<Double> GetFirebaseList() {
    if (mFirebaseList == null) {
      String value = this.FirebaseValue;
      // An empty value or "[]" leaves the list null, so callers receive null rather than an empty
      // list, and the check runs again on each call.
      if (!StringCheck.isEmpty(value)&&
          !value.equals("[]")) {
        mFirebaseList = JSON.parseArray(this.FirebaseValue, Double.class);
      }
    }
    return mFirebaseList;
  }
  
  private transient List<Double> mSingularList;
  
  public List<Double> GetSingularList() {
    if (mSingularList == null) {
      String value = this.SingularValue;
      if (!StringCheck.isEmpty(value)&&
          !value.equals("[]")) {
        mSingularList = JSON.parseArray(this.SingularValue, Double.class);
      }
    }
    return mSingularList;
  }
  
  public void SetKeyValue(){
    // Example: key "AdShowDay" yields "AdShowDayIdx", "AdShowDayS" and "AdShowDaySIdx".
    EventKey = GetEventKey();
    EventKeyIdx = new StringBuilder().append(EventKey).append("Idx").toString();
    EventSingularKey = new StringBuilder().append(EventKey).append("S").toString();
    EventSingularKeyIdx = new StringBuilder().append(EventSingularKey).append("Idx").toString();
  }
}
