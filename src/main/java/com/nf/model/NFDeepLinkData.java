package com.nf.model;

import json.JsonField;

/**
 * The JSON keys equal the field names, and toString gives this JSON.
 */
public class NFDeepLinkData extends ModelBase {

  /** 深度链接值 */
  @JsonField(name = "mDeeplink")
  public String mDeeplink;

  /** 透传参数 */
  @JsonField(name = "mPassthrough")
  public String mPassthrough;

  /** 是否是延迟深度链接 */
  @JsonField(name = "mIsDeferred")
  public boolean mIsDeferred;
}
