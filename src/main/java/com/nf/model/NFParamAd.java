package com.nf.model;

import json.JsonField;

/**
 * This class does not extend ModelBase, so it has no JSON toString.
 */
public class NFParamAd {
  @JsonField(name = "TestValue")
  public String TestValue;
  @JsonField(name = "Delay")
  public double Delay;
  @JsonField(name = "Value")
  public String Value;
  @JsonField(name = "OtherValue")
  public String OtherValue;
  @JsonField(name = "Requests")
  public int Requests;
}
