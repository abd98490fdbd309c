// Stand-in for the game's 2D engine (org.cocos2d): an action that changes its target node over
// its duration. The director steps every running action once a frame until it is done.
package org.cocos2d.actions.base;

import org.cocos2d.nodes.CCNode;

public class CCAction {
	protected CCNode target;
	protected float duration;
	private float elapsed;

	public CCNode getTarget() {
		return target;
	}

	public float getDuration() {
		return duration;
	}

	/** Binds the action to its node and takes the node's current state as the start. */
	public void startWithTarget(CCNode node) {
		target = node;
		elapsed = 0;
	}

	/** Advances by dt seconds; returns true once the action has reached its end. */
	public boolean step(float dt) {
		elapsed += dt;
		float t = duration <= 0 ? 1 : Math.min(1, elapsed / duration);
		update(t);
		return t >= 1;
	}

	/** Applies progress t, 0 to 1. */
	public void update(float t) {
	}
}
