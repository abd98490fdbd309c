/*
 * Keeps one shared object in front of the TwitterCon2 connection, so the game can log in, log out
 * and post text. Each call to sharedeTwitter stores the given activity and fetches the connection
 * again for it. loginTwitter, logoutTwitter and writeTwitter simply forward to that connection.
 */
package com.nhncorp.SKSMILEPLANTS;

import android.app.Activity;

import com.twitter.TwitterCon2;

public class SmilePlantsTwitter {
	public static final String TWITTER_CONSUMER_KEY = "YOUR_TWITTER_CONSUMER_KEY";
	public static final String TWITTER_CONSUMER_SECRET = "YOUR_TWITTER_CONSUMER_SECRET";

	public static final String TWITPIC_API_KEY = "YOUR_TWITPIC_API_KEY";
	public static final String TWITTER_API_KEY = "YOUR_TWITTER_API_KEY";

	TwitterCon2 m_twitterCon;

	static SmilePlantsTwitter _sharedeTwitter = null;

	/**
	 * Unlike the object creation, the activity and the connection are replaced on every call, so
	 * the most recent caller's activity is the one used.
	 */
	public static SmilePlantsTwitter sharedeTwitter(Activity game) {
		synchronized (SmilePlantsTwitter.class) {
			if (_sharedeTwitter == null) {
				_sharedeTwitter = new SmilePlantsTwitter();
			}
			m_game = game;
			_sharedeTwitter.m_twitterCon = TwitterCon2.sharedeTwitter(m_game);
			return _sharedeTwitter;
		}
	}

	static Activity m_game = null;

	public void loginTwitter() {
		m_twitterCon.login();
	}

	public void logoutTwitter() {
		m_twitterCon.logout();
	}

	/**
	 * Passes the text straight to TwitterCon2.write; login handling is left to that class.
	 */
	public void writeTwitter(String str) {
		m_twitterCon.write(str);
	}
}
