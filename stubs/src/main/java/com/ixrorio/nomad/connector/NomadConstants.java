// Stand-in for the game platform SDK's message texts.
package com.ixrorio.nomad.connector;

public class NomadConstants {
	public static final String ERROR_MSG_SENDDATA = "네트워크에 연결할 수 없습니다. 연결 상태를 확인해 주세요.";
}
