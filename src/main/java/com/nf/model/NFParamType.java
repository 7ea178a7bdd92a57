/*
 * Pairs an integer Type with a string Value under JSON keys of the same names.
 */
package com.nf.model;

import com.alibaba.fastjson2.annotation.JSONField;

public class NFParamType {

  @JSONField(name = "Type")
  public int Type;
  @JSONField(name = "Value")
  public String Value;
}
