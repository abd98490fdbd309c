/*
 * A singleton that keeps the parsed sprite slots, the live animations and use-counted texture
 * pages. EF_LoadSprite parses a slot's text once. EF_CreateFrame and EF_CreateAnimation then build
 * sprites from it on m_layer, which EF_Context.EF_ChangeScene sets. Each module made adds to its
 * page's count and EF_ReleaseFrame lowers it, so EF_ReleaseAllTexture drops only the pages that
 * nothing holds. EF_NextAnimationGroup ticks every animation until EF_ReleaseAnimation takes it
 * out of the list.
 */
package com.prinedex.engine;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.nodes.CCTextureCache;
import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;

// The sprite slots and the frames and animations made from them. A slot's data is the asset
// "<name>.txt", lines of
//   image <id> <file>                      an image page in assets
//   module <id> <image> <x> <y> <w> <h>    a region of a page, in pixels from its top-left
//   frame <id> <module> <dx> <dy> ...      modules with their top-left offset from the frame origin (y down)
//   anim <id> <frame> <ticks> ...          frames with the ticks each is shown
// Pages are loaded when a frame first needs them.
public class EF_Graphics {
	private static final String TAG = "EF_Graphics";
	private static EF_Graphics s_graphics;

	/**
	 * One slot's parsed lines, keyed by id: images hold the page file, modules hold {image, x, y,
	 * w, h}, frames hold {module, dx, dy} triples and anims hold {frame, ticks} pairs.
	 */
	static class Sprite {
		HashMap<Integer, String> images = new HashMap<Integer, String>();
		HashMap<Integer, int[]> modules = new HashMap<Integer, int[]>();
		HashMap<Integer, int[]> frames = new HashMap<Integer, int[]>();
		HashMap<Integer, int[]> anims = new HashMap<Integer, int[]>();
	}

	/**
	 * While this is null, frames are still built, but their sprites are added to no layer.
	 */
	CCLayer m_layer;
	private HashMap<Integer, Sprite> m_sprites = new HashMap<Integer, Sprite>();
	/**
	 * Only animations in this list are ticked and released.
	 */
	private ArrayList<EF_Animation> m_animations = new ArrayList<EF_Animation>();
	/**
	 * Page file name to texture, so all modules of a page share one texture.
	 */
	private HashMap<String, CCTexture2D> m_textures = new HashMap<String, CCTexture2D>();
	/**
	 * Modules made from each page and not yet released; a page with zero or no count can be freed.
	 */
	private HashMap<String, Integer> m_textureUse = new HashMap<String, Integer>();

	public static EF_Graphics EF_GetGraphics() {
		if (s_graphics == null)
			s_graphics = new EF_Graphics();
		return s_graphics;
	}

	/**
	 * Stores the slot under its number, replacing any earlier one; textures are not loaded here.
	 */
	public void EF_LoadSprite(Context context, int slot, String name) {
		Sprite spr = new Sprite();
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open(name + ".txt"), "UTF-8"));
			String line;
			while ((line = in.readLine()) != null) {
				// A blank line trims to one token and, like a line starting with #, is skipped.
				String[] t = line.trim().split("\\s+");
				if (t.length < 3 || t[0].startsWith("#"))
					continue;
				int id = Integer.parseInt(t[1]);
				if (t[0].equals("image")) {
					spr.images.put(id, t[2]);
				} else {
					// Keeps every number after the id: "module 4 0 10 20 32 16" stores
					// {0,10,20,32,16} under 4. Any keyword other than image, module or frame is
					// stored in anims.
					int[] v = new int[t.length - 2];
					for (int i = 0; i < v.length; i++)
						v[i] = Integer.parseInt(t[i + 2]);
					(t[0].equals("module") ? spr.modules : t[0].equals("frame") ? spr.frames : spr.anims).put(id, v);
				}
			}
			in.close();
		} catch (Exception e) {
			// A missing asset or a bad number ends the parse, but the lines read before it are
			// kept.
			Log.e(TAG, "sprite " + name + " not loaded", e);
		}
		// The slot is stored even after a failure, so later lookups against it just find no
		// entries.
		m_sprites.put(slot, spr);
	}

	/**
	 * Seven values give two modules, because the integer division drops a partial triple; returns
	 * null for an unknown slot or frame id.
	 */
	private EF_Frame makeFrame(Sprite spr, int frm) {
		int[] f = spr == null ? null : spr.frames.get(frm);
		if (f == null)
			return null;
		EF_Frame frame = new EF_Frame();
		frame.frameModules = new EF_Frame.EF_Module[f.length / 3];
		for (int i = 0; i < frame.frameModules.length; i++) {
			int[] m = spr.modules.get(f[i * 3]);
			EF_Frame.EF_Module mod = new EF_Frame.EF_Module();
			mod.image = spr.images.get(m[0]);
			CCTexture2D tex = m_textures.get(mod.image);
			// A page's texture is fetched from the shared cache once and reused until
			// EF_ReleaseAllTexture drops it.
			if (tex == null) {
				tex = CCTextureCache.sharedTextureCache().addImage(mod.image);
				m_textures.put(mod.image, tex);
			}
			// A frame of three modules on one page adds 3 here.
			Integer use = m_textureUse.get(mod.image);
			m_textureUse.put(mod.image, use == null ? 1 : use + 1);
			// Each module gets its own CCSprite over the shared texture, clipped to the module's
			// rectangle.
			mod.sprite = CCSprite.sprite(tex, CGRect.make(m[1], m[2], m[3], m[4]));
			mod.dx = f[i * 3 + 1];
			mod.dy = f[i * 3 + 2];
			// Width and height feed EF_Frame.update's bounds, anchor and flip math.
			mod.w = m[3];
			mod.h = m[4];
			frame.frameModules[i] = mod;
		}
		return frame;
	}

	// Creates a visible frame on the current layer; null if the slot has no such frame.
	public EF_Frame EF_CreateFrame(int sprIndex, int frmIndex) {
		EF_Frame frame = makeFrame(m_sprites.get(sprIndex), frmIndex);
		// Warns and returns null rather than throwing, so every setter below accepts the null.
		if (frame == null) {
			Log.w(TAG, "no frame " + sprIndex + "/" + frmIndex);
			return null;
		}
		frame.attach(m_layer);
		return frame;
	}

	/**
	 * Builds the animation from the anim entry's pairs, attaches it on the current layer and
	 * registers it for ticking; returns null with a warning for an unknown id.
	 */
	public EF_Animation EF_CreateAnimation(int sprIndex, int aniIndex) {
		Sprite spr = m_sprites.get(sprIndex);
		int[] a = spr == null ? null : spr.anims.get(aniIndex);
		if (a == null) {
			Log.w(TAG, "no animation " + sprIndex + "/" + aniIndex);
			return null;
		}
		EF_Animation ani = new EF_Animation();
		// Values {5, 3, 6, 2} show frame 5 for 3 ticks, then frame 6 for 2, so the animation is 5
		// ticks long.
		ani.frames = new EF_Frame[a.length / 2];
		ani.ticks = new int[a.length / 2];
		for (int i = 0; i < ani.frames.length; i++) {
			ani.frames[i] = makeFrame(spr, a[i * 2]);
			ani.ticks[i] = a[i * 2 + 1];
		}
		// attach sums the ticks and shows the frame at tick 0; mode stays 0, so it does not
		// advance until EF_SetAnimation.
		ani.attach(m_layer);
		m_animations.add(ani);
		return ani;
	}

	public void EF_ShowFrame(EF_Frame frm) {
		if (frm != null)
			frm.setVisible(true);
	}

	public void EF_HideFrame(EF_Frame frm) {
		if (frm != null)
			frm.setVisible(false);
	}

	/**
	 * Moves each module sprite within its parent; sprites without a parent are left as they are.
	 */
	public void EF_ReorderFrame(EF_Frame frm, int zorder) {
		if (frm != null)
			frm.reorder(zorder);
	}

	/**
	 * x and y are fractions of the frame's bounds: 0.5, 0.5 makes scale, flip and rotation turn
	 * about the centre. Once set, the frame stays anchored.
	 */
	public void EF_SetAnchor(EF_Frame frm, float x, float y) {
		if (frm == null)
			return;
		frm.anchored = true;
		frm.anchorX = x;
		frm.anchorY = y;
		frm.update();
	}

	public void EF_SetPositionFrame(EF_Frame frm, CGPoint pos) {
		if (frm == null)
			return;
		frm.x = pos.x;
		frm.y = pos.y;
		frm.update();
	}

	public void EF_SetScale(EF_Frame frm, double v) {
		if (frm == null)
			return;
		frm.scale = (float) v;
		frm.update();
	}

	/**
	 * Multiplies across with scale and scaleX: scale 2 with 0.5 here draws the frame 1x wide and
	 * 2x tall.
	 */
	public void EF_SetConstScaleX(EF_Frame frm, float v) {
		if (frm == null)
			return;
		frm.constScaleX = v;
		frm.update();
	}

	/**
	 * Degrees, turned about the anchor, or about the origin when none is set.
	 */
	public void EF_SetRotate(EF_Frame frm, float val) {
		if (frm == null)
			return;
		frm.rotation = val;
		frm.update();
	}

	// 1 flips across, 2 upside down, 3 both, 0 back.
	public void EF_FlipFrame(EF_Frame frm, int flip) {
		if (frm == null)
			return;
		frm.flip = flip;
		frm.update();
	}

	/**
	 * The frame clamps alpha to 0..255, so 300 draws fully opaque.
	 */
	public void EF_SetAlphaFrame(EF_Frame frm, int alpha) {
		if (frm != null)
			frm.setAlpha(alpha);
	}

	/**
	 * Leaves the frame with an empty module array, so a second release counts nothing twice; the
	 * textures stay until EF_ReleaseAllTexture.
	 */
	public void EF_ReleaseFrame(EF_Frame frm) {
		if (frm == null || frm.frameModules == null)
			return;
		frm.remove();
		for (EF_Frame.EF_Module m : frm.frameModules) {
			Integer use = m_textureUse.get(m.image);
			if (use != null)
				m_textureUse.put(m.image, use - 1);
		}
		frm.frameModules = new EF_Frame.EF_Module[0];
	}

	/**
	 * Every frame gets the origin, hidden ones too, so the next frame shown is already in place.
	 */
	public void EF_SetPositionAnimation(EF_Animation ani, CGPoint pos) {
		if (ani == null)
			return;
		for (EF_Frame f : ani.frames) {
			f.x = pos.x;
			f.y = pos.y;
		}
		ani.update();
	}

	public void EF_ReorderAnimation(EF_Animation ani, int zorder) {
		if (ani != null)
			ani.reorder(zorder);
	}

	public void EF_SetConstScaleX(EF_Animation ani, float v) {
		if (ani == null)
			return;
		for (EF_Frame f : ani.frames)
			f.constScaleX = v;
		ani.update();
	}

	public void EF_Ani_SetScaleXY(EF_Animation ani, float sx, float sy) {
		if (ani == null)
			return;
		for (EF_Frame f : ani.frames) {
			f.scaleX = sx;
			f.scaleY = sy;
		}
		ani.update();
	}

	/**
	 * Each frame pivots on its own bounds, so frames of different sizes each turn about their own
	 * box.
	 */
	public void EF_Ani_SetAnchor(EF_Animation ani, float x, float y) {
		if (ani == null)
			return;
		for (EF_Frame f : ani.frames) {
			f.anchored = true;
			f.anchorX = x;
			f.anchorY = y;
		}
		ani.update();
	}

	public void EF_Ani_Rotate(EF_Animation ani, float val) {
		if (ani == null)
			return;
		for (EF_Frame f : ani.frames)
			f.rotation = val;
		ani.update();
	}

	public void EF_FlipAnimation(EF_Animation ani, int flip) {
		if (ani == null)
			return;
		for (EF_Frame f : ani.frames)
			f.flip = flip;
		ani.update();
	}

	public void EF_SetAlphaAnimation(EF_Animation ani, int alpha) {
		if (ani != null)
			ani.setAlpha(alpha);
	}

	/**
	 * White (255, 255, 255) leaves the images untinted.
	 */
	public void EF_SetColorTiltAni_rgb(EF_Animation ani, int r, int g, int b) {
		if (ani != null)
			ani.setColor(ccColor3B.ccc3(r, g, b));
	}

	// 1 plays once, 2 loops, 256 stops and hides.
	public void EF_SetAnimation(EF_Animation ani, int mode) {
		if (ani == null)
			return;
		// Mode 0 stops next from advancing; curAniTime is kept.
		if (mode == 256) {
			ani.mode = 0;
			ani.setVisible(false);
			return;
		}
		// Only a one-shot play restarts at tick 0; a loop carries on from the current tick.
		if (mode == 1)
			ani.curAniTime = 0;
		ani.mode = mode;
		ani.setVisible(true);
	}

	/**
	 * Returns at once for an animation not in the list, so releasing it twice does nothing.
	 */
	public void EF_ReleaseAnimation(EF_Animation ani) {
		if (ani == null || !m_animations.remove(ani))
			return;
		for (EF_Frame f : ani.frames)
			EF_ReleaseFrame(f);
	}

	/**
	 * Same as EF_ReleaseAnimation; the caller's reference is not cleared.
	 */
	public void EF_ReleaseAnimationNoNull(EF_Animation ani) {
		EF_ReleaseAnimation(ani);
	}

	// Moves every live animation one tick on.
	public void EF_NextAnimationGroup(int index) {
		// Walks a copy, so changes to m_animations cannot disturb the loop.
		for (EF_Animation ani : new ArrayList<EF_Animation>(m_animations))
			ani.next();
	}

	// Drops the pages that no live frame uses; they load again when a frame needs them.
	public void EF_ReleaseAllTexture() {
		Iterator<Map.Entry<String, CCTexture2D>> it = m_textures.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry<String, CCTexture2D> e = it.next();
			Integer use = m_textureUse.get(e.getKey());
			// A page whose two frames were both released has count 0; it leaves the shared cache
			// and both maps.
			if (use == null || use <= 0) {
				CCTextureCache.sharedTextureCache().removeTexture(e.getValue());
				m_textureUse.remove(e.getKey());
				it.remove();
			}
		}
	}

	public void EF_ReleaseAllTextureRemove() {
		EF_ReleaseAllTexture();
		// Then also drops the textures the shared cache itself counts as unused.
		CCTextureCache.sharedTextureCache().removeUnusedTextures();
	}

	/**
	 * Works on the shared cache directly, outside the page counts kept here.
	 */
	public void EF_ReleaseCCSprite(CCSprite spr) {
		if (spr != null && spr.getTexture() != null)
			CCTextureCache.sharedTextureCache().removeTexture(spr.getTexture());
	}
}
