package brasanex.snmpm.gui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import brasanex.snmpm.api.LogFileSnmp;
import brasanex.snmpm.api.SearchData;
import brasanex.snmpm.io.SearchIO;
import brasanex.tool.Tool;

/**
 * The device search dialog: the search settings (SearchPanel), a search button that hands the
 * settings to the monitoring side through SearchIO, and a SearchThread that follows the search
 * until it ends. When it ends the search-completed listener is told, with this dialog as the
 * source.
 */
public class SearchDlg extends JDialog {
	private static final long serialVersionUID = 1L;

	private SearchIO searchIO;
	private SearchPanel searchPanel;
	/**
	 * This is replaced by a new object at each start, so a reference fetched earlier still points
	 * to the old search.
	 */
	private SearchData searchData = new SearchData();
	private ActionListener completedListener;
	private JButton searchButton = new JButton();
	private JButton cancelButton = new JButton();
	/**
	 * This is true from a successful start until fireSearchCompleted runs. It blocks a second
	 * start and makes Cancel stop the search instead of closing.
	 */
	private boolean searching;

	public SearchDlg(Frame parent, String title, SearchIO searchIO) {
		super(parent, title, true);
		this.searchIO = searchIO;
		searchPanel = new SearchPanel(this, searchIO);
		searchPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		searchButton.setAction(new SearchAction());
		cancelButton.setAction(new CancelAction());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(searchButton);
		buttons.add(cancelButton);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(searchPanel, BorderLayout.CENTER);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		// Enter and Escape run the same actions as the buttons, so the same checks apply.
		GuiTool.addEnterAction(getRootPane(), searchButton.getAction());
		GuiTool.addEscapeAction(getRootPane(), cancelButton.getAction());

		// Closing goes through close(), so a running search is cancelled before dispose.
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				close();
			}
		});
		pack();
		setLocationRelativeTo(parent);
	}

	public void setSearchCompletedListener(ActionListener listener) {
		completedListener = listener;
	}

	/**
	 * The state of the current search; SearchThread refreshes this object from SearchIO.
	 */
	public SearchData getSearchData() {
		return searchData;
	}

	/**
	 * Starts a search with the settings of the panel.
	 */
	private void startSearch() {
		// A start while a search is running is ignored, as is a panel that fails validData.
		if (searching || !searchPanel.validData())
			return;
		SearchData sdata = new SearchData();
		searchPanel.getSearchData(sdata);
		sdata.setCancel(false);
		sdata.setComplete(false);
		try {
			// A false result leaves the dialog idle without any message, while an exception is
			// shown to the user.
			if (!searchIO.writeSearchData(sdata))
				return;
		} catch (Exception e) {
			GuiTool.showSearchError(this, e);
			return;
		}
		LogFileSnmp.getInstance().debug("SearchDlg : startSearch() : " + sdata);
		// The new object is assigned only after the write succeeds, so a failed start keeps the
		// previous one.
		searchData = sdata;
		// the dialog keeps its own run flag; SearchIO reads do not copy it
		searchData.setRunning(true);
		setSearching(true);
		// The thread starts after setSearching, so the search button is already disabled by then.
		new SearchThread(this, searchIO).start();
	}

	/**
	 * Cancels the running search without asking.
	 */
	public void silentCancel() {
		// The local flag is set before the write, so it holds even if writing the cancel fails.
		// That failure is only logged.
		searchData.setCancel(true);
		try {
			searchIO.writeCancel(true);
		} catch (Exception e) {
			LogFileSnmp.getInstance().error("SearchDlg : silentCancel() : exception=" + e);
		}
	}

	/**
	 * Shows the counts and progress of the search.
	 */
	public void updateGui() {
		// The work is posted to the event thread so this can be called from SearchThread.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				searchPanel.updateSearchData(searchData);
				searchPanel.setProgreassBarValue(searchData.getIpper());
			}
		});
	}

	/**
	 * The search has ended: the dialog can start another and the listener is told.
	 */
	public void fireSearchCompleted() {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// The flag is cleared on the event thread, the same thread on which the actions
				// read it.
				setSearching(false);
				if (completedListener != null) {
					completedListener.actionPerformed(new ActionEvent(SearchDlg.this,
							ActionEvent.ACTION_PERFORMED, "searchCompleted"));
				}
			}
		});
	}

	private void setSearching(boolean searching) {
		this.searching = searching;
		searchButton.setEnabled(!searching);
		searchPanel.setSearching(searching);
		pack();
	}

	/**
	 * Closing while a search runs cancels it.
	 */
	private void close() {
		if (searching)
			silentCancel();
		dispose();
	}

	private class SearchAction extends AbstractAction {
		private static final long serialVersionUID = 1L;

		SearchAction() {
			super(GuiTool.getCaption("search.device"));
		}

		public void actionPerformed(ActionEvent e) {
			startSearch();
		}
	}

	private class CancelAction extends AbstractAction {
		private static final long serialVersionUID = 1L;

		CancelAction() {
			super(GuiTool.getCaption("DialogCancel"));
		}

		/**
		 * Stops a running search, or closes the dialog when none runs.
		 */
		public void actionPerformed(ActionEvent e) {
			// While a search runs, Cancel only asks for it to stop. The dialog stays open and the
			// search button stays disabled until the completion is reported.
			if (searching) {
				try {
					searchIO.writeCancel(true);
				} catch (Exception ex) {
					Tool.showMessage(SearchDlg.this, ex.toString(),
							GuiTool.getCaption("search.device.title"));
				}
			} else {
				close();
			}
		}
	}
}
