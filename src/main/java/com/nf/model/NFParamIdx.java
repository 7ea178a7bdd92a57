package com.nf.model;

import json.JsonField;

// 序列化和反序列化使用
public class NFParamIdx {

  @JsonField(name = "Value")
  public String Value;
  @JsonField(name = "Idx")
  public int Idx;
  @JsonField(name = "adType")
  public int adType;
  /**
   * The JSON key is "palaceId" as spelled here, and it must match stored data.
   */
  @JsonField(name = "palaceId")
  public String palaceId;
}
