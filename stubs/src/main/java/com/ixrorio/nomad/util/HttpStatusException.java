// Stand-in for the game platform SDK: a server call answered with an error status.
package com.ixrorio.nomad.util;

public class HttpStatusException extends Exception {
	public HttpStatusException(String message) {
		super(message);
	}
}
