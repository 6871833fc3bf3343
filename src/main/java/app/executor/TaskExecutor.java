/*
 * Runs tasks on a pool of 10 core and up to 40 threads whose SynchronousQueue holds no tasks, so a
 * task arriving while all 40 threads are busy is rejected. The rejection handler then passes it to
 * a second pool of 5 threads with an unbounded queue. That second pool is built on the first
 * rejection and, like the handler, is shared by every TaskExecutor.
 */
package app.executor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutor {
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        // One counter serves both pools, so thread names run AsyncTask #1, #2, and so on across
        // them.
        private final AtomicInteger count = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "AsyncTask #" + count.getAndIncrement());
        }
    };

    private static LinkedBlockingQueue<Runnable> workQueue;
    private static ThreadPoolExecutor executor;
    private final ThreadPoolExecutor pool = new ThreadPoolExecutor(10, 40, 3, TimeUnit.SECONDS
            , new SynchronousQueue<>(), threadFactory);
    // Tasks rejected by the main pool fall back to a lazily created queued pool
    private final static RejectedExecutionHandler rejectionHandler = new RejectedExecutionHandler() {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor1) {
            // Locks the single static handler object, so concurrent rejections create the fallback
            // pool only once.
            synchronized (this) {
                if (executor == null) {
                    workQueue = new LinkedBlockingQueue<>();
                    executor = new ThreadPoolExecutor(5, 5, 3, TimeUnit.SECONDS, workQueue, threadFactory);
                    executor.allowCoreThreadTimeOut(true);
                }
            }
            executor.execute(r);
        }
    };

    //异步线程
    public TaskExecutor() {
        pool.setRejectedExecutionHandler(rejectionHandler);
    }

    public ThreadPoolExecutor getPool() {
        return pool;
    }
}
