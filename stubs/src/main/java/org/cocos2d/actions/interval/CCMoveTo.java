// Stand-in for the game's 2D engine (org.cocos2d): moves its node to a position over a time.
package org.cocos2d.actions.interval;

import org.cocos2d.actions.base.CCAction;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGPoint;

public class CCMoveTo extends CCAction {
	private final CGPoint end;
	private CGPoint start;

	protected CCMoveTo(float duration, CGPoint end) {
		this.duration = duration;
		this.end = CGPoint.ccp(end.x, end.y);
	}

	public static CCMoveTo action(float duration, CGPoint target) {
		return new CCMoveTo(duration, target);
	}

	@Override
	public void startWithTarget(CCNode node) {
		super.startWithTarget(node);
		start = node.getPosition();
	}

	@Override
	public void update(float t) {
		target.setPosition(start.x + (end.x - start.x) * t, start.y + (end.y - start.y) * t);
	}
}
