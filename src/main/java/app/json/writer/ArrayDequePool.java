/*
 * Builds one shared pool when the class loads and keeps its buffers in an ArrayQueue.
 */
package app.json.writer;

import collections.ArrayQueue;

public final class ArrayDequePool extends BufferPool {
	public static final ArrayDequePool instance;

	static {
		ArrayDequePool pool = new ArrayDequePool();
		pool.buffers = new ArrayQueue();
		instance = pool;
	}
}
