/*
 * Holds a list of NFPayData under the JSON key mValue, together with an int mType; the constructor
 * starts the list empty rather than null.
 */
package com.nf.pay;

import com.alibaba.fastjson2.annotation.JSONField;

import com.nf.model.ModelBase;

import java.util.ArrayList;
import java.util.List;

public class NFPayList extends ModelBase {

  @JSONField(name = "mType")
  public int mType;

  @JSONField(name = "mValue")
  public List<NFPayData> mValue;

  public NFPayList() {
    mValue = new ArrayList<NFPayData>();
  }

  /**
   * The index is a list position, not an mPayId; anything outside 0..size()-1 throws
   * IndexOutOfBoundsException.
   */
  public NFPayData Get(int id) {
    return mValue.get(id);
  }

  public int size() {
    return mValue.size();
  }

  public void addData(NFPayData data) {
    mValue.add(data);
  }
}
