/*
 * Holds one remote-config entry whose value is kept as a string, with getters that parse it into
 * bool, long, double or int and cache each result separately. The getters are marked
 * serialize=false, so only the four annotated fields appear in JSON output.
 */
package com.nf.model;

import com.alibaba.fastjson2.annotation.JSONField;

// Firebase 远程配置值对象
public class FBCData extends ModelBase{

  @JSONField(name = "mSource")
  public int mSource = 0;
  
  @JSONField(name = "mKey")
  public String mKey = "";
  
  @JSONField(name = "mValue")
  public String mValue = "";
  
  @JSONField(name = "mDataType")
  public int mDataType;
  
  private transient int mInt = 0;
  private transient boolean mBool;
  private transient long mLong;
  private transient double mDouble;
  
  /**
   * Each typed result is cached after its getter's first successful parse, and mValue is not
   * read again for that type.
   */
  private transient boolean isParseBool, isParseLong, isParseDouble, isParseInt;

  @JSONField(serialize= false)
  public boolean getBool() {
    if (!isParseBool) {
      // parseBoolean never throws: only "true", ignoring case, gives true, and any other text or
      // null gives false.
      mBool = Boolean.parseBoolean(mValue);
      isParseBool = true;
    }
    return mBool;
  }
   
  @JSONField(serialize= false)
  public long getLong() {
    if (!isParseLong) {
      // Non-numeric text makes parseLong throw NumberFormatException before the flag is set, so
      // the next call parses again and throws again.
      mLong = Long.parseLong(mValue);
      isParseLong = true;
    }
    return mLong;
  }
  
  @JSONField(serialize= false)
  public double getDouble() {
    if (!isParseDouble) {
      mDouble = Double.parseDouble(mValue);
      isParseDouble = true;
    }
    return mDouble;
  }
  
  @JSONField(serialize= false)
  public int getInt() {
    if (!isParseInt) {
      // parseInt throws NumberFormatException for text such as "3.0" or "3000000000", which is
      // outside int range, even where getDouble or getLong would succeed.
      mInt = Integer.parseInt(mValue);
      isParseInt = true;
    }
    return mInt;
  }
  
  
}
