// Stand-in for the game platform SDK's "my info" screen (the player's profile and photo slots).
// The platform stand-in never opens it; it holds the members the project's photo listeners
// (PhotoPickListener, PhotoChoiceListener) use.
package com.nhn.ixrorio.android.nomad.myinfo.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class MyDetailInfoActivity extends Activity {
	/** the alert on show */
	AlertDialog popupDialog;
	/** texts: no SD card, delete the photo?, OK, cancel, could not delete */
	String Q = "SD 카드를 사용할 수 없습니다.";
	String U = "사진을 삭제하시겠습니까?";
	String I = "확인";
	String J = "취소";
	String W = "사진을 삭제하지 못했습니다.";
	/** where the picked photo's crop is saved */
	Uri aO;
	/** the selected photo slot, its image and its "modify" label */
	int aF;
	ImageView aD;
	TextView aE;
	/** the click listener of an empty slot */
	View.OnClickListener ao;
	/** the screen's root view */
	View a;
	/** the profile server's photo client, and the player's ticket for it */
	PhotoClient p = new PhotoClient();
	String r;
}
