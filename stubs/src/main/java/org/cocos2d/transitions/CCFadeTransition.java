// Stand-in for the game's 2D engine (org.cocos2d): a scene change that fades in from black.
// The director makes the wrapped scene the running one and darkens it for the duration.
package org.cocos2d.transitions;

import org.cocos2d.layers.CCScene;

public class CCFadeTransition extends CCScene {
	private final float duration;
	private final CCScene inScene;

	protected CCFadeTransition(float duration, CCScene scene) {
		this.duration = duration;
		this.inScene = scene;
	}

	public static CCFadeTransition transition_2(float duration, CCScene scene) {
		return new CCFadeTransition(duration, scene);
	}

	public float getDuration() {
		return duration;
	}

	public CCScene getInScene() {
		return inScene;
	}
}
