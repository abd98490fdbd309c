package com.nhncorp.SKSMILEPLANTS;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.facebook.android.Facebook;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SmilePlantsFacebookTest {
    // The jar of the SDK lacks its AAR's resources, so its web dialog can't be drawn here: the
    // test checks what the SDK's dialog call is handed.
    @Test public void completedGardenPostsItsPictureAndText() {
        SmilePlants game = Robolectric.buildActivity(SmilePlants.class).get();
        final Bundle[] handed = new Bundle[1];
        final String[] action = new String[1];
        SmilePlantsFacebook fb = SmilePlantsFacebook.sharedeFacebook(game);
        fb.authenticatedFacebook = new Facebook(SmilePlantsFacebook.APP_ID) {
            @Override public void dialog(Context c, String a, Bundle params, DialogListener l) {
                action[0] = a;
                handed[0] = params;
            }
        };

        fb.facebook_message(2 * 10 + 7);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("stream.publish", action[0]);
        assertEquals("http://farm6.staticflickr.com/5312/7411289628_89dfcc1a7d.jpg", handed[0].getString("picture"));
        assertEquals("새로운 식물 탄생!!", handed[0].getString("caption"));
        assertEquals("식물의 코스튬을 완성하였습니다.", handed[0].getString("description"));
    }
}
