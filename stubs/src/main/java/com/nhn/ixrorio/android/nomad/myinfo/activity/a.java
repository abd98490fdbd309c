// Stand-in for a class of the game platform SDK's "my info" screen, known only by its obfuscated
// name: the holder of the screen that PhotoChoiceListener answers for.
package com.nhn.ixrorio.android.nomad.myinfo.activity;

final class a {
	final MyDetailInfoActivity activity;

	a(MyDetailInfoActivity activity) {
		this.activity = activity;
	}
}
