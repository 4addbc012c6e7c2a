package manager2;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JTable;

/**
 * For the tests of the manager's dialogs (not a test itself), beside ManagerTestSupport:
 * {@link #answer(int)} answers the message or question box a dialog shows (JOptionPane) and
 * {@link #clickCell(JTable, int, int)} clicks a table cell as the mouse does.
 */
class DialogTestSupport {

	/** Answers the message or question box that shows next; returns its message. */
	static Object answer(int option) throws Exception {
		// A list as holder, as the lambda cannot assign a local.
		List<JOptionPane> found = new ArrayList<JOptionPane>();
		assertTrue("no message box shows", ManagerTestSupport.waitFor(() -> {
			for (Window w : Window.getWindows()) {
				JOptionPane p = w.isShowing() ? optionPane(w) : null;
				// one not answered yet (an answered one may still show for a moment)
				if (p != null && p.getValue() == JOptionPane.UNINITIALIZED_VALUE) {
					found.add(p);
					return true;
				}
			}
			return false;
		}, 5000));
		JOptionPane pane = found.get(0);
		ManagerTestSupport.onEdt(() -> {
			// Setting the value on the event thread answers and closes the box; option is a
			// JOptionPane answer such as YES_OPTION.
			pane.setValue(option);
			return null;
		});
		return pane.getMessage();
	}

	/**
	 * Depth-first; the first JOptionPane found is returned.
	 */
	private static JOptionPane optionPane(Component c) {
		if (c instanceof JOptionPane)
			return (JOptionPane) c;
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents()) {
				JOptionPane p = optionPane(child);
				if (p != null)
					return p;
			}
		return null;
	}

	/** A mouse press and release on a table cell, as a click selects (and ticks) it. */
	static void clickCell(JTable table, int row, int column) throws Exception {
		ManagerTestSupport.onEdt(() -> {
			Rectangle r = table.getCellRect(row, column, true);
			int x = r.x + r.width / 2, y = r.y + r.height / 2;
			long now = System.currentTimeMillis();
			// Press and release share the time and position; no MOUSE_CLICKED is sent, so
			// listeners that react only to a click do not fire.
			table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, now, InputEvent.BUTTON1_DOWN_MASK,
					x, y, 1, false, MouseEvent.BUTTON1));
			table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_RELEASED, now, 0, x, y, 1, false,
					MouseEvent.BUTTON1));
			return null;
		});
	}
}
