// Stand-in for the game platform SDK's request thread pool.
package com.ixrorio.hsp.nomad.connector;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class NomadThreadPoolExecutor extends ThreadPoolExecutor {
	public NomadThreadPoolExecutor(int poolSize) {
		super(poolSize, poolSize, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
	}
}
