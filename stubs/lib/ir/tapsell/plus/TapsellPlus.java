// Stand-in for the Tapsell Plus ad SDK (not served here): every request answers with an ad, and showing it
// reports opened, rewarded and closed; all answers are posted on the main looper.
package ir.tapsell.plus;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import ir.tapsell.plus.model.TapsellPlusAdModel;

public class TapsellPlus {

    public static void requestRewardedVideoAd(Activity activity, String zoneId, AdRequestCallback callback) {
        final TapsellPlusAdModel ad = new TapsellPlusAdModel(UUID.randomUUID().toString());
        new Handler(Looper.getMainLooper()).post(() -> callback.response(ad));
    }

    public static void showRewardedVideoAd(Activity activity, String responseId, AdShowListener listener) {
        show(responseId, listener);
    }

    public static void showInterstitialAd(Activity activity, String responseId, AdShowListener listener) {
        show(responseId, listener);
    }

    private static void show(String responseId, AdShowListener listener) {
        final TapsellPlusAdModel ad = new TapsellPlusAdModel(responseId);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onOpened(ad);
            listener.onRewarded(ad);
            listener.onClosed(ad);
        });
    }
}
