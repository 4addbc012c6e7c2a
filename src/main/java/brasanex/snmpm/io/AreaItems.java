package brasanex.snmpm.io;

import java.util.Vector;

/**
 * The areas a found device can be put in, and the one selected at first.
 */
public class AreaItems {
	private Vector captions = new Vector();
	/**
	 * Not checked against the caption count, and 0 until setSelected is called.
	 */
	private int selected;

	public void addArea(String caption) {
		captions.add(caption);
	}

	public void setSelected(int selected) {
		this.selected = selected;
	}

	public int getSelected() {
		return selected;
	}

	/**
	 * Returns the list itself; SearchPanel builds its area box from it, so box index i is area i.
	 */
	public Vector getCaptions() {
		return captions;
	}
}
