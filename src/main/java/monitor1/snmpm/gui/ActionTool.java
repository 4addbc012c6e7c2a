/*
 * Static registry that creates search menu items on demand and caches them by menu name in
 * menuMap. A single ActionSearch, kept in actMap, backs every item. The update methods walk these
 * maps to enable, relabel or restyle everything created so far, so items made later pick up those
 * changes only if the methods are called again.
 */
package monitor1.snmpm.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JMenuItem;

import manager2.Manager2;

public class ActionTool {
	
	private static final String ACT_SNMPSEARCH = "snmpsearch";

	public static final String MENU_SEARCH = "search";
	public static final String POPMENU_SEARCHSNMP = "popsnmp";
	public static final String POPMENU_SEARCHAREA = "poparea";
		
	/**
	 * Only static members; no instances are made.
	 */
	private ActionTool() {
	}
	
	private static Map actMap = new HashMap();
	private static Map menuMap = new HashMap();

	/**
	 * Creates the three standard items up front; later lookups by these names return the cached
	 * objects.
	 */
	public static void createSearchMenuBeforeLookAndFeel() {
		Color backColor = new Color(236, 233, 216);
		createSearchMenuItem(MENU_SEARCH, Manager2.f, backColor);
		createSearchMenuItem(POPMENU_SEARCHSNMP, Manager2.f, backColor);
		createSearchMenuItem(POPMENU_SEARCHAREA, Manager2.f, backColor);
	}
	
	/**
	 * Any unknown name still gets a new item, backed by the same shared search action.
	 */
	public static JMenuItem getSearchMenuItem(String menuName) {
		JMenuItem item = (JMenuItem)menuMap.get(menuName);
		if (item == null) {
			item = createSearchMenuItem(menuName, Manager2.f, new Color(236, 233, 216));
		}
		return item;
	}
	
	/**
	 * The shared action is built with whichever parent frame arrives on the first call. Later
	 * calls reuse it even if a different frame is passed.
	 */
	private static JMenuItem createSearchMenuItem(String menuName, Frame parent, Color backColor) {
		JMenuItem menuItem = (JMenuItem)menuMap.get(menuName);
		if (menuItem != null) {
			return menuItem;
		}
		
		// all search menu items share one search action
		LanAction action = (LanAction)actMap.get(ACT_SNMPSEARCH);
		if (action == null) {
			action = new ActionSearch(parent);
			actMap.put(ACT_SNMPSEARCH, action);
		}
		menuItem = new JMenuItem(action);
		menuItem.setMnemonic('S');
		menuMap.put(menuName, menuItem);
		
		return menuItem;
	}
	
	public static void updateAdminAction(boolean enable) {
		Collection acts = actMap.values();
		for (Iterator it = acts.iterator(); it.hasNext();) {
			Action action = (Action)it.next();
			// Only AdminAction instances are toggled; ActionSearch extends AdminAction, so search
			// follows the admin state.
			if (action instanceof AdminAction) {
				action.setEnabled(enable);
			}
		}
	}

	public static void updateLanguage() {
		Collection acts = actMap.values();
		for (Iterator it = acts.iterator(); it.hasNext();) {
			// The cast requires every value in actMap to be a LanAction; any other type there
			// would throw ClassCastException here.
			LanAction action = (LanAction)it.next();
			action.updateLanguage();
		}
	}
	
	/**
	 * Only the menu items are restyled; the actions themselves are left unchanged.
	 */
	public static void updateMenu(Font font) {
		Collection acts = menuMap.values();
		for (Iterator it = acts.iterator(); it.hasNext();) {
			JMenuItem menuItem = (JMenuItem)it.next();
			menuItem.setFont(font);
		}
	}
}
