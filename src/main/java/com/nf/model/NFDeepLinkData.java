/*
 * Carries a deep link value, its passthrough parameters and a deferred flag, serialized through
 * ModelBase under JSON keys matching the field names.
 */
package com.nf.model;

import com.alibaba.fastjson2.annotation.JSONField;

public class NFDeepLinkData extends ModelBase {

  /** 深度链接值 */
  @JSONField(name = "mDeeplink")
  public String mDeeplink;

  /** 透传参数 */
  @JSONField(name = "mPassthrough")
  public String mPassthrough;

  /** 是否是延迟深度链接 */
  @JSONField(name = "mIsDeferred")
  public boolean mIsDeferred;
}
