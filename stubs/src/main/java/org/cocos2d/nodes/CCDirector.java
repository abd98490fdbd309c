// Stand-in for the game's 2D engine (org.cocos2d): the director. Its frame loop is a Handler on
// the main looper that fires every animation interval (so Robolectric's clock drives it): it
// switches to a scene asked for with replaceScene, steps actions, calls scheduled methods and
// invalidates the view, whose onDraw draws the running scene through drawScene.
package org.cocos2d.nodes;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.layers.CCScene;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCDirector {
	private static CCDirector shared;

	private View view;
	private Context context;
	private float designW, designH;
	private double interval = 1 / 60.0;

	private CCScene running;
	private CCScene next;
	private float fadeTime, fadeLeft;

	private final LinkedHashSet<CCNode> scheduled = new LinkedHashSet<CCNode>();
	private final ArrayList<CCAction> actions = new ArrayList<CCAction>();

	private Handler handler;
	private long lastFrame;
	private double nextFrameAt;
	private final Runnable frame = new Runnable() {
		public void run() {
			mainLoop();
		}
	};

	public static CCDirector sharedDirector() {
		if (shared == null)
			shared = new CCDirector();
		return shared;
	}

	/** Binds to the view (and its context for assets); a new view starts a fresh frame loop. */
	public void attachInView(View view) {
		if (this.view != view) {
			scheduled.clear();
			actions.clear();
			next = null;
		}
		this.view = view;
		this.context = view.getContext();
		startLoop();
	}

	Context getContext() {
		return context;
	}

	public void setScreenSize(float w, float h) {
		designW = w;
		designH = h;
	}

	/** The game runs in landscape only; the view's size already says so. */
	public void setDeviceOrientation(int o) {
	}

	public void setAnimationInterval(double seconds) {
		interval = seconds;
	}

	/** Makes s the running scene now, replacing any running scene. */
	public void runWithScene(CCScene s) {
		next = null;
		fadeLeft = 0;
		if (running != null && running != s && running.isRunning())
			running.onExit();
		running = s;
		if (!s.isRunning())
			s.onEnter();
		if (handler == null)
			startLoop();
	}

	/** Switches to s at the start of the next frame. */
	public void replaceScene(CCScene s) {
		if (running == null)
			runWithScene(s);
		else
			next = s;
	}

	public CCScene getRunningScene() {
		return running;
	}

	/** The scene replaceScene asked for (unwrapped from its transition), or null. */
	CCScene getPendingScene() {
		return next instanceof CCFadeTransition ? ((CCFadeTransition) next).getInScene() : next;
	}

	/** The design size given to setScreenSize (the view's size until then). */
	public CGSize winSize() {
		if (designW > 0 && designH > 0)
			return new CGSize(designW, designH);
		return new CGSize(view == null ? 0 : view.getWidth(), view == null ? 0 : view.getHeight());
	}

	/** View pixels (y down) to design units (y up). */
	public CGPoint convertToGL(CGPoint uiPoint) {
		CGSize size = winSize();
		float vw = view != null && view.getWidth() > 0 ? view.getWidth() : size.width;
		float vh = view != null && view.getHeight() > 0 ? view.getHeight() : size.height;
		if (vw <= 0 || vh <= 0)
			return CGPoint.ccp(uiPoint.x, uiPoint.y);
		return CGPoint.ccp(uiPoint.x * size.width / vw, size.height - uiPoint.y * size.height / vh);
	}

	void addAction(CCAction a) {
		actions.add(a);
	}

	void stopActions(CCNode node) {
		for (int i = actions.size() - 1; i >= 0; i--)
			if (actions.get(i).getTarget() == node)
				actions.remove(i);
	}

	void addScheduled(CCNode node) {
		scheduled.add(node);
	}

	// ---- frame loop ----

	private void startLoop() {
		if (handler != null)
			handler.removeCallbacks(frame);
		handler = new Handler(Looper.getMainLooper());
		lastFrame = SystemClock.uptimeMillis();
		nextFrameAt = lastFrame;
		postNext();
	}

	private void postNext() {
		long now = SystemClock.uptimeMillis();
		nextFrameAt += interval * 1000;
		if (nextFrameAt <= now)
			nextFrameAt = now + interval * 1000;
		handler.postAtTime(frame, (long) Math.ceil(nextFrameAt));
	}

	private void mainLoop() {
		postNext();
		long now = SystemClock.uptimeMillis();
		float dt = (now - lastFrame) / 1000f;
		lastFrame = now;
		if (next != null)
			switchScene();
		for (CCAction a : new ArrayList<CCAction>(actions))
			if (actions.contains(a) && a.step(dt))
				actions.remove(a);
		if (fadeLeft > 0)
			fadeLeft -= dt;
		for (CCNode n : new ArrayList<CCNode>(scheduled)) {
			if (!n.hasTimers())
				scheduled.remove(n);
			else
				n.tickTimers(dt);
		}
		if (view != null)
			view.invalidate();
	}

	private void switchScene() {
		CCScene s = next;
		next = null;
		fadeLeft = 0;
		if (s instanceof CCFadeTransition) {
			CCFadeTransition t = (CCFadeTransition) s;
			fadeTime = fadeLeft = t.getDuration();
			s = t.getInScene();
		}
		if (s == null || s == running)
			return;
		CCScene old = running;
		running = s;
		if (old != null && old.isRunning())
			old.onExit();
		if (!s.isRunning())
			s.onEnter();
	}

	/** Draws the running scene scaled from design units to the view's pixels; a fade comes in from black. */
	public void drawScene(Canvas c, int viewW, int viewH) {
		c.drawColor(Color.BLACK);
		CGSize size = winSize();
		if (running == null || size.width <= 0 || size.height <= 0)
			return;
		c.save();
		c.translate(0, viewH);
		c.scale(viewW / size.width, -viewH / size.height);
		running.visit(c);
		c.restore();
		if (fadeLeft > 0 && fadeTime > 0)
			c.drawColor(Color.argb((int) (255 * Math.min(1, fadeLeft / fadeTime)), 0, 0, 0));
	}
}
