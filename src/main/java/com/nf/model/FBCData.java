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
   * The parsed result is cached after the first getter call, and mValue is not read again.
   */
  private transient boolean isParse = false;

  @JSONField(serialize= false)
  public boolean getBool() {
    if (!isParse) {
      isParse = true;
      // Anything other than "true" in any case gives false. This parse never throws.
      mBool = Boolean.parseBoolean(mValue);
    }
    return mBool;
  }
   
  @JSONField(serialize= false)
  public long getLong() {
    if (!isParse) {
      isParse = true;
      // Long.parseLong throws NumberFormatException for a null or non-numeric mValue.
      mLong = Long.parseLong(mValue);
    }
    return mLong;
  }
  
  @JSONField(serialize= false)
  public double getDouble() {
    if (!isParse) {
      isParse = true;
      mDouble = Double.parseDouble(mValue);
    }
    return mDouble;
  }
  
  @JSONField(serialize= false)
  public int getInt() {
    if (!isParse) {
      isParse = true;
      mInt = Integer.parseInt(mValue);
    }
    return mInt;
  }
  
  
}
