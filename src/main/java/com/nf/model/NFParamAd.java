/*
 * Maps a flat ad parameter record to capitalized JSON keys; unlike the ModelBase types, it has no
 * JSON toString of its own.
 */
package com.nf.model;

import com.alibaba.fastjson2.annotation.JSONField;

public class NFParamAd {
  @JSONField(name = "TestValue")
  public String TestValue;
  @JSONField(name = "Delay")
  public double Delay;
  @JSONField(name = "Value")
  public String Value;
  @JSONField(name = "OtherValue")
  public String OtherValue;
  @JSONField(name = "Requests")
  public int Requests;
}
