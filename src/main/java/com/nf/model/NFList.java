package com.nf.model;

import json.JsonField;

import java.util.ArrayList;
import java.util.List;

/**
 * mValue starts as an empty list, so size and addData work before any data is loaded.
 */
public class NFList<K> extends ModelBase {

  @JsonField(name = "mValue")
  public List<K> mValue = new ArrayList<K>();

  public int size() {
    return mValue.size();
  }
 
  public void addData(K data) {
    mValue.add(data);
  }
}
