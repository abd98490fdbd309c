/*
 * Provides the abstract base for the game's cocos2d layers, so that scene code can call short
 * engine helpers instead of reaching the engine objects directly. The constructor caches the
 * engine singletons, and nearly every method forwards its arguments unchanged to EF_Graphics or
 * EF_Math. EF_ReplaceScene is the one routine with its own sequence: it prepares the incoming
 * layer, fades to its scene, then has the outgoing layer free itself. All layers share one static
 * game activity, which must be set through SetSmilePlants.
 */
package com.nhncorp.SKSMILEPLANTS;

import android.util.Log;

import com.prinedex.engine.EF_Animation;
import com.prinedex.engine.EF_Context;
import com.prinedex.engine.EF_Default;
import com.prinedex.engine.EF_Device;
import com.prinedex.engine.EF_Frame;
import com.prinedex.engine.EF_Graphics;
import com.prinedex.engine.EF_Math;

import java.util.HashMap;
import java.util.Map;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.transitions.CCFadeTransition;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;

public abstract class SmilePlantsLayer extends CCLayer {
	public EF_Graphics m_EfGraphics;
	private EF_Default m_EfDefault;
	private EF_Context m_EfContext;
	private EF_Device m_EfDevice;
	private EF_Math m_EfMath;

	/**
	 * Protected so subclasses can read it; EF_ReplaceScene sets it to 10 on the incoming layer
	 * before that layer's scene is built.
	 */
	protected int m_keyCnt;
	/**
	 * Static, so one assignment through SetSmilePlants is seen by every layer; none of the methods
	 * shown here read it.
	 */
	static SmilePlants m_sp;

	public static void SetSmilePlants(SmilePlants sp) {
		m_sp = sp;
	}

	/**
	 * Shorthand for EF_GetRandom(0, 1000), so it returns whatever range EF_Math gives for those
	 * bounds.
	 */
	public int rand() {
		return m_EfMath.EF_GetRandom(0, 1000);
	}

	public CGPoint ccp(float x, float y) {
		return CGPoint.ccp(x, y);
	}

	/**
	 * Same result as ccp; both build a fresh CGPoint.
	 */
	public CGPoint ccp1(float x, float y) {
		return CGPoint.ccp(x, y);
	}

	public ccColor3B ccc3(int a, int b, int c) {
		return ccColor3B.ccc3(a, b, c);
	}

	public void EF_ChangeScene(CCLayer layer) {
		m_EfContext.EF_ChangeScene(layer);
	}

	// The scene index is not used.
	public void EF_ChangeScene(CCLayer layer, int sceneidx) {
		m_EfContext.EF_ChangeScene(layer);
	}

	/**
	 * The order matters: the key count is set before newScene.scene() builds the scene, and
	 * preScene.dealloc() runs only after the director has been given the fade transition. fadeTime
	 * is the cocos2d transition duration in seconds, for example 0.5f for a half-second fade.
	 */
	public void EF_ReplaceScene(SmilePlantsLayer preScene, float fadeTime, SmilePlantsLayer newScene) {
		newScene.m_keyCnt = 10;
		CCDirector.sharedDirector().replaceScene(CCFadeTransition.transition_2(fadeTime, newScene.scene()));
		preScene.dealloc();
	}

	public abstract CCScene scene();

	public abstract void dealloc();

	/**
	 * The base default of -1 means no scene index; subclasses can override it.
	 */
	public int getScene() {
		return -1;
	}

	/**
	 * Caches the engine accessors once per layer, so the wrappers below make no lookup on each
	 * call.
	 */
	public SmilePlantsLayer() {
		m_EfGraphics = EF_Graphics.EF_GetGraphics();
		m_EfDefault = EF_Default.EF_GetInstance();
		m_EfContext = EF_Context.EF_GetContext();
		m_EfDevice = EF_Device.EF_GetInstance();
		m_EfMath = EF_Math.EF_GetInstance();

	}

	/**
	 * Nothing in this class adds entries; subclasses may fill it, and EF_DelAllAnimation empties
	 * it.
	 */
	HashMap<Integer, EF_Animation> aniMap = new HashMap<Integer, EF_Animation>();

	public int EF_GetRandom(int x, int y) {
		return m_EfMath.EF_GetRandom(x, y);
	}

	public void EF_SetColorTiltAni_rgb(EF_Animation ani, int r, int g, int b) {
		m_EfGraphics.EF_SetColorTiltAni_rgb(ani, r, g, b);
	}

	public EF_Frame EF_CreateFrame(int sprIndex, int frmIndex) {
		EF_Frame frm = m_EfGraphics.EF_CreateFrame(sprIndex, frmIndex);
		return frm;
	}

	public void EF_ShowFrame(EF_Frame frm) {
		m_EfGraphics.EF_ShowFrame(frm);
	}

	public void EF_HideFrame(EF_Frame frm) {
		m_EfGraphics.EF_HideFrame(frm);
	}

	public void EF_ReorderFrame(EF_Frame frm, int zorder) {
		m_EfGraphics.EF_ReorderFrame(frm, zorder);
	}

	public void EF_SetAnchor(EF_Frame frm, float x, float y) {
		m_EfGraphics.EF_SetAnchor(frm, x, y);
	}

	public void EF_ReleaseFrame(EF_Frame frm) {
		m_EfGraphics.EF_ReleaseFrame(frm);
	}

	public void EF_SetScale(EF_Frame frm, double v) {
		m_EfGraphics.EF_SetScale(frm, v);
	}

	public void EF_SetConstScaleX(EF_Frame frm, float v) {
		m_EfGraphics.EF_SetConstScaleX(frm, v);
	}

	public void EF_SetConstScaleX(EF_Animation ani, float v) {
		m_EfGraphics.EF_SetConstScaleX(ani, v);
	}

	public void EF_SetPositionFrame(EF_Frame frm, CGPoint pos) {
		m_EfGraphics.EF_SetPositionFrame(frm, pos);
	}

	public void EF_SetAlphaFrame(EF_Frame frm, int alpha) {
		m_EfGraphics.EF_SetAlphaFrame(frm, alpha);
	}

	public void EF_SetRotate(EF_Frame frm, float val) {
		m_EfGraphics.EF_SetRotate(frm, val);
	}

	public void EF_ReleaseCCSprite(CCSprite spr) {
		m_EfGraphics.EF_ReleaseCCSprite(spr);
	}

	public void EF_ReleaseAnimation(EF_Animation ani) {
		m_EfGraphics.EF_ReleaseAnimation(ani);
	}

	public void EF_ReleaseAnimationNoNull(EF_Animation ani) {
		m_EfGraphics.EF_ReleaseAnimationNoNull(ani);
	}

	public EF_Animation EF_CreateAnimation(int sprIndex, int aniIndex) {
		EF_Animation ani = m_EfGraphics.EF_CreateAnimation(sprIndex, aniIndex);
		return ani;
	}

	// The count argument is not used.
	public EF_Animation EF_CreateAnimationMap(int sprIndex, int aniIndex, int a) {
		EF_Animation ani = m_EfGraphics.EF_CreateAnimation(sprIndex, aniIndex);
		return ani;
	}

	/**
	 * An empty hook in the base class; a layer that has something to tear down overrides it.
	 */
	public void DelAll() {
	}

	/**
	 * Only drops the map entries; the animations are not passed to EF_ReleaseAnimation here.
	 */
	public void EF_DelAllAnimation() {
		aniMap.clear();
	}

	public void EF_SetPositionAnimation(EF_Animation ani, CGPoint pos) {
		m_EfGraphics.EF_SetPositionAnimation(ani, pos);
	}

	public void EF_ReorderAnimation(EF_Animation ani, int zorder) {
		m_EfGraphics.EF_ReorderAnimation(ani, zorder);
	}

	public void EF_SetAnimation(EF_Animation ani, int aniIndex) {
		m_EfGraphics.EF_SetAnimation(ani, aniIndex);
	}

	public void EF_FlipAnimation(EF_Animation ani, int aniIndex) {
		m_EfGraphics.EF_FlipAnimation(ani, aniIndex);
	}

	public void EF_FlipFrame(EF_Frame frm, int frmIndex) {
		m_EfGraphics.EF_FlipFrame(frm, frmIndex);
	}

	public void EF_SetAlphaAnimation(EF_Animation ani, int alpha) {
		m_EfGraphics.EF_SetAlphaAnimation(ani, alpha);
	}

	public CGRect CGRectMake(float a, float b, float c, float d) {
		return CGRect.make(a, b, c, d);
	}

	public void EF_Ani_SetScaleXY(EF_Animation ani, float a, float b) {
		m_EfGraphics.EF_Ani_SetScaleXY(ani, a, b);
	}

	public void EF_Ani_SetAnchor(EF_Animation ani, float a, float b) {
		m_EfGraphics.EF_Ani_SetAnchor(ani, a, b);
	}

	public void EF_Ani_Rotate(EF_Animation ani, float a) {
		m_EfGraphics.EF_Ani_Rotate(ani, a);
	}

	public void EF_NextAnimationGroup(int index)
	{
		m_EfGraphics.EF_NextAnimationGroup(index);
	}
	
	/**
	 * After the engine lets go of its textures, System.gc() asks the VM to collect the freed
	 * memory at once.
	 */
	public void EF_ReleaseAllTexture()
	{
		m_EfGraphics.EF_ReleaseAllTexture();
		System.gc();
	}
	
	public void EF_ReleaseAllTextureRemove()
	{
		m_EfGraphics.EF_ReleaseAllTextureRemove();
	}
	
	// Logs each event locally before forwarding it to Flurry.
	public static class FlurryAgent {
		public static void logEvent(String string) {
			Log.i("flurry", string);
			com.flurry.android.FlurryAgent.logEvent(string);
		}

		/**
		 * The "map," prefix in the log tells the parameterised events apart from the plain ones;
		 * params goes to Flurry unchanged.
		 */
		public static void logEvent(String string, Map params) {
			Log.i("flurry", "map," + string);
			com.flurry.android.FlurryAgent.logEvent(string, params);
		}
	}
}
