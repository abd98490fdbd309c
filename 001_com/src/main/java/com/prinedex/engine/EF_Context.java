package com.prinedex.engine;

import com.nhncorp.SKSMILEPLANTS.SmilePlants;

import org.cocos2d.layers.CCLayer;

// Points the sprite layer at the layer that new frames and animations attach to.
public class EF_Context {
	private static EF_Context s_context;

	/** Nothing is kept: EF_LoadSprite is given the context it reads the assets through. */
	public static void EF_SetContext(SmilePlants sp) {
	}

	public static EF_Context EF_GetContext() {
		if (s_context == null)
			s_context = new EF_Context();
		return s_context;
	}

	public void EF_ChangeScene(CCLayer layer) {
		EF_Graphics.EF_GetGraphics().m_layer = layer;
	}
}
