// Stand-in for the game platform SDK's billing service: how far the client took a purchase.
package com.ixrorio.hsp.payment.constant;

public enum ClientState {
	NONE(0), COMPLETE_TRANSACTION(1), CLIENT_FAIL(2), USER_CANCELED(3);

	private final int value;

	private ClientState(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
