package com.nf.model;

import json.JsonField;

/**
 * This class does not extend ModelBase, so it has no JSON toString.
 */
public class NFParamType {

  @JsonField(name = "Type")
  public int Type;
  @JsonField(name = "Value")
  public String Value;
}
