// Stand-in for the olleh market (KT) in-app billing library: the Activity an app extends to buy
// through the store. It is a plain Activity (no lifecycle overrides). There is no store, so every
// purchase answers unpaid: OnError with the cancel code, never OnResultPurchase.
package com.kt.olleh.inapp;

import android.app.Activity;
import android.util.Log;

public class KTInAppActivity extends Activity {
    private static final String ERROR_PURCHASE_CANCEL = "PURCHASE_CANCEL";

    private OnInAppListener mInAppListener;

    public void init(OnInAppListener listener) {
        mInAppListener = listener;
    }

    public void purchase(String appId, String digitalId) {
        Log.i("KTInAppActivity", "purchase " + appId + "/" + digitalId + ": no store, unpaid");
        if (mInAppListener != null)
            mInAppListener.OnError(ERROR_PURCHASE_CANCEL, "purchase cancelled: " + digitalId);
    }
}
