// Stand-in for the game platform SDK: base of the replies; status 0 is success.
package com.ixrorio.hsp.mhg.response;

public class Response {
	public int status;

	public Response() {
	}

	public Response(int status) {
		this.status = status;
	}
}
