/*
 * Runs a background loop that every 1.5 seconds handles device search requests and pushes agent
 * updates. Each pass reads either a cancel flag for the running search or a new search request
 * through SearchIO, starting a SearchTask on its own thread for a valid request. It then asks
 * AgentIO to update agents from the AgentBuffer singleton. When the loop ends both AgentBuffer and
 * AgentTmp are cleared.
 */
package brasanex.snmpm.api;

import brasanex.snmpm.io.AgentIO;
import brasanex.snmpm.io.AppService;
import brasanex.snmpm.io.SearchIO;
import brasanex.tool.LevelPool;
import brasanex.tool.Tool;

public class ThreadBuffer extends Thread {

	private AppService service;

	private SearchIO searchIO;

	private AgentIO agentIO;

	private LevelPool pool = new LevelPool(1);

	private SearchData sdata = new SearchData();

	private SearchTask searchTask;

	private boolean running = true;

	public ThreadBuffer(AppService service) {
		this.service = service;
		searchIO = service.getSearchIO();
		agentIO = service.getAgentIO();
	}

	public void stopThread() {
		running = false;
		// This pause does not wait for run to finish; the loop sees the flag only after its
		// current 1.5 second sleep.
		Tool.sleep(500);
	}

	@Override
	public void run() {
		running = true;


		try {
			// Marks the shared search data complete and writes it at startup, before any request
			// is read.
			sdata.complete();
			searchIO.writeComplete(sdata);
		} catch (Exception ex) {
		}

		while (running) {
			try {
				runOne();
			} catch (Exception e) {
			}
			Tool.sleep(1500);
		}
		AgentBuffer.instance().clear();
		AgentTmp.instance().clear();
	}

	private void runOne() {
		try {
			// The lock on sdata keeps the running and cancel checks consistent with the
			// SearchTask, which shares the same object.
			synchronized (sdata) {
				if (sdata.getRunning()) {
					searchIO.readCancel(sdata);
					if (sdata.getCancel()) {
						if (searchTask != null) {
							searchTask.stopSearch();
							searchTask = null;
						}
					}
				} else {
					searchIO.readSearchData(sdata);
					// A new search starts only for a valid IP that is not flagged as cancelled,
					// and sdata is marked running before the task thread starts.
					if (sdata.validIP()) {
						if (!sdata.getCancel()) {
							sdata.setRunning(true);
							searchTask = new SearchTask(service, sdata, pool);
							Thread t = new Thread(searchTask);
							t.start();
						}
					}
				}
			}
		} catch (Exception ex) {
			LogFileSnmp.getInstance().error(
					"ThradBuffer : runOne() :"
							+ " getSearchMes exception=" + ex.toString());
		}

		try {
			agentIO.updateAgents(AgentBuffer.instance());
		} catch (Exception ex) {
			LogFileSnmp.getInstance().error(
					"ThradBuffer : runOne() :"
							+ " getAgentMes exception=" + ex.toString());
		}
	}

}
