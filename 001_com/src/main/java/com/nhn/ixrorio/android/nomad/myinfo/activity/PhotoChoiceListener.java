/*
 * Handles the two choices of a photo-slot dialog on outer.activity. Choice 0 launches an image
 * picker that asks for a square crop. Choice 1 asks for confirmation, then calls deletePhoto on
 * the server and resets the slot view. Both choices first require a network connection, then set
 * the my-info modified flag and dismiss the dialog. The picker is started with request code 51,
 * and depending on SDK level and device model the crop lands either at a MediaStore URI kept in
 * outer.activity.aO or in the returned data. The delete path reads the aF, aD and aE fields that
 * PhotoPickListener fills in when a slot is clicked.
 */
package com.nhn.ixrorio.android.nomad.myinfo.activity;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.ixrorio.hsp.mhg.impl.MHGContainer;
import com.ixrorio.nomad.connector.NomadConstants;
import com.ixrorio.nomad.provider.DataModifyChecker;
import com.ixrorio.nomad.provider.GlobalDataProvider;
import com.ixrorio.nomad.util.AlertUtil;
import com.ixrorio.nomad.util.HttpStatusException;
import com.ixrorio.nomad.util.Log;
import com.ixrorio.nomad.util.NetworkUtil;

/**
 * <pre>
 * Mobile Ixrorio Photo Choice Listener
 * 
 * Photo Gallery 호출하여 사진을 선택하거나, 선택된 슬롯의 사진을 삭제한다.
 * 
 * </pre>
 */
final class PhotoChoiceListener implements DialogInterface.OnClickListener
{
	/**
	 * Enclosing object set once in the constructor; every view, field and alert this listener
	 * touches is reached through outer.activity.
	 */
	final a outer;

	PhotoChoiceListener(final a a)
	{
		this.outer = a;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
        // 네트워크에 연결되지 않은 경우
        Context context = outer.activity.getApplicationContext();
         
        // With no network the listener only shows the send-data alert and returns, before the
        // dialog is dismissed or the modify flag is set.
        if (!NetworkUtil.isConnectNetwork(context)) {
            
            outer.activity.popupDialog = AlertUtil.openAlert(outer.activity, NomadConstants.ERROR_MSG_SENDDATA);
            return;
        }
        
		// The flag is set before either branch runs, so a later return on unmounted storage or a
		// failed delete still leaves it true.
		boolean bModity = true;
        DataModifyChecker.setMyInfoModify(bModity);
        
		dialog.dismiss();

		// 0 and 1 are the only handled indexes; any other value does nothing beyond the dismiss
		// above.
		if (which == 0)
		{
            // SD 카드가 사용 가능한지 체크
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
			{
                
                // The storage check returns before the MediaStore insert below, so no image row is
                // created when external storage is unavailable.
                outer.activity.popupDialog = AlertUtil.openAlert(outer.activity, outer.activity.Q);
				
				return;
			}

            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            // The crop and aspect extras ask the picking app for a 1:1 crop, scaled, without
            // setting the wallpaper.
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("scale", true);
            intent.putExtra("setWallpaper", false);

            // SDK 11 미만(101K, ISW11K 제외)은 크롭 결과를 MediaStore에 저장하고, 그 외에는 결과 데이터로 받는다.
            if (Build.VERSION.SDK_INT < 11 && !"101K".equals(Build.MODEL) &&
            		!"ISW11K".equals(Build.MODEL)) {
	            
	             // An image row is inserted first and its URI is stored in outer.activity.aO and
	             // passed as EXTRA_OUTPUT. The 400x400 crop is then written there, and return-data
	             // is false.
	             ContentValues values = new ContentValues();
	             // Appending currentTimeMillis gives each inserted row a different title for picks
	             // made at different milliseconds.
	             values.put(MediaStore.Images.Media.TITLE,"Ixrorio Image" + System.currentTimeMillis());
	             values.put(MediaStore.Images.Media.BUCKET_ID, Integer.valueOf(3));
	             values.put(MediaStore.Images.Media.DESCRIPTION,"Image Capture By Camera");
	             values.put("mime_type", "image/jpeg");

	             intent.putExtra("outputX", 400);
        	 	 intent.putExtra("outputY", 400);
        	 	 intent.putExtra("return-data", false);
	                    
        	 	 outer.activity.aO = outer.activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
	                    
        	 	 intent.putExtra(MediaStore.EXTRA_OUTPUT, outer.activity.aO);
                    
            } else {
            
            	// This branch does not assign aO, so any URI from an earlier pick stays in it. The
            	// 320x320 crop comes back in the result Intent because return-data is true.
            	intent.putExtra("outputX", 320);
	            intent.putExtra("outputY", 320);
	            intent.putExtra("return-data", true);
            }

            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            
            GlobalDataProvider.startHeartBeatTask();
            
            // onActivityResult must match request code 51 to pick up the crop, reading either aO
            // or the returned data according to the branch taken above.
            outer.activity.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 51);
			
		}
		else if (which == 1)
		{

			// Nothing is deleted until the positive button is pressed; the negative button gets
			// its own listener.
			AlertDialog.Builder builder = new AlertDialog.Builder(outer.activity);
	        builder.setMessage(outer.activity.U);
	        builder.setPositiveButton(outer.activity.I, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
                    try {
                        Log.i("MYINFO", "currentSelectedSlotNo : " + outer.activity.aF);
                        // Only status 200 counts as success. Any other status, or an
                        // HttpStatusException, shows the W alert and leaves the slot view
                        // unchanged.
                        if (outer.activity.p.deletePhoto(outer.activity.r, outer.activity.aF) == 200) {
	                        
	                        // MHG UI NOTI Handler 처리
                            try {
                                // Only slot 1 triggers the photo-changed notification, and any
                                // exception it throws is swallowed so the view reset below still
                                // runs.
                                if ( outer.activity.aF == 1 ) {
                                    MHGContainer.getInstance().getMobileIxrorio().getUiNotificationHandler().onChangedPhoto(1);
                                }
                            } catch(Exception e){}
	                        
                            // The placeholder drawable is looked up by resource name at runtime.
                            // The image is cleared, the placeholder becomes the background, ao is
                            // reattached as the click listener, and aE is hidden.
                            Drawable drawable= outer.activity.getResources().getDrawable(outer.activity.getResources().getIdentifier("nomad_profile_100_03", "drawable", outer.activity.getPackageName()));
                            outer.activity.aD.setImageDrawable(null);                           
                            outer.activity.aD.setBackgroundDrawable(drawable);
                            outer.activity.aD.setOnClickListener(outer.activity.ao);
                            outer.activity.aE.setVisibility(View.INVISIBLE);
                        } else {
                            outer.activity.popupDialog = AlertUtil.openAlert(outer.activity, outer.activity.W);
                        }
                    } catch (HttpStatusException e) {
                        e.printStackTrace();
                        outer.activity.popupDialog = AlertUtil.openAlert(outer.activity, outer.activity.W);
                    }
					
					// The confirmation dialog is dismissed after success and failure alike.
					dialog.dismiss();
				}
			}).setNegativeButton(outer.activity.J, new a$a$b());
	        
            // An exception from show() is ignored, and popupDialog then keeps its previous value.
            try {
                outer.activity.popupDialog = builder.show();
            } catch(Exception e) {
            }
		}
	}
}
