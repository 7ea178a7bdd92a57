/*
 * Wraps a generic list under the JSON key "mValue" so it serializes as an object rather than a
 * bare array, with size and addData forwarding to that list.
 */
package com.nf.model;

import com.alibaba.fastjson2.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

public class NFList<K> extends ModelBase {

  @JSONField(name = "mValue")
  public List<K> mValue = new ArrayList<K>();

  public int size() {
    return mValue.size();
  }
 
  public void addData(K data) {
    mValue.add(data);
  }
}
