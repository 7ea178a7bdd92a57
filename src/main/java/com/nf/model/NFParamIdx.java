package com.nf.model;

import com.alibaba.fastjson2.annotation.JSONField;

// 序列化和反序列化使用
public class NFParamIdx {

  @JSONField(name = "Value")
  public String Value;
  @JSONField(name = "Idx")
  public int Idx;
  @JSONField(name = "adType")
  public int adType;
  /**
   * The JSON key is "palaceId", spelled so in the remote config; it must match that data.
   */
  @JSONField(name = "palaceId")
  public String placeId;
}
