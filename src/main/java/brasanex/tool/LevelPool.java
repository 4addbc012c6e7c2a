package brasanex.tool;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A pool of worker threads; level is the number of workers. With level 1 the tasks run one at a
 * time in the order they were submitted. The workers are daemon threads, so a pool never keeps a
 * program alive.
 */
public class LevelPool {
	private ThreadPoolExecutor executor;

	public LevelPool(int level) {
		// Zero or a negative level becomes one worker.
		if (level < 1)
			level = 1;
		// Core and maximum size are both level and the queue has no bound, so extra tasks wait in
		// order instead of starting more threads.
		executor = new ThreadPoolExecutor(level, level, 0L, TimeUnit.MILLISECONDS,
				new LinkedBlockingQueue(), new ThreadFactory() {
					public Thread newThread(Runnable r) {
						Thread t = new Thread(r, "LevelPool");
						t.setDaemon(true);
						return t;
					}
				});
	}

	/**
	 * Queues the task to run on a worker.
	 */
	public void submit(Runnable task) {
		executor.execute(task);
	}
}
