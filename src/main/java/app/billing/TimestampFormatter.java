/*
 * Holds three untyped fields that each method reads as a different kind of object, so which
 * methods work depends on what the instance holds. The Date and TimeZone constructor supports the
 * timestamp and offset methods. As ServiceLocator.payConfig, enabled is the built flag, source the
 * parsed Pay object and zone the map from pay id to NFPayData. Other methods read the fields as an
 * entry holder, a JSON path reader, a receiver with its context, or a logger queue with a name
 * cache. A cast fails when the fields hold another kind.
 */
package app.billing;

import utils.AnalyticsUtil;
import utils.StringCheck;

import android.content.Context;

import com.alibaba.fastjson2.JSONException;
import com.alibaba.fastjson2.m_2;
import com.alibaba.fastjson2.t_2;
import com.nf.pay.NFPayData;
import com.nf.util.debug.NFDebug;

import support.EntryHolder;
import app.support.ServiceLocator;

import state.StackEntry;

import io.appmetrica.analytics.impl.No;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.regex.Pattern;

import text.TextUtil;

import org.slf4j.ILoggerFactory;

import time.DateFormatUtil;
import time.TimeOffsetProvider;

import receivers.ReceiverRegistration;

public final class TimestampFormatter implements ILoggerFactory, TimeOffsetProvider {
   public boolean enabled;
   public Object source;
   public Object zone;

   public TimestampFormatter(Date date, TimeZone timeZone) {
      super();
      this.enabled = true;
      // A null date means the current time.
      this.source = date == null ? new Date() : date;
      this.zone = timeZone;
   }

   public TimestampFormatter() {
   }

   /**
    * Starts a purchase for record.payId. It stores the id as the channel's currentPayId and looks
    * up the configured product id. If one is found, it saves the pay id under NF_pay_id and runs
    * the purchase task on the shared executor; an empty product id is only logged.
    */
   public static void dispatchPay(PayRecord record) {
      if (ServiceLocator.getAdapterManager().getAdapter("nf_more_pay") != null) {
         throw new ClassCastException();
      }

      PayChannelBase channel = ServiceLocator.getAdapterManager().getPayChannel();
      if (channel != null) {
         GooglePayChannel googlePay = (GooglePayChannel) channel;
         // currentPayId is set before the lookup, so it changes even when the product id turns out
         // empty.
         int payId = googlePay.currentPayId = record.payId;
         HashMap payDataMap = (HashMap)ServiceLocator.payConfig().zone;
         NFPayData data;
         if (payDataMap != null) {
            data = (NFPayData)payDataMap.get(payId);
         } else {
            data = null;
         }

         String productId;
         if (data != null) {
            productId = data.mProductId;
         } else {
            productId = "";
         }

         if (!StringCheck.isEmpty(productId)) {
            AnalyticsUtil.saveInt(googlePay.currentPayId, "NF_pay_id");
            ServiceLocator.executor().execute(new No(googlePay, productId, record, 22));
         } else {
            NFDebug.LogE("nf_google_pay", TextUtil.concat(productId, "productId is null, payId:").append(googlePay.currentPayId).toString());
         }
      }
   }

   /**
    * Returns the zone's offset at the stored date in hours, or null when disabled or without a
    * zone. An offset of 19800000 ms divided by 3.6E06 gives 5.5.
    */
   @Override
   public Double getOffsetHours() {
      if (this.enabled) {
         TimeZone timeZone = (TimeZone) this.zone;
         if (timeZone != null) {
            return timeZone.getOffset(((Date) this.source).getTime()) / 3.6E06;
         }
      }

      return null;
   }

   /**
    * Formats the date as yyyy-MM-dd HH:mm:ss.SSS in the stored zone, or in the default zone when
    * none is set. Returns null if the formatter can't be built or formatting throws.
    */
   @Override
   public String formatTimestamp() {
      Date date = (Date) this.source;

      DateFormat format;
      try {
         format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
      } catch (Exception e) {
         e.printStackTrace();
         return null;
      }

      TimeZone timeZone = (TimeZone) this.zone;

      try {
         if (timeZone != null) {
            format.setTimeZone(timeZone);
         }

         String formatted = format.format(date);
         // If the output lacks that digit layout, DateFormatUtil.formatDate produces the text
         // instead.
         if (!Pattern.compile("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}\\.\\d{3}").matcher(formatted).find()) {
            formatted = DateFormatUtil.formatDate(date, timeZone);
         }

         return formatted;
      } catch (Exception e) {
         e.printStackTrace();
      }

      return null;
   }

   /**
    * Finds the first entry whose id equals id by linear search and returns its active flag; no
    * match gives false.
    */
   public boolean isEnabledFor(long id) {
      List entries = (List)((EntryHolder) this.source).entries;
      int size = entries.size();
      int index = 0;
      Object found;
      while (true) {
         if (index >= size) {
            found = null;
            break;
         }

         found = entries.get(index);
         if (((StackEntry) found).id == id) {
            break;
         }

         index++;
      }

      StackEntry entry = (StackEntry) found;
      return entry != null ? entry.active : false;
   }

   /**
    * Reads one name segment from the reader in source. A wildcard, a recursive .. step or a
    * following ( is rejected with JSONException.
    */
   public m_2 parsePathSegment() {
      t_2 reader = (t_2) this.source;
      char current = reader.e;
      if (current == '*') {
         throw new JSONException("not support *");
      }

      if (current == '.') {
         throw new JSONException("not support jsonpath ..");
      }

      long nameHash = reader.p1();
      String name = reader.y();
      if (reader.e == '(') {
         throw new JSONException("not support jsonpath function");
      }

      return new m_2(name, nameHash);
   }

   /**
    * Unregisters the receiver only while enabled and then clears the flag, so repeat calls do
    * nothing.
    */
   public void unregisterReceiver2() {
      if (this.enabled) {
         ((Context) this.zone).unregisterReceiver((ReceiverRegistration) this.source);
         this.enabled = false;
      }
   }

   /**
    * Returns the cached logger for name, creating it on first request with the shared queue and
    * the enabled flag. The method is synchronized, so concurrent callers get one instance per
    * name.
    */
   @Override
   public synchronized ma.a_2 getLogger(String name) {
      oa.b_2 logger = (oa.b_2)((HashMap) this.zone).get(name);
      if (logger == null) {
         logger = new oa.b_2(name, (LinkedBlockingQueue) this.source, this.enabled);
         ((HashMap) this.zone).put(name, logger);
      }

      return logger;
   }
}
