// Stand-in for the olleh market (KT) in-app billing library: the answers of KTInAppActivity.
package com.kt.olleh.inapp;

import com.kt.olleh.inapp.net.Response;

public interface OnInAppListener {
    void OnError(String errCode, String errMsg);

    void OnResultAPI(String apiName, Response response);

    void OnResultFileURL(String tr_id, String url);

    void OnResultOLDAPI(String apiName, String result);

    void OnResultPurchase(String tr_id);
}
