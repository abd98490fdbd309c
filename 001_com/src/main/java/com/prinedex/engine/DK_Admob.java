/*
 * Puts a banner ad into a LinearLayout found in the activity, and lets static calls show or hide
 * it. The constructor posts the setup to a Handler it creates, and showAdView and hideAdView post
 * to that same handler, so they do nothing until an instance exists, and their posted work does
 * nothing while adView is null. All state is static, so constructing a second instance replaces
 * the handler, activity and view references. The instance registers itself as the ad listener, and
 * only the receive and failure callbacks act, by printing to standard output.
 */
package com.prinedex.engine;

import android.app.Activity;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import net.talveren.asdk.R;

public class DK_Admob implements AdListener{
	public static final boolean VER_ADMARKET = false;

	public static final int VER_GLO = 0;
	public static final int VER_KOR = 1;
	public static final int VER_JPN = 2;
	public static final int VER_CHN = 3;
	public static final int VER_TAI = 4;
	
	public static final int GAME_LANGUAGE=VER_KOR;

	
	
	public static AdView adView = null;
	public static LinearLayout AdViewLayout = null;
	private static Activity mActivity;
    private static Handler   mHandler       = null;
    private static FrameLayout f;
	private static FrameLayout.LayoutParams pl;
	
	private static boolean isShow = false;
    public DK_Admob(Activity activity) {
    	// The handler binds to the looper of the thread running the constructor, so the view setup
    	// runs there on a later turn of its loop, after the constructor has returned.
    	mHandler = new Handler();
        mActivity = activity;
    	mHandler.post(new Runnable() {
            public void run() {
            	try {
					// If the layout is not in the activity's content, the null dereference on the
					// next line is caught below, the ad view is not created, and later show or
					// hide calls find adView unchanged.
					AdViewLayout = (LinearLayout) mActivity
							.findViewById(R.id.admobLayout);
					AdViewLayout.setVisibility(View.VISIBLE);
					adView = new AdView(mActivity, AdSize.BANNER,
							"YOUR_ADMOB_PUBLISHER_ID");
					AdViewLayout.addView(adView);
					AdViewLayout.setGravity(83);
					adView.loadAd(new AdRequest());
					adView.setAdListener(DK_Admob.this);
					// The banner starts hidden and stays so until showAdView runs.
					adView.setVisibility(View.INVISIBLE);
					isShow = false;
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
        });
    }
    
	@Override
	public void onDismissScreen(Ad ad) {

	}

	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode error) {
		System.out.print(error);
	}

	@Override
	public void onLeaveApplication(Ad ad) {

	}

	@Override
	public void onPresentScreen(Ad ad) {

	}

	@Override
	public void onReceiveAd(Ad ad) {
		System.out.print(ad);
	}
	
	public static void showAdView(final int align){
    	if(mHandler==null)return;
    	mHandler.post(new Runnable() {
            public void run() {
            	if(adView == null)return;
            	// The align value goes straight to setGravity with no check.
            	AdViewLayout.setGravity(align);
            	adView.setVisibility(View.VISIBLE);
            	isShow = true;
            	
				// The cast requires the ad layout's parent to be a FrameLayout; this code sits
				// outside any try, so a different parent would throw inside the posted runnable.
				pl = (FrameLayout.LayoutParams) AdViewLayout.getLayoutParams();
				pl.topMargin = 0;
				AdViewLayout.setLayoutParams(pl);
            	
            }
        });
    }
    public static void hideAdView(){
    	if(mHandler==null)return;
    	mHandler.post(new Runnable() {
            public void run() {
            	if(adView == null)return;
            	adView.setVisibility(View.INVISIBLE);
            	isShow = false;
            }
        });
    }
}
