// Stand-in for the LG U+ in-app billing library (com.feelingk.lguiab). There is no store, so the
// purchase dialog closes unpaid: lguIABonDlgPurchaseCancel, never lguIABonItemPurchaseComplete.
package com.feelingk.lguiab;

import android.content.Context;
import android.util.Log;

import com.feelingk.lguiab.vo.IAPLibSetting;
import com.feelingk.lguiab.vo.ProductItemInfo;
import com.feelingk.lguiab.vo.UseItemInfo;

import java.util.List;

public class LguIAPLib {
    public interface OnClientListener {
        void lguIABonDlgClick();

        void lguIABonDlgPurchaseCancel();

        void lguIABonWholeQuery(List<ProductItemInfo> productItemInfoList);

        void lguIABonItemUseQuery(UseItemInfo useItemInfo);

        void lguIABonItemAuthInfo(ProductItemInfo productItemInfo);

        boolean lguIABonItemQueryComplete();

        void lguIABonItemPurchaseComplete();

        void lguIABonError(int resultCode, int status);
    }

    private IAPLibSetting mSetting;

    public void LguIAPLibInit(IAPLibSetting setting) {
        mSetting = setting;
    }

    /**
     * In this stub the context, bpUri and bpData arguments are ignored and no dialog is shown; the
     * cancel callback runs at once on the calling thread, or not at all without a listener.
     */
    public void lguIABpopPurchaseDlg(Context context, String appId, String pid, String bpUri,
            String bpData, IAPLibSetting setting) {
        IAPLibSetting s = setting != null ? setting : mSetting;
        Log.i("LguIAPLib", "purchase " + appId + "/" + pid + ": no store, unpaid");
        if (s != null && s.clientListener != null)
            s.clientListener.lguIABonDlgPurchaseCancel();
    }
}
