/*
 * Handles a click on a photo-slot image. It records the clicked view, the slot value from its tag
 * and the matching modify label on the activity, then launches the same square-crop image picker
 * as PhotoChoiceListener with request code 51. A network connection is required first. Every
 * exception raised during setup is caught and turned into an alert, and unmounted storage gets its
 * own message. The aD, aF, aE and aO fields it writes are the ones PhotoChoiceListener later
 * reads.
 */
package com.nhn.ixrorio.android.nomad.myinfo.activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrorio.nomad.connector.NomadConstants;
import com.ixrorio.nomad.provider.DataModifyChecker;
import com.ixrorio.nomad.provider.GlobalDataProvider;
import com.ixrorio.nomad.util.AlertUtil;
import com.ixrorio.nomad.util.Log;
import com.ixrorio.nomad.util.NetworkUtil;
import com.ixrorio.nomad.util.StringUtil;

/**
 * <pre>
 * 사진 변경 처리 리스너
 * 
 * 선택된 사진 슬롯에 대해 Photo Gallery를 호출하여 사진을 선택하고 크롭한다.
 * 
 * </pre>
 */
final class PhotoPickListener implements View.OnClickListener
{
	/**
	 * Activity whose fields each click overwrites; it is set once in the constructor.
	 */
	private MyDetailInfoActivity activity;

	PhotoPickListener(MyDetailInfoActivity activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public final void onClick(View view)
	{
		boolean bModity;

		try
		{	
			// 네트워크에 연결되지 않은 경우
	        Context context = this.activity.getApplicationContext();
	         
	        if (!NetworkUtil.isConnectNetwork(context)) {
	            
                this.activity.popupDialog = AlertUtil.openAlert(this.activity, NomadConstants.ERROR_MSG_SENDDATA);
                return;
	        }
	        
	        bModity = true;
	        // A view that is not an ImageView throws ClassCastException here, and the catch below
	        // turns it into an alert.
	        this.activity.aD = (ImageView) view;
			// The tag is stored under the id of a string resource found by name and cast to
			// Integer; this is the value logged as the selected slot number.
			this.activity.aF = (Integer) view.getTag(this.activity.getResources().getIdentifier("nomad_myinfo_photo_view_slot", "string", this.activity.getPackageName()));
			// The label is found by tag text. For a tag value of 2 it searches activity.a for the
			// view tagged nomadMyInfoMyPhotoModify2, and a miss leaves aE null.
			this.activity.aE = (TextView) this.activity.a.findViewWithTag("nomadMyInfoMyPhotoModify" + this.activity.aF);
			
			Log.i("MYINFO", "currentSelectedSlotNo : " + this.activity.aF);
			
			// The modify flag is set only after the network check and the view lookups above
			// complete without throwing.
			DataModifyChecker.setMyInfoModify(bModity);
			
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("scale", true);
            intent.putExtra("setWallpaper", false);

 	        // SDK 11 미만(101K, ISW11K 제외)은 크롭 결과를 MediaStore에 저장하고, 그 외에는 결과 데이터로 받는다.
            if (Build.VERSION.SDK_INT < 11 && !"101K".equals(Build.MODEL) &&
                		!"ISW11K".equals(Build.MODEL)) {
 	            
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE,"Ixrorio Image" + System.currentTimeMillis());
                values.put(MediaStore.Images.Media.BUCKET_ID, Integer.valueOf(3));
                values.put(MediaStore.Images.Media.DESCRIPTION,"Image Capture By Camera");
                values.put("mime_type", "image/jpeg");
 	                    
                this.activity.aO = this.activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                        
                intent.putExtra("outputX", 400);
                intent.putExtra("outputY", 400);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, this.activity.aO);
                intent.putExtra("return-data", false);
                    
            } else {
            	
            	intent.putExtra("outputX", 320);
	            intent.putExtra("outputY", 320);
                intent.putExtra("return-data", true);
            }

            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            
            GlobalDataProvider.startHeartBeatTask();
            
            this.activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 51);
 			
		}
		catch (Exception e)
		{
			// Every setup exception ends here. Unmounted storage gets the no-SD-card text, and
			// anything else gets the send-data error.
			if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                
				this.activity.popupDialog = AlertUtil.openAlert(this.activity, StringUtil.getFormatString(this.activity.getApplicationContext(), "nomad_myinfo_alert_no_sd_card"));
			} else { 
                this.activity.popupDialog = AlertUtil.openAlert(this.activity, NomadConstants.ERROR_MSG_SENDDATA);
			}
			
		}
	}
}
