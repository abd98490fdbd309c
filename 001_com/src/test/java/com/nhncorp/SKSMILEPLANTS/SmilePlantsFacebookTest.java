/*
 * Checks that the Facebook share for a finished garden opens the post dialog with the expected
 * picture, caption and description. The activity is only built, not set up. The test reads back
 * the query of the URL that the dialog's WebView last loaded, which shows what the post would
 * contain.
 */
package com.nhncorp.SKSMILEPLANTS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.facebook.android.FbDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SmilePlantsFacebookTest {
    @Test public void completedGardenOpensPostDialogWithItsPictureAndText() {
        SmilePlants game = Robolectric.buildActivity(SmilePlants.class).get();
        // granted at install, as the manifest asks
        shadowOf(game.getApplication()).grantPermissions(Manifest.permission.INTERNET);

        SmilePlantsFacebook.sharedeFacebook(game).facebook_message(2 * 10 + 7);
        // Idling the main looper lets any posted work run, so the dialog is on screen before the
        // latest one is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FbDialog && dialog.isShowing());
        Uri post = Uri.parse(shadowOf(webView(dialog.getWindow().getDecorView())).getLastLoadedUrl());
        assertTrue(post.getPath().endsWith("/dialog/stream.publish"));
        assertEquals("http://farm6.staticflickr.com/5312/7411289628_89dfcc1a7d.jpg", post.getQueryParameter("picture"));
        assertEquals("새로운 식물 탄생!!", post.getQueryParameter("caption"));
        assertEquals("식물의 코스튬을 완성하였습니다.", post.getQueryParameter("description"));
    }

    /**
     * Searches depth-first from v. It returns v if v is a WebView, else the first WebView found
     * among its children in order, or null if there is none. For a view that is not a ViewGroup,
     * the loop stops at once.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView)
            return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView w = webView(((ViewGroup) v).getChildAt(i));
            if (w != null)
                return w;
        }
        return null;
    }
}
