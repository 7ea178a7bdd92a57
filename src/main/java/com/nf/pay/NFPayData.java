/*
 * Records one purchase transaction as fastjson2-mapped fields that serialize through ModelBase.
 * creato starts a new record from an earlier one by copying only its product and price fields. The
 * price, currency and product id getters prefer the attached ProductData when there is one and
 * otherwise return the record's own fields.
 */
package com.nf.pay;

import com.alibaba.fastjson2.annotation.JSONField;

import com.nf.model.ModelBase;

import app.billing.ProductData;

/** 交易记录 */
public class NFPayData extends ModelBase {

  @JSONField(name = "mStatus")
  public int mStatus;

  @JSONField(name = "mPayPlatform")
  public int mPayPlatform = 0;

  @JSONField(name = "mPayId")
  public int mPayId;

  @JSONField(name = "mPayType")
  public int mPayType;

  @JSONField(name = "mType")
  public int mType;

  @JSONField(name = "mProductId")
  public String mProductId;

  @JSONField(name = "mToken")
  public String mToken;

  @JSONField(name = "mOrderId")
  public String mOrderId;

  @JSONField(name = "mPrice")
  public String mPrice;

  @JSONField(name = "mPriceAmountMicros")
  public long mPriceAmountMicros = 0;

  @JSONField(name = "mPriceCurrencyCode")
  public String mPriceCurrencyCode;

  public String mDescription;

  @JSONField(name = "mQuantity")
  public int mQuantity;

  @JSONField(name = "mOfferPrice")
  public String mOfferPrice;

  @JSONField(name = "mOfferPriceAmountMicros")
  public long mOfferPriceAmountMicros;

  @JSONField(name = "mOfferPriceCurrencyCode")
  public String mOfferPriceCurrencyCode;

  @JSONField(name = "mPurchaseTime")
  public long mPurchaseTime = 0;

  @JSONField(name = "mPurchaseDateTo")
  public long mPurchaseDateTo = 0;

  @JSONField(name = "mIsSandbox")
  public boolean mIsSandbox;

  @JSONField(name = "mProductData")
  public ProductData mProductData;

  /**
   * Excluded from JSON output, so after a round trip through JSON this flag is back to false.
   */
  @JSONField(serialize = false)
  public boolean mConsume = false;

  public int planId;
  public String planExternalId;

  /** 创建  */
  @JSONField(serialize = false)
  public static NFPayData creato(NFPayData copy) {
    NFPayData data = new NFPayData();
    if (copy != null) {
      data.mPayId = copy.mPayId;
      data.mPayType = copy.mPayType;
      data.mType = copy.mType;
      data.mProductId = copy.mProductId;
      data.mPriceAmountMicros = copy.mPriceAmountMicros;
      data.mPriceCurrencyCode = copy.mPriceCurrencyCode;
      data.mPrice = copy.mPrice;
      data.mDescription = copy.mDescription;
      data.mOfferPrice = copy.mOfferPrice;
      data.mOfferPriceAmountMicros = copy.mOfferPriceAmountMicros;
      data.mOfferPriceCurrencyCode = copy.mOfferPriceCurrencyCode;
    }
    return data;
  }

  @JSONField(serialize = false)
  public long getPriceAmountMicros(){
    if (mProductData!=null) {
      return mProductData.priceAmountMicros;
    }    
    return mPriceAmountMicros;
  }
  
  @JSONField(serialize = false)
  public String getPriceCurrencyCode(){
    if (mProductData!=null) {
      return mProductData.priceCurrencyCode;
    }
    return mPriceCurrencyCode;
  }
  
  @JSONField(serialize = false)
  public String getProductId(){
    // Same rule as the price getters, so a record with ProductData reports that product id, not
    // mProductId.
    if (mProductData!=null) {
      return mProductData.productId;
    }
    return mProductId;
  }
  
}
