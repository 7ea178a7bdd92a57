/*
 * Gives every model a toString that is its fastjson2 JSON text, plus toJSString, which rewrites
 * that JSON with single quotes.
 */
package com.nf.model;

import com.alibaba.fastjson2.annotation.JSONField;

import com.alibaba.fastjson2.JSON;

import serialization.SerializableModel;

public class ModelBase extends SerializableModel{
  
  /**
   * 将 JSON 中的双引号替换为单引号，并去掉嵌套数组和对象外的引号
   */
  @JSONField(serialize = false)
  public String toJSString() {
    // Example: {"a":"[1]"} becomes {'a':'[1]'} and then {'a':[1]}, turning a quoted nested array
    // back into a bare one; quotes inside string values are changed too.
    return toString().replace("\"", "'")
        .replace("'[", "[")
        .replace("]'", "]")
        .replace("'{", "{")
        .replace("}'", "}");
  }
  
  @JSONField(serialize = false)
  @Override
  public String toString() {
    return JSON.toJSONString(this);
  }
}
