// Stand-in for the game's 2D engine (org.cocos2d): the root node of a scene.
package org.cocos2d.layers;

import org.cocos2d.nodes.CCNode;

public class CCScene extends CCNode {
	public CCScene() {
	}

	public static CCScene node() {
		return new CCScene();
	}

	public static CCScene node_2() {
		return new CCScene();
	}
}
