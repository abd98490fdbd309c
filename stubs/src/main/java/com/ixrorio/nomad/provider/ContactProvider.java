// Stand-in for the game platform SDK's address-book sharing. The stand-in reads no contacts, so
// the player's agreement changes nothing.
package com.ixrorio.nomad.provider;

public class ContactProvider {
	public static void setAgreementCheck(boolean agreed) {
	}
}
