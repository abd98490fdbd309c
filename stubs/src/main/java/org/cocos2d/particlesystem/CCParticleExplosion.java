// Stand-in for the game's 2D engine (org.cocos2d): the explosion particle system (see
// CCParticleSystem: its texture shown for its life).
package org.cocos2d.particlesystem;

public class CCParticleExplosion extends CCParticleSystem {
	protected CCParticleExplosion() {
	}

	public static CCParticleExplosion node_2() {
		return new CCParticleExplosion();
	}
}
