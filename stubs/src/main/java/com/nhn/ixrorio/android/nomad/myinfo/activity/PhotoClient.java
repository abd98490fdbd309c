// Stand-in for the game platform SDK's profile-photo client (used by the "my info" screen). There
// is no photo server here and no photo is ever uploaded, so a slot holds no photo and deleting
// one answers 404 Not Found.
package com.nhn.ixrorio.android.nomad.myinfo.activity;

import com.ixrorio.nomad.util.HttpStatusException;

class PhotoClient {
	static final int NOT_FOUND = 404;

	int deletePhoto(String ticket, int slotNo) throws HttpStatusException {
		if (ticket == null)
			throw new HttpStatusException("401 no ticket");
		return NOT_FOUND;
	}
}
