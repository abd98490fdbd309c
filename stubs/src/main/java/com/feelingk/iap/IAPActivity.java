// Stand-in for the T store in-app billing library (com.feelingk.iap): the Activity that shows the
// store's dialogs. There is no store, so every dialog closes unpaid: the purchase dialog answers
// onDlgPurchaseCancel, the join dialog onJoinDialogCancel. It never answers onItemPurchaseComplete,
// nor onError(2003, negative), which the listener treats as paid.
package com.feelingk.iap;

import android.app.Activity;
import android.util.Log;

public class IAPActivity extends Activity {
    private IAPLibSetting mSetting;

    protected void IAPLibInit(IAPLibSetting setting) {
        mSetting = setting;
    }

    protected void goIAPLibProcess() {
    }

    protected void popPurchaseDlg(String pID, String pName, String pTID, String pBPInfo) {
        Log.i("IAPActivity", "purchase " + pID + ": no store, unpaid");
        if (mSetting != null && mSetting.ClientListener != null)
            mSetting.ClientListener.onDlgPurchaseCancel();
    }

    public void popupJoinDlg() {
        if (mSetting != null && mSetting.ClientListener != null)
            mSetting.ClientListener.onJoinDialogCancel();
    }

    public void popupYesNoDlg(String msg) {
        if (mSetting != null && mSetting.ClientListener != null)
            mSetting.ClientListener.onDlgPurchaseCancel();
    }
}
