/*
 * Wraps one shared Facebook SDK client tied to an activity. sharedeFacebook creates the client
 * once, together with an AsyncFacebookRunner built on the same client, and replaces the stored
 * activity on every call. start_facebook runs the authorize dialog on that activity's UI thread.
 * facebook_message maps an index to an image URL and opens a stream.publish feed dialog with it.
 * The listener classes print errors. TestPostRequestListener, when used as a request callback,
 * parses a post id and deletes that post through testPostDelete. sharedeFacebook must run before
 * the other methods, because they all dereference the static m_game.
 */
package com.nhncorp.SKSMILEPLANTS;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook;
import com.facebook.android.FacebookError;
import com.facebook.android.Util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

public class SmilePlantsFacebook {
	/**
	 * Created lazily under the class lock in sharedeFacebook and then reused by every caller.
	 */
	static SmilePlantsFacebook _sharedeFacebook = null;
	public static final String APP_ID = "YOUR_FACEBOOK_APP_ID";
	Facebook authenticatedFacebook;
	AsyncFacebookRunner m_asyncRunner;
	/**
	 * This field is static, so a single activity is shared, and each sharedeFacebook call
	 * overwrites it with the latest caller.
	 */
	static Activity m_game = null;

	private static final String[] PERMISSIONS = new String[] {
			"publish_stream", "read_stream", "offline_access" };

	public SmilePlantsFacebook() {
		authenticatedFacebook = new Facebook(APP_ID);
	}

	public static SmilePlantsFacebook sharedeFacebook(Activity game) {
		// The lock ensures that concurrent first calls create only one instance. The runner wraps
		// the same Facebook object, so both use one client.
		synchronized (SmilePlantsFacebook.class) {
			if (_sharedeFacebook == null) {
				_sharedeFacebook = new SmilePlantsFacebook();
				_sharedeFacebook.m_asyncRunner = new AsyncFacebookRunner(
						_sharedeFacebook.authenticatedFacebook);
			}
			// The activity is replaced even when the instance already exists, so later dialogs
			// open on the most recent caller.
			m_game = game;
			return _sharedeFacebook;
		}
	}

	public void start_facebook() {
		// The authorize dialog is posted to m_game's UI thread, and this method returns before the
		// user answers.
		m_game.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				authenticatedFacebook.authorize(m_game, PERMISSIONS,
						new TestLoginListener());
			}
		});
	}

	public void facebook_message(final int num) {
		m_game.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Each index from 0 to 39 selects one fixed image URL through a chain of
				// independent ifs. Any other value leaves imgurl null, and that null is still put
				// as the picture parameter.
				int numFinal = num;
				String imgurl = null;
				if (numFinal == 0) {
					imgurl = "http://farm8.staticflickr.com/7263/7411285588_fbc2958143.jpg";
				}
				if (numFinal == 1) {
					imgurl = "http://farm6.staticflickr.com/5446/7411285854_beee15da45.jpg";
				}
				if (numFinal == 2) {
					imgurl = "http://farm8.staticflickr.com/7263/7411287222_8ae8d307a5.jpg";
				}
				if (numFinal == 3) {
					imgurl = "http://farm8.staticflickr.com/7277/7411285722_3d5c8d6d88.jpg";
				}
				if (numFinal == 4) {
					imgurl = "http://farm9.staticflickr.com/8009/7411287432_9b00b83a27.jpg";
				}
				if (numFinal == 5) {
					imgurl = "http://farm8.staticflickr.com/7269/7411287514_82807ac4d6.jpg";
				}
				if (numFinal == 6) {
					imgurl = "http://farm9.staticflickr.com/8152/7411287362_0b58682166.jpg";
				}
				if (numFinal == 7) {
					imgurl = "http://farm8.staticflickr.com/7271/7411287618_b3c7641b89.jpg";
				}
				if (numFinal == 8) {
					imgurl = "http://farm6.staticflickr.com/5448/7411287748_1ee7dc0070.jpg";
				}
				if (numFinal == 9) {
					imgurl = "http://farm8.staticflickr.com/7106/7411289824_1b0e0d3f81.jpg";
				}
				if (numFinal == 10) {
					imgurl = "http://farm8.staticflickr.com/7118/7411287844_4ae8061d5a.jpg";
				}
				if (numFinal == 11) {
					imgurl = "http://farm8.staticflickr.com/7278/7411287950_a5dcaaa988.jpg";
				}
				if (numFinal == 12) {
					imgurl = "http://farm9.staticflickr.com/8142/7411288076_eedb0bab0b.jpg";
				}
				if (numFinal == 13) {
					imgurl = "http://farm8.staticflickr.com/7280/7411288194_3c5115ede6.jpg";
				}
				if (numFinal == 14) {
					imgurl = "http://farm9.staticflickr.com/8145/7411288336_f250012715.jpg";
				}
				if (numFinal == 15) {
					imgurl = "http://farm6.staticflickr.com/5446/7411288434_3ed089f193.jpg";
				}
				if (numFinal == 16) {
					imgurl = "http://farm8.staticflickr.com/7270/7411288550_05e94c3983.jpg";
				}
				if (numFinal == 17) {
					imgurl = "http://farm9.staticflickr.com/8168/7411288668_143b14c83e.jpg";
				}
				if (numFinal == 18) {
					imgurl = "http://farm6.staticflickr.com/5335/7411288748_9622654979.jpg";
				}
				if (numFinal == 19) {
					imgurl = "http://farm9.staticflickr.com/8167/7411289978_c0dbea20da.jpg";
				}
				if (numFinal == 20) {
					imgurl = "http://farm8.staticflickr.com/7251/7411288852_df4dbe252b.jpg";
				}
				if (numFinal == 21) {
					imgurl = "http://farm6.staticflickr.com/5038/7411288942_a405471bd3.jpg";
				}
				if (numFinal == 22) {
					imgurl = "http://farm6.staticflickr.com/5458/7411289020_36a5fcff51.jpg";
				}
				if (numFinal == 23) {
					imgurl = "http://farm9.staticflickr.com/8014/7411289152_f2ddd066b1.jpg";
				}
				if (numFinal == 24) {
					imgurl = "http://farm8.staticflickr.com/7111/7411289286_b3702f6c3e.jpg";
				}
				if (numFinal == 25) {
					imgurl = "http://farm6.staticflickr.com/5455/7411289382_ae173f7e0f.jpg";
				}
				if (numFinal == 26) {
					imgurl = "http://farm8.staticflickr.com/7267/7411289488_d94011dc8d.jpg";
				}
				if (numFinal == 27) {
					imgurl = "http://farm6.staticflickr.com/5312/7411289628_89dfcc1a7d.jpg";
				}
				if (numFinal == 28) {
					imgurl = "http://farm8.staticflickr.com/7106/7411289710_5cf0211ebc.jpg";
				}
				if (numFinal == 29) {
					imgurl = "http://farm8.staticflickr.com/7121/7411290100_82a936f344.jpg";
				}
				if (numFinal == 30) {
					imgurl = "http://farm8.staticflickr.com/7128/7411290260_76b2643a1e.jpg";
				}
				if (numFinal == 31) {
					imgurl = "http://farm8.staticflickr.com/7128/7411290260_76b2643a1e.jpg";
				}
				if (numFinal == 32) {
					imgurl = "http://farm9.staticflickr.com/8164/7411290470_882c8c7f50.jpg";
				}
				if (numFinal == 33) {
					imgurl = "http://farm6.staticflickr.com/5460/7411290568_6d3d59f5fd.jpg";
				}
				if (numFinal == 34) {
					imgurl = "http://farm6.staticflickr.com/5343/7411290692_0c32bdd9e6.jpg";
				}
				if (numFinal == 35) {
					imgurl = "http://farm8.staticflickr.com/7270/7411290774_679f550206.jpg";
				}
				if (numFinal == 36) {
					imgurl = "http://farm8.staticflickr.com/7115/7411290910_d780b516f8.jpg";
				}
				if (numFinal == 37) {
					imgurl = "http://farm8.staticflickr.com/7252/7411291020_7daf4c4c3f.jpg";
				}
				if (numFinal == 38) {
					imgurl = "http://farm8.staticflickr.com/7274/7411291154_791747784c.jpg";
				}
				if (numFinal == 39) {
					imgurl = "http://farm9.staticflickr.com/8028/7411291288_5235cd771c.jpg";
				}

				// Only the picture parameter depends on num; the link, name, caption and
				// description are the same for every index.
				Bundle params = new Bundle();
				
				params.putString("link", "http://ituens.apple.com");
				params.putString("picture", imgurl);
				params.putString("name", "Smile Plants");
				params.putString("caption", "새로운 식물 탄생!!");
				params.putString("description",
						"식물의 코스튬을 완성하였습니다.");
				// The stream.publish dialog is shown on m_game, and its outcome arrives at
				// TestUiServerListener.
				authenticatedFacebook.dialog(m_game, "stream.publish", params,
						new TestUiServerListener());
			}
		});

	}

	/**
	 * Login callbacks: completion and cancel do nothing, and errors are only printed.
	 */
	public class TestLoginListener implements Facebook.DialogListener {
		public void onComplete(Bundle values) {
		}

		public void onCancel() {
		}

		public void onError(DialogError e) {
			e.printStackTrace();
		}

		public void onFacebookError(FacebookError e) {
			e.printStackTrace();
		}
	}

	/**
	 * Request callbacks for the async runner. Only the four state-carrying error callbacks and
	 * onComplete(String, Object) do anything; the single-argument overloads are empty.
	 */
	public class TestPostRequestListener implements AsyncFacebookRunner.RequestListener {
		public void onComplete(String response, final Object state) {
			Log.d("Tests", "Got response: " + response);
			try {
				// Reads the id field of the JSON reply. Bad JSON or a missing field throws into
				// the catch below, which prints the stack trace.
				final String postId = Util.parseJson(response).getString("id");

				m_game.runOnUiThread(new Runnable() {
					@Override
					public void run() {
					}
				});

				Log.d("Tests", "Testing wall post delete");
				// testPostDelete makes a blocking request, so it runs on the runner's callback
				// thread rather than the UI thread. The runnables posted for either outcome are
				// empty.
				if (testPostDelete(postId)) {
					m_game.runOnUiThread(new Runnable() {
						@Override
						public void run() {
						}
					});
				} else {
					m_game.runOnUiThread(new Runnable() {
						@Override
						public void run() {
						}
					});
				}
			} catch (Throwable e) {
				e.printStackTrace();

				m_game.runOnUiThread(new Runnable() {
					@Override
					public void run() {

					}
				});
			}
		}

		public void onIOException(IOException e, Object state) {
			e.printStackTrace();
		}

		public void onFileNotFoundException(FileNotFoundException e,
				Object state) {
			e.printStackTrace();
		}

		public void onMalformedURLException(MalformedURLException e,
				Object state) {
			e.printStackTrace();
		}

		public void onFacebookError(FacebookError e, Object state) {
			e.printStackTrace();
		}

		public void onComplete(String response) {
		}

		public void onIOException(IOException e) {
		}

		public void onFileNotFoundException(FileNotFoundException e) {
		}

		public void onMalformedURLException(MalformedURLException e) {
		}

		public void onFacebookError(FacebookError e) {
		}
	}

	public class TestUiServerListener implements Facebook.DialogListener {

		/**
		 * A successful dialog reports post_id. When it is null, an empty runnable is posted, so
		 * neither outcome changes any state.
		 */
		public void onComplete(Bundle values) {
			final String postId = values.getString("post_id");
			if (postId == null) {
				m_game.runOnUiThread(new Runnable() {
					@Override
					public void run() {

					}
				});
			}
		}

		public void onFacebookError(FacebookError e) {
			e.printStackTrace();
		}

		public void onError(DialogError e) {
			e.printStackTrace();
		}

		public void onCancel() {
		}
	}

	/**
	 * Sends a Graph DELETE for the id and treats only the exact reply text "true" as success. Any
	 * throwable, including a null reply reaching equals, returns false.
	 */
	public boolean testPostDelete(String postId) {
		try {
			String response = authenticatedFacebook.request(postId,
					new Bundle(), "DELETE");
			return (response.equals("true")) ? true : false;
		} catch (Throwable e) {
			e.printStackTrace();
			return false;
		}
	}
}
