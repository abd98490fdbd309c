/*
 * Drives the Twitter sign-in and posting flow against a local API server. Login must start the
 * TwitterLogin screen on the server's authorize URL, and that screen's WebView must load it. After
 * approval, a status the game writes must reach the server. Logout must start an intent that the
 * package manager resolves to TwitterLogin.
 */
package com.nhncorp.SKSMILEPLANTS;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.twitter.TwitterLogin;
import com.twitter.api.TwitterApiServer;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmilePlantsTwitterTest {
    private TwitterApiServer server;
    private Activity game;

    @Before public void setUp() throws Exception {
        server = TwitterApiServer.start(0);
        // The authorize URL check below depends on Twitter4j being pointed at this server.
        server.pointTwitter4j();
        game = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After public void tearDown() {
        // The server is stopped after each test, so the next setUp starts its own.
        server.stop();
    }

    @Test public void loginShowsAuthorizationPageThenWritePostsText() throws Exception {
        SmilePlantsTwitter twitter = SmilePlantsTwitter.sharedeTwitter(game);
        twitter.loginTwitter();

        Intent login = shadowOf(game).getNextStartedActivity();
        assertEquals(TwitterLogin.class.getName(), login.getComponent().getClassName());
        String authUrl = login.getStringExtra("auth_url");
        // Only the part before '?' is compared. A URL with no '?' makes indexOf return -1, so
        // substring throws and the test fails.
        assertEquals(server.baseUrl() + "/oauth/authorize", authUrl.substring(0, authUrl.indexOf('?')));

        // The screen is started with the intent the game sent, so it reads the same auth_url
        // extra.
        TwitterLogin screen = Robolectric.buildActivity(TwitterLogin.class, login).setup().get();
        WebView page = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(authUrl, shadowOf(page).getLastLoadedUrl());
        // the player approves on the page the WebView shows
        InputStream approve = new URL(authUrl).openStream();
        approve.close();

        twitter.writeTwitter("새로운 식물 탄생!!");
        // The server must hold exactly one status: the text just written.
        assertEquals(Arrays.asList("새로운 식물 탄생!!"), server.statuses());
    }

    @Test public void logoutOpensTwitterLoginThroughItsAction() {
        SmilePlantsTwitter.sharedeTwitter(game).logoutTwitter();

        // The intent is resolved as the system would resolve it, so the check holds whether the
        // intent names the class or only an action that the manifest maps to TwitterLogin.
        Intent logout = shadowOf(game).getNextStartedActivity();
        assertEquals(TwitterLogin.class.getName(),
                game.getPackageManager().resolveActivity(logout, 0).activityInfo.name);
    }
}
