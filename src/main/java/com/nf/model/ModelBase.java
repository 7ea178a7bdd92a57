package com.nf.model;

import com.alibaba.fastjson2.annotation.JSONField;

import json.JsonSettings;

import com.alibaba.fastjson2.h_2;
import com.alibaba.fastjson2.w_2;

import serialization.SerializableModel;

public class ModelBase extends SerializableModel{
  
  /**
   * 将 JSON 中的双引号替换为单引号，并去掉嵌套数组和对象外的引号
   */
  @JSONField(serialize = false)
  public String toJSString() {
    // {"a":"[1]"} becomes {'a':[1]}. Double quotes inside string values also turn into single
    // quotes.
    return toString().replace("\"", "'")
        .replace("'[", "[")
        .replace("]'", "]")
        .replace("'{", "{")
        .replace("}'", "}");
  }
  
  @JSONField(serialize = false)
  @Override
  public String toString() {
    w_2[] features = new w_2[0];
    JsonSettings settings = h_2.b;
    // The model is serialized with no extra JSON features.
    return com.alibaba.fastjson2.a_2.e(this, features);
  }
}
