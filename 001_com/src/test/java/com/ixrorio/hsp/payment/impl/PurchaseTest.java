package com.ixrorio.hsp.payment.impl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.ixrorio.hsp.payment.MHGPaymentResponseHandlerImpl;
import com.ixrorio.hsp.payment.util.PaymentUtil;
import com.nhn.ixrorio.GameDataConstants;
import com.nhncorp.SKSMILEPLANTS.GameTestBase;
import com.nhncorp.SKSMILEPLANTS.SmilePlants;

import org.junit.Test;

/** Buying through the platform's billing stand-in: unpaid, unless test code makes it pay. */
public class PurchaseTest extends GameTestBase {
	/** Test-only billing that pays: the item waits for delivery and PaymentUtil answers success. */
	static class PaidPayment extends MobileIxrorioPaymentImpl {
		PaidPayment() {
			super(null, new MHGPaymentResponseHandlerImpl(), null, GameDataConstants.STORE_ID);
		}

		@Override
		public boolean purchase(Activity activity, String productId) {
			openOrder(activity, productId);
			undelivered.add(productId);
			return PaymentUtil.sendSuccessResponse(productId);
		}
	}

	@Test
	public void paidPurchaseGrantsTheCoins() {
		start(1);
		sp.m_plantsIxrorio.mhgPayment = new PaidPayment();
		int coins = sp.m_play_scene.get_m();
		sp.purchase(SmilePlants.purchaseId.coin100.ordinal());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(coins + 100, sp.m_play_scene.get_m());
	}
}
