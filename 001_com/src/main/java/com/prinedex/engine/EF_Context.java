package com.prinedex.engine;

import com.nhncorp.SKSMILEPLANTS.SmilePlants;

import org.cocos2d.layers.CCLayer;

// Holds the activity and the layer that new frames and animations attach to.
public class EF_Context {
	private static EF_Context s_context;
	public SmilePlants m_sp;
	public CCLayer m_layer;

	public static void EF_SetContext(SmilePlants sp) {
		EF_GetContext().m_sp = sp;
	}

	public static EF_Context EF_GetContext() {
		if (s_context == null)
			s_context = new EF_Context();
		return s_context;
	}

	public void EF_ChangeScene(CCLayer layer) {
		m_layer = layer;
		EF_Graphics.EF_GetGraphics().m_layer = layer;
	}
}
