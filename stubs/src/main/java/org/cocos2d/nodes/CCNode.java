// Stand-in for the game's 2D engine (org.cocos2d): the scene-graph node. Holds position, anchor,
// scale (plus a constant horizontal stretch), rotation, visibility, z order, content size and
// children; runs onEnter/onExit as it joins or leaves the running scene, schedules public methods
// by name and runs actions. Drawing goes through android.graphics.Canvas in design units, y up.
package org.cocos2d.nodes;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCNode {
	private CCNode parent;
	private final ArrayList<CCNode> children = new ArrayList<CCNode>();
	private int zOrder;
	private float x, y;
	private float anchorX, anchorY;
	private float scaleX = 1, scaleY = 1, constScaleX = 1;
	private float rotation;
	private float width, height;
	private boolean visible = true;
	private boolean running;
	private Map<String, Timer> timers;

	private static final class Timer {
		final Method method;
		float interval;
		float due;		// time gathered towards the next call
		float since;	// time since the last call, passed as dt

		Timer(Method method) {
			this.method = method;
		}
	}

	// ---- tree ----

	public CCNode addChild(CCNode child) {
		return addChild(child, child.zOrder);
	}

	/** A child that still has a parent is moved here. */
	public CCNode addChild(CCNode child, int z) {
		if (child.parent != null)
			child.parent.removeChild(child, false);
		child.zOrder = z;
		children.add(insertIndex(z), child);
		child.parent = this;
		if (running)
			child.onEnter();
		return this;
	}

	private int insertIndex(int z) {
		int i = children.size();
		while (i > 0 && children.get(i - 1).zOrder > z)
			i--;
		return i;
	}

	/** Does nothing for null or for a node that is not a child of this one. */
	public void removeChild(CCNode child, boolean cleanup) {
		if (child == null || child.parent != this)
			return;
		children.remove(child);
		if (running)
			child.onExit();
		child.parent = null;
		if (cleanup)
			child.cleanup();
	}

	public void removeAllChildren(boolean cleanup) {
		for (CCNode child : new ArrayList<CCNode>(children))
			removeChild(child, cleanup);
	}

	public void reorderChild(CCNode child, int z) {
		if (child == null || child.parent != this)
			return;
		children.remove(child);
		child.zOrder = z;
		children.add(insertIndex(z), child);
	}

	public CCNode getParent() {
		return parent;
	}

	/** A copy of the children in draw order. */
	public List<CCNode> getChildren() {
		return new ArrayList<CCNode>(children);
	}

	/** Stops this node's actions and timers and those of its subtree. */
	public void cleanup() {
		CCDirector.sharedDirector().stopActions(this);
		if (timers != null)
			timers.clear();
		for (CCNode child : new ArrayList<CCNode>(children))
			child.cleanup();
	}

	public boolean isRunning() {
		return running;
	}

	public void onEnter() {
		running = true;
		for (CCNode child : new ArrayList<CCNode>(children))
			if (child.parent == this && !child.running)
				child.onEnter();
	}

	public void onExit() {
		for (CCNode child : new ArrayList<CCNode>(children))
			if (child.parent == this && child.running)
				child.onExit();
		running = false;
	}

	// ---- geometry ----

	public void setPosition(CGPoint p) {
		setPosition(p.x, p.y);
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public CGPoint getPosition() {
		return CGPoint.ccp(x, y);
	}

	public void setAnchorPoint(CGPoint p) {
		setAnchorPoint(p.x, p.y);
	}

	public void setAnchorPoint(float x, float y) {
		anchorX = x;
		anchorY = y;
	}

	public void setScale(float s) {
		scaleX = s;
		scaleY = s;
	}

	public void setScaleX(float s) {
		scaleX = s;
	}

	public void setScaleY(float s) {
		scaleY = s;
	}

	/** An extra horizontal stretch applied on top of the scale while on. */
	public void setConstScaleX(boolean on, float scaleX) {
		constScaleX = on ? scaleX : 1;
	}

	/** Degrees, clockwise. */
	public void setRotation(float deg) {
		rotation = deg;
	}

	public void setVisible(boolean v) {
		visible = v;
	}

	public boolean getVisible() {
		return visible;
	}

	public void setContentSize(float w, float h) {
		width = w;
		height = h;
	}

	public CGSize getContentSize() {
		return new CGSize(width, height);
	}

	// ---- actions and timers ----

	public CCAction runAction(CCAction a) {
		a.startWithTarget(this);
		CCDirector.sharedDirector().addAction(a);
		return a;
	}

	/** Calls the public method {@code method(float dt)} every {@code interval} seconds while running. */
	public void schedule(String method, float interval) {
		Method m;
		try {
			m = getClass().getMethod(method, float.class);
			m.setAccessible(true);
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException(getClass().getName() + " has no public " + method + "(float)", e);
		}
		if (timers == null)
			timers = new LinkedHashMap<String, Timer>();
		Timer t = timers.get(method);
		if (t == null || !t.method.equals(m)) {
			t = new Timer(m);
			timers.put(method, t);
		}
		t.interval = interval;
		CCDirector.sharedDirector().addScheduled(this);
	}

	public void unschedule(String method) {
		if (timers != null)
			timers.remove(method);
	}

	boolean hasTimers() {
		return timers != null && !timers.isEmpty();
	}

	void tickTimers(float dt) {
		if (!running || timers == null)
			return;
		for (Map.Entry<String, Timer> e : new ArrayList<Map.Entry<String, Timer>>(timers.entrySet())) {
			Timer t = e.getValue();
			if (!running || timers.get(e.getKey()) != t)
				continue;
			t.due += dt;
			t.since += dt;
			if (t.due < t.interval)
				continue;
			t.due -= t.interval;
			if (t.due >= t.interval)
				t.due = 0;
			float elapsed = t.since;
			t.since = 0;
			try {
				t.method.invoke(this, elapsed);
			} catch (InvocationTargetException ex) {
				Throwable cause = ex.getCause();
				if (cause instanceof RuntimeException)
					throw (RuntimeException) cause;
				if (cause instanceof Error)
					throw (Error) cause;
				throw new RuntimeException(cause);
			} catch (IllegalAccessException ex) {
				throw new IllegalStateException(ex);
			}
		}
	}

	// ---- drawing ----

	/** Draws this node and its subtree; the canvas is in the parent's space (design units, y up). */
	public void visit(Canvas c) {
		if (!visible)
			return;
		c.save();
		c.translate(x, y);
		if (rotation != 0)
			c.rotate(-rotation);
		c.scale(scaleX * constScaleX, scaleY);
		c.translate(-anchorX * width, -anchorY * height);
		List<CCNode> list = new ArrayList<CCNode>(children);
		int i = 0;
		for (; i < list.size() && list.get(i).zOrder < 0; i++)
			list.get(i).visit(c);
		draw(c);
		for (; i < list.size(); i++)
			list.get(i).visit(c);
		c.restore();
	}

	/** Draws this node's own content in [0,w]x[0,h] of its local space (y up). */
	protected void draw(Canvas c) {
	}

	/** Draws src of b (whole bitmap when null) upright into [0,w]x[0,h] of a y-up canvas. */
	protected static void drawImage(Canvas c, Bitmap b, Rect src, float w, float h, boolean flipX,
			boolean flipY, Paint p) {
		c.save();
		c.translate(0, h);
		c.scale(1, -1);
		if (flipX) {
			c.translate(w, 0);
			c.scale(-1, 1);
		}
		if (flipY) {
			c.translate(0, h);
			c.scale(1, -1);
		}
		c.drawBitmap(b, src, new RectF(0, 0, w, h), p);
		c.restore();
	}
}
