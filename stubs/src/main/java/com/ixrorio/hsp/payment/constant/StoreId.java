// Stand-in for the game platform SDK's billing service: the stores it can bill through.
package com.ixrorio.hsp.payment.constant;

public enum StoreId {
	KOREA_NHN_BILLING(1), KOREA_T_STORE(2), GOOGLE_CHECKOUT(3), KOREA_OLLEH_MARKET(4), KOREA_OZ_STORE(5);

	private final int value;

	private StoreId(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
