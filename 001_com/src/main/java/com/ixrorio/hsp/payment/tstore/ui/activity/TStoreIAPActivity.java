/*
 * Hosts the store's purchase dialog. It reads the app id, transaction id, order number and product
 * id from the launching intent, sets up the IAP library with a TStoreIAPOnClientListener, and
 * opens the purchase dialog. Each library call that can throw is wrapped, so an exception becomes
 * an error dialog, a failure response and a finished activity. onDestroy reports a cancel when the
 * payment state is still NONE, then tells the UI notification handler that the screen closed.
 */
package com.ixrorio.hsp.payment.tstore.ui.activity;

import android.os.Bundle;
import android.util.Log;

import com.feelingk.iap.IAPActivity;
import com.feelingk.iap.IAPLibSetting;
import com.ixrorio.hsp.payment.impl.MHGPaymentContainer;
import com.ixrorio.hsp.payment.impl.MobileIxrorioPaymentImpl;
import com.ixrorio.hsp.payment.impl.PaymentStateMachine;
import com.ixrorio.hsp.payment.util.ActivityUtil;
import com.ixrorio.hsp.payment.util.PaymentUtil;
import com.ixrorio.nomad.util.StringUtil;

public class TStoreIAPActivity extends IAPActivity {

    private static final String TAG = "TStoreIAPActivity";

    private MobileIxrorioPaymentImpl mhgPayment = (MobileIxrorioPaymentImpl) MHGPaymentContainer.getInstance()
            .getMobileIxrorioPayment();

    /**
     * productId
     */
    private String mProductId;

    /**
     * Called when the activity is first created.
     * 
     * @param savedInstanceState
     *            If the activity is being re-initialized after previously being
     *            shut down then this Bundle contains the data it most recently
     *            supplied in onSaveInstanceState(Bundle). Note: Otherwise it is
     *            null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Without the payment service the screen closes at once, and no failure response is
            // sent from here.
            if (mhgPayment == null) {
                Log.e(TAG, "MHGPayment is null");
                finish();
                return;
            }

            String AppId = getIntent().getStringExtra("appId");
            String TID = getIntent().getStringExtra("tid");
            // A missing order number defaults to 0, which is treated as invalid: the caller gets a
            // failure response with code 50001001, and the activity closes before the library is
            // touched.
            long orderSeq = getIntent().getLongExtra("orderSeq", 0);
            mProductId = getIntent().getStringExtra("productId");

            if (orderSeq == 0) {
                PaymentUtil.showErrorDialog(mhgPayment.getActivity(), StringUtil.getFormatString(
                        mhgPayment.getActivity(), "payment_err_msg_exception"),
                        50001001);
                PaymentUtil.sendFailResponse(mProductId, "orderSeq is 0",
                        50001001);
                finish();
                return;
            }
            
            IAPLibSetting settings = new IAPLibSetting();
            settings.AppID = AppId;
            // No BP address or port is set; only the app id and the listener are configured.
            settings.BP_IP = null;
            settings.BP_Port = 0;
            settings.ClientListener = new TStoreIAPOnClientListener(this);

            // The library must be initialised before popPurchaseDlg is called. The product id
            // stored above is also the value later sent back in the cancel response.
            IAPLibInit(settings);
            popPurchaseDlg(mProductId, null, TID, null);

        } catch (Exception e) {
            processException(e);
        }

    }

    /**
     * Shared handler for exceptions from onCreate and the dialog overrides. It shows the generic
     * error dialog, sends a failure response with code 50001001 and the exception, then finishes
     * this activity. The message always names onCreate, whichever method failed.
     */
    private void processException(Exception e) {
        PaymentUtil.showErrorDialog(mhgPayment.getActivity(), StringUtil.getFormatString(
                mhgPayment.getActivity(), "payment_err_msg_exception"),
                50001001);
        PaymentUtil.sendFailResponse(mProductId, "TStoreIAPActivity onCreate exception",
                50001001, e);
        ActivityUtil.finishActivity(this);
    }

    /**
     * Library entry points are wrapped so that an exception inside the library becomes a failure
     * response instead of escaping.
     */
    @Override
    protected void goIAPLibProcess() {
        try {
            super.goIAPLibProcess();
        } catch (Exception e) {
            processException(e);
        }
    }

    /**
     * Lifecycle exceptions are only logged: no response is sent and the activity is not finished.
     */
    @Override
    protected void onResume() {
        try {
            super.onResume();
        } catch (Exception e) {
            Log.e(TAG, "onResume Exception", e);
        }
    }

    @Override
    protected void popPurchaseDlg(String pID, String pName, String pTID, String pBPInfo) {
        try {
            super.popPurchaseDlg(pID, pName, pTID, pBPInfo);
        } catch (Exception e) {
            processException(e);
        }
    }

    @Override
    public void popupJoinDlg() {
        try {
            super.popupJoinDlg();
        } catch (Exception e) {
            processException(e);
        }
    }

    @Override
    public void popupYesNoDlg(String msg) {
        try {
            super.popupYesNoDlg(msg);
        } catch (Exception e) {
            processException(e);
        }
    }

    @Override
    protected void onPause() {
        try {
            super.onPause();
        } catch (Exception e) {
            Log.e(TAG, "onPause Exception", e);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
        } catch (Exception e) {
            Log.e(TAG, "onDestroy Fail.", e);
        } finally {

            // sendSuccessResponse and sendFailResponse both move the state away from NONE before
            // anything else. So NONE here means neither has run, and closing the screen that way
            // is reported as a user cancel.
            if (PaymentStateMachine.getPaymentState() == PaymentStateMachine.PaymentState.NONE) {
                PaymentUtil.sendCancelResponse(mProductId);
            }

            // This sits in finally, so it runs even when super.onDestroy threw.
            if (mhgPayment != null) {
                mhgPayment.getUiNotificationHandler().onClose();
            }
        }
    }

    /**
     * @return the mProductId
     */
    public String getProductId() {
        return mProductId;
    }

}
