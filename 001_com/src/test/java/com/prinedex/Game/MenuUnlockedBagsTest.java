package com.prinedex.Game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.nhncorp.SKSMILEPLANTS.GameTestBase;
import com.prinedex.engine.EF_Animation;
import com.prinedex.engine.EF_Frame;

import java.lang.reflect.Field;
import java.util.List;

import org.cocos2d.nodes.CCNode;
import org.junit.Test;

/** The menu's unlocked bags, played through the menu as the game shows it. */
public class MenuUnlockedBagsTest extends GameTestBase {
	Plants_Menu_Scene menu;

	/** The title's play button, into the menu on the given bag page. */
	void toMenu(int page) {
		startToTitle();
		sp.tap_t.menu_num = page;
		titleToMenu();
		menu = sp.m_menu_scene;
	}

	/** A bag bought (the store answering paid), then its alert's OK button. */
	void unlock(String item) {
		sp.purchaseReward(item);
		run(0.5);
		tap(sp.lcd.x / 2, 110, 0.5);
	}

	static CCNode sprite(EF_Animation a) throws Exception {
		Field f = EF_Animation.class.getDeclaredField("frames");
		f.setAccessible(true);
		return ((EF_Frame[]) f.get(a))[0].frameModules[0].sprite;
	}

	@Test
	public void theUnlockedSpecialBagDrawsItsMiddleSeedOnTop() throws Exception {
		toMenu(3);
		unlock("kg.smile14");
		assertEquals(3, sp.tap_t.seed_num[4]);
		List<CCNode> kids = sprite(menu.bongtu_seed[4][1]).getParent().getChildren();
		assertTrue(kids.indexOf(sprite(menu.bongtu_seed[4][1])) > kids.indexOf(sprite(menu.bongtu_seed[4][2])));
	}

	@Test
	public void theUnlockedBeanstalkReplacesItsLockedPot() {
		toMenu(4);
		EF_Animation locked = menu.pot[3];
		unlock("kg.smile9");
		assertEquals(2, sp.tap_t.seed[3]);
		assertNotSame(locked, menu.pot[3]);
		assertNull(menu.pot[4]);
	}
}
