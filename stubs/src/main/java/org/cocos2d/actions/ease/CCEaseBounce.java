// Stand-in for the game's 2D engine (org.cocos2d): runs an inner action with bounce-out easing.
package org.cocos2d.actions.ease;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;

public class CCEaseBounce extends CCAction {
	private final CCAction inner;

	protected CCEaseBounce(CCAction inner) {
		this.inner = inner;
		this.duration = inner.getDuration();
	}

	public static CCEaseBounce action(CCAction inner) {
		return new CCEaseBounce(inner);
	}

	@Override
	public void startWithTarget(CCNode node) {
		super.startWithTarget(node);
		inner.startWithTarget(node);
	}

	@Override
	public void update(float t) {
		inner.update(t >= 1 ? 1 : bounceTime(t));
	}

	private static float bounceTime(float t) {
		if (t < 1 / 2.75f)
			return 7.5625f * t * t;
		if (t < 2 / 2.75f) {
			t -= 1.5f / 2.75f;
			return 7.5625f * t * t + 0.75f;
		}
		if (t < 2.5f / 2.75f) {
			t -= 2.25f / 2.75f;
			return 7.5625f * t * t + 0.9375f;
		}
		t -= 2.625f / 2.75f;
		return 7.5625f * t * t + 0.984375f;
	}
}
