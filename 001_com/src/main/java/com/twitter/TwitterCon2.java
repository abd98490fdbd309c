/*
 * Wraps twitter4j to sign in and post status updates through one shared instance, which uses the
 * Activity passed most recently. sharedeTwitter must be called first to set that Activity, then
 * login. Login builds a client from the consumer key and secret, fetches a request token and opens
 * the TwitterLogin screen on its authorization URL. Each write call turns the stored request token
 * into an access token once, builds a fresh client from it and posts a status. Errors in login and
 * write are printed and swallowed.
 */
package com.twitter;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.io.InputStream;

import twitter4j.TwitterFactory;
import twitter4j.auth.AccessToken;
import twitter4j.auth.OAuthAuthorization;
import twitter4j.auth.RequestToken;
import twitter4j.conf.Configuration;
import twitter4j.conf.ConfigurationBuilder;
import twitter4j.media.ImageUpload;
import twitter4j.media.ImageUploadFactory;
import twitter4j.media.MediaProvider;

public class TwitterCon2 {
    public static final String TWITTER_CONSUMER_KEY = "YOUR_TWITTER_CONSUMER_KEY";
    public static final String TWITTER_CONSUMER_SECRET = "YOUR_TWITTER_CONSUMER_SECRET";
    public static final String TWITTER_API_KEY = "YOUR_TWITTER_API_KEY";
    public static final String TWITPIC_API_KEY = "YOUR_TWITPIC_API_KEY";

    /**
     * Used by every method that starts an activity; each sharedeTwitter call replaces it, so
     * intents go through the latest Activity passed.
     */
    static Activity m_game;
    static TwitterCon2 _sharedeTwitter = null;

    /**
     * The class lock makes creation happen once even with concurrent callers; later calls return
     * the same instance but still update m_game.
     */
    public static TwitterCon2 sharedeTwitter(Activity game) {
        synchronized (TwitterCon2.class) {
            if(_sharedeTwitter == null)
            {
                _sharedeTwitter = new TwitterCon2();
            }
            m_game = game;
            return _sharedeTwitter;
        }
    }
    /**
     * mTwitter and mRqToken are set by login and read by both write methods. Calling write before
     * login throws, and the exception is caught and printed.
     */
    private twitter4j.Twitter mTwitter;
    private RequestToken mRqToken;
    private AccessToken mAccessToken;
    private EditText mEtContent;
    private Button mBtnLogin;
    private Button mBtnLogout;
    private Button mBtnFeed;

    public void login(){
        try{
            ConfigurationBuilder builder = new ConfigurationBuilder();
            builder.setDebugEnabled(true)
                    .setOAuthConsumerKey(TWITTER_CONSUMER_KEY)
                    .setOAuthConsumerSecret(TWITTER_CONSUMER_SECRET);

            TwitterFactory factory = new TwitterFactory(builder.build());
            mTwitter = factory.getInstance();
            mRqToken = mTwitter.getOAuthRequestToken();
            // Clearing the access token makes the next write exchange this new request token
            // instead of reusing one from an earlier login.
            mAccessToken = null;
            Intent intent = new Intent(m_game, TwitterLogin.class);
            intent.putExtra("auth_url", mRqToken.getAuthorizationURL());
            m_game.startActivity(intent);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds a configuration that carries only the media provider key, for the TwitPic uploader;
     * the upload's OAuth signing comes from the auth object passed with it.
     */
    private Configuration getConfiguration(String apiKey){

        ConfigurationBuilder builder = new ConfigurationBuilder();
        return builder.setMediaProviderAPIKey(apiKey).build();
    }

    public void write() {
        String sdcard_path= Environment.getExternalStorageDirectory().getAbsolutePath();
        InputStream is = null;

    	try{
            // The exchange happens on the first write after login. If it throws, mAccessToken
            // stays null and the next write tries again.
            if(mAccessToken == null)
                mAccessToken = mTwitter.getOAuthAccessToken(mRqToken);

            ConfigurationBuilder cb = new ConfigurationBuilder();
            String oAuthAccessToken = mAccessToken.getToken();
            String oAuthAccessTokenSecret = mAccessToken.getTokenSecret();
            String oAuthConsumerKey = TWITTER_CONSUMER_KEY;
            String oAuthConsumerSecret = TWITTER_CONSUMER_SECRET;

    		cb.setOAuthAccessToken(oAuthAccessToken);
    		cb.setOAuthAccessTokenSecret(oAuthAccessTokenSecret);
    		cb.setOAuthConsumerKey(oAuthConsumerKey);
    		cb.setOAuthConsumerSecret(oAuthConsumerSecret);
    		// 이미지를 업로드 할수 잇는 인증이 설정 되어있는 configuration 클래스
    		final  Configuration conf = cb.build();
    		
    		// OAuth 인증 설정
    		final OAuthAuthorization auth = new OAuthAuthorization(conf);
    		// 트위터에 글을 쓰기위한 트위터 객체
    		final TwitterFactory tFactory = new TwitterFactory(conf);
    		final twitter4j.Twitter tw = tFactory.getInstance();
    		
    		ImageUploadFactory iFactory = new ImageUploadFactory(getConfiguration(TWITPIC_API_KEY));
    		final ImageUpload upload = iFactory.getInstance(MediaProvider.TWITPIC, auth);
    		
    		// With a stream, the stream is uploaded to TwitPic and the returned result is appended
    		// to the status text; without one, a fixed status is posted.
    		if(is != null){
    			final String strResult = upload.upload("Icon1.png", is);
    			tw.updateStatus("test2 " +strResult );
    		}
    		else
                tw.updateStatus("hello, smile plants" );
    	}catch(Exception e){
    		e.printStackTrace();
    	}finally{
    		try{
    			is.close();
    		}catch(Exception e){}
    	}
    }

    /**
     * Uses the same token handling as write(), then posts the given text as the status; any
     * twitter4j error is printed and dropped.
     */
    public void write(String content){
        try{
            if(mAccessToken == null)
                mAccessToken = mTwitter.getOAuthAccessToken(mRqToken);

            ConfigurationBuilder cb = new ConfigurationBuilder();
            String oAuthAccessToken = mAccessToken.getToken();
            String oAuthAccessTokenSecret = mAccessToken.getTokenSecret();
            String oAuthConsumerKey = TWITTER_CONSUMER_KEY;
            String oAuthConsumerSecret = TWITTER_CONSUMER_SECRET;

            cb.setOAuthAccessToken(oAuthAccessToken);
            cb.setOAuthAccessTokenSecret(oAuthAccessTokenSecret);
            cb.setOAuthConsumerKey(oAuthConsumerKey);
            cb.setOAuthConsumerSecret(oAuthConsumerSecret);
            final  Configuration conf = cb.build();

            // OAuth 인증 설정
            final OAuthAuthorization auth = new OAuthAuthorization(conf);
            // 트위터에 글을 쓰기위한 트위터 객체
            final TwitterFactory tFactory = new TwitterFactory(conf);
            final twitter4j.Twitter tw = tFactory.getInstance();

            tw.updateStatus(content);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Starts an implicit intent by action name instead of naming the TwitterLogin class, so it
     * needs an activity registered for that action. It also needs sharedeTwitter to have set
     * m_game.
     */
    public void logout(){
        Activity activity = m_game;
        Intent intent = new Intent("com.android.twittercon.TWITTER_LOGIN");
        intent.putExtra("auth_url", "http://api.twitter.com/logout");
        activity.startActivity(intent);
    }

    public void onClick(View arg0) {
    }

}
