package gui.common.table;

/**
 * Describes one table column: the id of the field it shows, its header caption and its width in
 * pixels.
 */
public class GuiColumnSpec {
	private Object id;
	private Object caption;
	private int width;

	/**
	 * caption may be null, the header then shows the id; width is only the starting width of the
	 * column.
	 */
	public GuiColumnSpec(Object id, Object caption, int width) {
		this.id = id;
		this.caption = caption;
		this.width = width;
	}

	public Object getId() {
		return id;
	}

	public Object getCaption() {
		return caption;
	}

	public void setCaption(Object caption) {
		this.caption = caption;
	}

	public int getWidth() {
		return width;
	}
}
