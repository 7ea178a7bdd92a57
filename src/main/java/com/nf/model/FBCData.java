package com.nf.model;

import json.JsonField;

// Firebase 远程配置值对象
public class FBCData extends ModelBase{

  @JsonField(name = "mSource")
  public int mSource = 0;
  
  @JsonField(name = "mKey")
  public String mKey = "";
  
  @JsonField(name = "mValue")
  public String mValue = "";
  
  @JsonField(name = "mDataType")
  public int mDataType;
  
  private transient int mInt = 0;
  private transient boolean mBool;
  private transient long mLong;
  private transient double mDouble;
  
  /**
   * The parsed result is cached after the first getter call, and mValue is not read again.
   */
  private transient boolean isParse = false;

  @JsonField(serialize= false)
  public boolean getBool() {
    if (!isParse) {
      isParse = true;
      // Anything other than "true" in any case gives false. This parse never throws.
      mBool = Boolean.parseBoolean(mValue);
    }
    return mBool;
  }
   
  @JsonField(serialize= false)
  public long getLong() {
    if (!isParse) {
      isParse = true;
      // Long.parseLong throws NumberFormatException for a null or non-numeric mValue.
      mLong = Long.parseLong(mValue);
    }
    return mLong;
  }
  
  @JsonField(serialize= false)
  public double getDouble() {
    if (!isParse) {
      isParse = true;
      mDouble = Double.parseDouble(mValue);
    }
    return mDouble;
  }
  
  @JsonField(serialize= false)
  public int getInt() {
    if (!isParse) {
      isParse = true;
      mInt = Integer.parseInt(mValue);
    }
    return mInt;
  }
  
  
}
