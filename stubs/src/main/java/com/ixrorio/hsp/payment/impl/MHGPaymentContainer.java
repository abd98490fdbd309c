// Stand-in for the game platform SDK's billing service: holds the payment client.
package com.ixrorio.hsp.payment.impl;

import com.ixrorio.hsp.payment.MobileIxrorioPayment;

public class MHGPaymentContainer {
	private static final MHGPaymentContainer instance = new MHGPaymentContainer();

	private MobileIxrorioPayment mobileIxrorioPayment;

	public static MHGPaymentContainer getInstance() {
		return instance;
	}

	public MobileIxrorioPayment getMobileIxrorioPayment() {
		return mobileIxrorioPayment;
	}

	void setMobileIxrorioPayment(MobileIxrorioPayment mobileIxrorioPayment) {
		this.mobileIxrorioPayment = mobileIxrorioPayment;
	}
}
