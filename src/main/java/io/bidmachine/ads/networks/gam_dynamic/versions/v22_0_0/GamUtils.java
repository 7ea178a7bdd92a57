/*
 * Conversion helpers shared by the banner, interstitial and rewarded wrappers. createAdRequest
 * turns a waterfall ad unit into an Ad Manager request, toBMError wraps SDK errors, and
 * toEstimatedPrice maps a paid-event AdValue into the waterfall price message. Each toAdLoadData
 * overload pairs a price read from the ad object by findEstimatedPrice with the ResponseInfo
 * string, which is used as the creative id. findEstimatedPrice catches every Throwable and returns
 * null, so a failed lookup loses only the price.
 */
package io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.explorestack.protobuf.DoubleValue;
import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.UInt32Value;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.ads.networks.gam_dynamic.InternalAdLoadData;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.utils.BMError;
import io.bidmachine.utils.ReflectionUtils;

import java.util.Map;

public abstract class GamUtils {

    @NonNull
    public static AdManagerAdRequest createAdRequest(@NonNull Waterfall.Configuration.AdUnit adUnit) {
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        // Request agent
        String requestAgent = adUnit.getRequestAgent();
        // TextUtils.isEmpty covers both null and empty, so either case leaves the agent unset.
        if (!TextUtils.isEmpty(requestAgent)) {
            builder.setRequestAgent(requestAgent);
        }

        // Custom targeting
        for (Map.Entry<String, String> entry : adUnit.getCustomTargetingMap().entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // An entry with an empty key or an empty value is skipped, while the others are added
            // in the map's iteration order.
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                builder.addCustomTargeting(key, value);
            }
        }
        return builder.build();
    }

    @NonNull
    public static BMError toBMError(@NonNull BMError error, @NonNull AdError adError) {
        // The given BMError supplies the category, for example NoFill for load failures, and GMA's
        // numeric code and message are attached to it.
        return new BMError(error, adError.getCode(), adError.getMessage());
    }

    @Nullable
    public static InternalAdLoadData toAdLoadData(@Nullable BaseAdView adManagerAdView) {
        // A null view, as happens after destroyAd, yields null load data.
        if (adManagerAdView == null) return null;
        // Reflective field path handed to findEstimatedPrice; if it cannot be followed, whether
        // through a null step or an exception, the price is null.
        Waterfall.Result.EstimatedPrice estimatedPrice = findEstimatedPrice(adManagerAdView,
                "zza",
                "zzj",
                "zza",
                "a",
                "a",
                "k",
                "ae");
        ResponseInfo responseInfo = adManagerAdView.getResponseInfo();
        // The creative id is the full string form of ResponseInfo, or null when the view has no
        // response.
        String creativeId = responseInfo != null ? responseInfo.toString() : null;
        // The banner overload returns null only when both parts are missing; for example, a price
        // with no ResponseInfo still produces data with a null creative id.
        if (estimatedPrice == null && creativeId == null) {
            return null;
        }
        return new InternalAdLoadData(estimatedPrice, creativeId);
    }

    @Nullable
    public static InternalAdLoadData toAdLoadData(@Nullable InterstitialAd interstitialAd) {
        if (interstitialAd == null) return null;
        Waterfall.Result.EstimatedPrice estimatedPrice = findEstimatedPrice(interstitialAd,
                "zzc",
                "zza",
                "a",
                "a",
                "k",
                "ae");
        ResponseInfo responseInfo = interstitialAd.getResponseInfo();
        // Unlike the banner overload, this overload always builds load data, even when the price
        // is null.
        return new InternalAdLoadData(estimatedPrice, responseInfo.toString());
    }

    @Nullable
    public static InternalAdLoadData toAdLoadData(@Nullable RewardedAd rewardedAd) {
        if (rewardedAd == null) return null;
        Waterfall.Result.EstimatedPrice estimatedPrice = findEstimatedPrice(rewardedAd,
                "zzb",
                "zza",
                "b",
                "k",
                "ae");
        ResponseInfo responseInfo = rewardedAd.getResponseInfo();
        // As with interstitials, load data is always created here, whether or not a price was
        // found.
        return new InternalAdLoadData(estimatedPrice, responseInfo.toString());
    }

    @NonNull
    public static Waterfall.Result.EstimatedPrice toEstimatedPrice(@NonNull AdValue adValue) {
        // Values are copied as given. For example, 1500000 micros becomes value 1500000.0, not
        // 1.5, and the precision type integer and currency code are kept unchanged.
        return Waterfall.Result.EstimatedPrice.newBuilder()
                .setValue(DoubleValue.newBuilder().setValue(adValue.getValueMicros()).build())
                .setCurrency(StringValue.newBuilder().setValue(adValue.getCurrencyCode()).build())
                .setPrecision(UInt32Value.newBuilder().setValue(adValue.getPrecisionType()).build())
                .build();
    }

    @Nullable
    public static Waterfall.Result.EstimatedPrice findEstimatedPrice(Object instance, String... path) {
        try {
            // The path is walked from the given instance and ends at the object whose fields b, c
            // and d are read below.
            Object adapterResponseInfo = ReflectionUtils.findValueByPath(instance, path);
            if (adapterResponseInfo == null) return null;
            // The casts expect an Integer in b, a String in c and a Number in d; a mismatch throws
            // ClassCastException, which the catch below turns into null.
            Integer precision = (Integer) ReflectionUtils.findValue(adapterResponseInfo, "b");
            String currency = (String) ReflectionUtils.findValue(adapterResponseInfo, "c");
            Number valueMicros = (Number) ReflectionUtils.findValue(adapterResponseInfo, "d");
            // Integer or long micros are widened to double, for example 250000 becomes 250000.0.
            Double value = valueMicros != null ? valueMicros.doubleValue() : null;
            // An object with none of the three fields set gives null rather than an empty price.
            if (precision == null && currency == null && value == null) {
                return null;
            }
            Waterfall.Result.EstimatedPrice.Builder builder = Waterfall.Result.EstimatedPrice.newBuilder();
            // Each part is set only when found, so a price may carry, for example, a currency
            // without a value.
            if (value != null) {
                builder.setValue(DoubleValue.newBuilder().setValue(value).build());
            }
            if (currency != null) {
                builder.setCurrency(StringValue.newBuilder().setValue(currency).build());
            }
            if (precision != null) {
                builder.setPrecision(UInt32Value.newBuilder().setValue(precision).build());
            }
            return builder.build();
        } catch (Throwable ignore) {
            return null;
        }
    }

}
