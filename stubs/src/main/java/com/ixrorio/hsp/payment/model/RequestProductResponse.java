// Stand-in for the game platform SDK's billing service: the bought items handed to the game now.
package com.ixrorio.hsp.payment.model;

import java.util.List;

public class RequestProductResponse {
	public int status;
	private final List<String> itemIdList;

	public RequestProductResponse(int status, List<String> itemIdList) {
		this.status = status;
		this.itemIdList = itemIdList;
	}

	public List<String> getItemIdList() {
		return itemIdList;
	}
}
