// Stand-in for a class of the game platform SDK's "my info" screen, known only by its obfuscated
// name: the "cancel" button of the delete-photo question, which closes the question.
package com.nhn.ixrorio.android.nomad.myinfo.activity;

import android.content.DialogInterface;

final class a$a$b implements DialogInterface.OnClickListener {
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
