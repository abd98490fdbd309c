// Stand-in for the game's 2D engine (org.cocos2d): loads images by file name from the app's
// assets (context from CCDirector.attachInView) and caches them by name. A missing file is
// logged and gives a texture without a bitmap.
package org.cocos2d.nodes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.cocos2d.opengl.CCTexture2D;

public class CCTextureCache {
	private static final String TAG = "CCTextureCache";
	private static CCTextureCache shared;
	private final Map<String, CCTexture2D> textures = new HashMap<String, CCTexture2D>();

	public static CCTextureCache sharedTextureCache() {
		if (shared == null)
			shared = new CCTextureCache();
		return shared;
	}

	public CCTexture2D addImage(String assetName) {
		CCTexture2D t = textures.get(assetName);
		if (t != null)
			return t;
		t = new CCTexture2D();
		Context context = CCDirector.sharedDirector().getContext();
		if (context == null) {
			Log.w(TAG, "no view attached, cannot load " + assetName);
			return t;
		}
		t.initWithImage(load(context, assetName));
		textures.put(assetName, t);
		return t;
	}

	private static Bitmap load(Context context, String name) {
		InputStream in = null;
		try {
			in = context.getAssets().open(name);
			Bitmap b = BitmapFactory.decodeStream(in);
			if (b == null)
				Log.w(TAG, "cannot decode image " + name);
			return b;
		} catch (IOException e) {
			Log.w(TAG, "missing image " + name);
			return null;
		} finally {
			if (in != null)
				try {
					in.close();
				} catch (IOException ignored) {
				}
		}
	}

	public void removeTexture(CCTexture2D tex) {
		textures.values().removeAll(Collections.singleton(tex));
	}

	/** Drops the textures that no sprite of the running (or next) scene uses. */
	public void removeUnusedTextures() {
		Set<CCTexture2D> used = Collections.newSetFromMap(new IdentityHashMap<CCTexture2D, Boolean>());
		CCDirector d = CCDirector.sharedDirector();
		collect(d.getRunningScene(), used);
		collect(d.getPendingScene(), used);
		for (Iterator<CCTexture2D> it = textures.values().iterator(); it.hasNext();)
			if (!used.contains(it.next()))
				it.remove();
	}

	private static void collect(CCNode node, Set<CCTexture2D> used) {
		if (node == null)
			return;
		if (node instanceof CCSprite)
			used.add(((CCSprite) node).getTexture());
		else if (node instanceof CCLabelAtlas)
			used.add(((CCLabelAtlas) node).texture);
		for (CCNode child : node.getChildren())
			collect(child, used);
	}
}
