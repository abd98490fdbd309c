package com.prinedex.config;

import java.util.ArrayList;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGRect;
import org.cocos2d.types.ccColor3B;

/**
 * A row of page dots on a layer, centred on the origin of the frame given to initWithFrame. The
 * dot of currentPage is white, the others grey. drawPoint brings the dots up to date with
 * currentPage, numberOfPages and hidden; the scenes call it every tick.
 */
public class UIPageControl {
	public int currentPage;
	public int numberOfPages;
	public boolean hidden;

	static final float POINT_GAP = 12;

	CCLayer m_layer;
	float m_x, m_y;
	ArrayList<CCLabel> m_point = new ArrayList<CCLabel>();

	public static UIPageControl initWithFrame(CCLayer layer, CGRect rect) {
		UIPageControl control = new UIPageControl();
		control.m_layer = layer;
		control.m_x = rect.origin.x;
		control.m_y = rect.origin.y;
		return control;
	}

	public void drawPoint() {
		if (m_layer == null)
			return;
		while (m_point.size() < numberOfPages) {
			CCLabel point = CCLabel.makeLabel("\u25cf", "Helvetica-Bold", 12);
			point.setAnchorPoint(0.5f, 0.5f);
			m_layer.addChild(point, 99);
			m_point.add(point);
		}
		while (m_point.size() > numberOfPages)
			m_layer.removeChild(m_point.remove(m_point.size() - 1), true);
		for (int i = 0; i < m_point.size(); i++) {
			CCLabel point = m_point.get(i);
			point.setPosition(CGPoint.ccp(m_x + (i - (m_point.size() - 1) / 2.0f) * POINT_GAP, m_y));
			point.setColor(i == currentPage ? ccColor3B.ccc3(255, 255, 255) : ccColor3B.ccc3(128, 128, 128));
			point.setVisible(!hidden);
		}
	}

	/** Takes the dots off the layer. */
	public void removeFromSuperview() {
		for (int i = 0; i < m_point.size(); i++)
			m_layer.removeChild(m_point.get(i), true);
		m_point.clear();
	}

	/** Lets go of the layer; drawPoint does nothing afterwards. */
	public void release() {
		m_layer = null;
	}
}
