/*
 * Receives the IAP library's callbacks for TStoreIAPActivity. A completed purchase, or error 2003
 * with a negative code, shows a progress dialog and starts TStoreConfirmOrder for the current
 * product. Other errors send a failure response. Each cancel or dismiss callback only finishes the
 * activity, which leaves the cancel report to the activity's onDestroy. The query and auth
 * callbacks only log.
 */
package com.ixrorio.hsp.payment.tstore.ui.activity;

import android.util.Log;

import com.feelingk.iap.IAPLib;
import com.feelingk.iap.net.ItemAuth;
import com.feelingk.iap.net.ItemAuthInfo;
import com.feelingk.iap.net.ItemUse;
import com.ixrorio.hsp.payment.impl.PaymentStateMachine;
import com.ixrorio.hsp.payment.tstore.task.TStoreConfirmOrder;
import com.ixrorio.hsp.payment.util.ActivityUtil;
import com.ixrorio.hsp.payment.util.PaymentUtil;
import com.ixrorio.nomad.util.StringUtil;

public class TStoreIAPOnClientListener implements IAPLib.OnClientListener {

    private static final String TAG = "TStoreIAPOnClientListener";

    private TStoreIAPActivity mActivity;

    public TStoreIAPOnClientListener(TStoreIAPActivity activity) {
        mActivity = activity;
    }

    @Override
    public Boolean onItemQueryComplete() {
        Log.d(TAG, "onItemQueryComplete called.");
        return true;
    }
    
    @Override
    public void onItemPurchaseComplete() {
        Log.d(TAG, "onItemPurchaseComplete called.");
        
        try {
            // PaymentUtil stops this dialog when the confirm task sends its success or failure
            // response.
            PaymentStateMachine.showProgressDialog(mActivity, StringUtil.getFormatString(mActivity, "hsp.payment.msg.processing"));
            // The product id comes from PaymentStateMachine, not from the activity's intent extra.
            new TStoreConfirmOrder(mActivity, PaymentStateMachine.getCurrentProductId()).execute();
        } catch (Exception e) {
            // If the task cannot be started, the user sees the item-failure dialog and the caller
            // gets code 50001001 before the activity closes.
            PaymentUtil.showErrorDialog(mActivity, StringUtil.getFormatString(mActivity,
                    "payment_err_msg_give_item_fail"), 50001001);
            PaymentUtil.sendFailResponse(PaymentStateMachine.getCurrentProductId(),
                    "TStore onItemPurchaseComplete exception.", 50001001, e);
            ActivityUtil.finishActivity(mActivity);
        }
    }

    @Override
    public void onError(int value, int code) {
        try {
            Log.d(TAG, "onError value : " + value + " code : " + code);
            
            // Error 2003 with a negative code takes the same path as a completed purchase, so the
            // order is still confirmed with the server. Other errors send a failure response but
            // do not finish the activity here.
            if (value == 2003 && code < 0) {
                // onItemPurchaseComplete 와 동일한 처리
                onItemPurchaseComplete();
            } else {
                PaymentUtil.sendFailResponse(PaymentStateMachine.getCurrentProductId(),
                        "TStore onError value : " + value + ", code : " + code,
                        50001001);
            }
        } catch (Exception e) {
            Log.e(TAG, "onError Exception", e);
        }
    }

    @Override
    public void onDlgAutoPurchaseInfoCancel() {
        Log.d(TAG, "onDlgAutoPurchaseInfoCancel called.");
        // Finishing without a response lets onDestroy report a cancel while the payment state is
        // still NONE.
        mActivity.finish();
    }

    @Override
    public void onDlgError() {
        Log.d(TAG, "onDlgError called.");
        mActivity.finish();
    }

    @Override
    public void onDlgPurchaseCancel() {
        Log.d(TAG, "onDlgPurchaseCancel called.");
        mActivity.finish();
    }

    @Override
    public void onJoinDialogCancel() {
        Log.d(TAG, "onJoinDialogCancel called.");
        mActivity.finish();
    }

    @Override
    public void onJuminNumberDlgCancel() {
        Log.d(TAG, "onJuminNumberDlgCancel called.");
        mActivity.finish();
    }

    @Override
    public void onPurchaseDismiss() {
        Log.d(TAG, "onPurchaseDismiss called.");
        mActivity.finish();
    }

    @Override
    public void onWholeQuery(ItemAuth[] itemAuthArr) {
        Log.d(TAG, "onWholeQuery called.");
    }

    @Override
    public void onItemAuthInfo(ItemAuthInfo itemAuthInfo) {
        Log.d(TAG, "onItemAuthInfo called.");
    }

    @Override
    public void onItemUseQuery(ItemUse itemUseArr) {
        Log.d(TAG, "onItemUseQuery called.");
    }
}
