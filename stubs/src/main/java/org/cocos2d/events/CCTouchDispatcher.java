// Stand-in for the game's 2D engine (org.cocos2d): hands the view's MotionEvents to layers.
// Targeted delegates (running ones, by priority) go first; one whose ccTouchesBegan returns true
// claims the touch and gets its Moved and Ended, and with swallowsTouches the other layers do not
// see it. Otherwise every touch-enabled layer of the running scene gets Began, Moved and Ended,
// whatever Began returned.
package org.cocos2d.events;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCTouchDispatcher {
	private static CCTouchDispatcher shared;

	private static final class Targeted {
		final CCLayer delegate;
		final int priority;
		final boolean swallows;

		Targeted(CCLayer delegate, int priority, boolean swallows) {
			this.delegate = delegate;
			this.priority = priority;
			this.swallows = swallows;
		}
	}

	private final ArrayList<Targeted> targeted = new ArrayList<Targeted>();
	private final ArrayList<Targeted> claimed = new ArrayList<Targeted>();
	private boolean swallowed;

	public static CCTouchDispatcher sharedDispatcher() {
		if (shared == null)
			shared = new CCTouchDispatcher();
		return shared;
	}

	public void addTargetedDelegate(CCLayer delegate, int priority, boolean swallowsTouches) {
		removeDelegate(delegate);
		int i = targeted.size();
		while (i > 0 && targeted.get(i - 1).priority > priority)
			i--;
		targeted.add(i, new Targeted(delegate, priority, swallowsTouches));
	}

	public void removeDelegate(CCLayer delegate) {
		for (int i = targeted.size() - 1; i >= 0; i--)
			if (targeted.get(i).delegate == delegate)
				targeted.remove(i);
	}

	/** Delivers one MotionEvent: DOWN as Began, MOVE as Moved, UP and CANCEL as Ended. */
	public boolean dispatch(MotionEvent e) {
		int action = e.getActionMasked();
		if (action == MotionEvent.ACTION_DOWN) {
			claimed.clear();
			swallowed = false;
			for (Targeted t : new ArrayList<Targeted>(targeted)) {
				if (!targeted.contains(t) || !t.delegate.isRunning() || !t.delegate.ccTouchesBegan(e))
					continue;
				claimed.add(t);
				if (t.swallows) {
					swallowed = true;
					break;
				}
			}
			if (!swallowed)
				for (CCLayer l : standardLayers())
					l.ccTouchesBegan(e);
		} else if (action == MotionEvent.ACTION_MOVE) {
			for (Targeted t : new ArrayList<Targeted>(claimed))
				if (targeted.contains(t))
					t.delegate.ccTouchesMoved(e);
			if (!swallowed)
				for (CCLayer l : standardLayers())
					l.ccTouchesMoved(e);
		} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			List<Targeted> ending = new ArrayList<Targeted>(claimed);
			boolean wasSwallowed = swallowed;
			claimed.clear();
			swallowed = false;
			for (Targeted t : ending)
				if (targeted.contains(t))
					t.delegate.ccTouchesEnded(e);
			if (!wasSwallowed)
				for (CCLayer l : standardLayers())
					l.ccTouchesEnded(e);
		}
		return true;
	}

	private static List<CCLayer> standardLayers() {
		List<CCLayer> out = new ArrayList<CCLayer>();
		collect(CCDirector.sharedDirector().getRunningScene(), out);
		return out;
	}

	private static void collect(CCNode node, List<CCLayer> out) {
		if (node == null)
			return;
		if (node instanceof CCLayer && ((CCLayer) node).isTouchEnabled() && node.isRunning())
			out.add((CCLayer) node);
		for (CCNode child : node.getChildren())
			collect(child, out);
	}
}
