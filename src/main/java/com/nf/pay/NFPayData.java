package com.nf.pay;

import json.JsonField;

import com.nf.model.ModelBase;

import app.billing.ProductData;

/** 交易记录 */
public class NFPayData extends ModelBase {

  @JsonField(name = "mStatus")
  public int mStatus;

  @JsonField(name = "mPayPlatform")
  public int mPayPlatform = 0;

  @JsonField(name = "mPayId")
  public int mPayId;

  @JsonField(name = "mPayType")
  public int mPayType;

  @JsonField(name = "mType")
  public int mType;

  @JsonField(name = "mProductId")
  public String mProductId;

  @JsonField(name = "mToken")
  public String mToken;

  @JsonField(name = "mOrderId")
  public String mOrderId;

  @JsonField(name = "mPrice")
  public String mPrice;

  /**
   * The price is in micros, so 1.99 is stored as 1990000.
   */
  @JsonField(name = "mPriceAmountMicros")
  public long mPriceAmountMicros = 0;

  @JsonField(name = "mPriceCurrencyCode")
  public String mPriceCurrencyCode;

  public String mDescription;

  @JsonField(name = "mQuantity")
  public int mQuantity;

  @JsonField(name = "mOfferPrice")
  public String mOfferPrice;

  @JsonField(name = "mOfferPriceAmountMicros")
  public long mOfferPriceAmountMicros;

  @JsonField(name = "mOfferPriceCurrencyCode")
  public String mOfferPriceCurrencyCode;

  @JsonField(name = "mPurchaseTime")
  public long mPurchaseTime = 0;

  @JsonField(name = "mPurchaseDateTo")
  public long mPurchaseDateTo = 0;

  @JsonField(name = "mIsSandbox")
  public boolean mIsSandbox;

  @JsonField(name = "mProductData")
  public ProductData mProductData;

  /**
   * This flag is not written to JSON, so it resets to false after a reload.
   */
  @JsonField(serialize = false)
  public boolean mConsume = false;

  public int planId;
  public String planExternalId;

  /** 创建  */
  @JsonField(serialize = false)
  public static NFPayData creato(NFPayData copy) {
    // A null copy gives a record with default values.
    NFPayData data = new NFPayData();
    if (copy != null) {
      // Only product and price fields are copied. Status, token, order ID, quantity, times,
      // sandbox flag and mProductData start at their defaults.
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

  @JsonField(serialize = false)
  public long getPriceAmountMicros(){
    // When mProductData is present, its values take precedence over the stored fields in all three
    // getters.
    if (mProductData!=null) {
      return mProductData.priceAmountMicros;
    }    
    return mPriceAmountMicros;
  }
  
  @JsonField(serialize = false)
  public String getPriceCurrencyCode(){
    if (mProductData!=null) {
      return mProductData.priceCurrencyCode;
    }
    return mPriceCurrencyCode;
  }
  
  @JsonField(serialize = false)
  public String getProductId(){
    if (mProductData!=null) {
      return mProductData.productId;
    }
    return mProductId;
  }
  
}
