/*
 * A LIFO reuse cache with no size limit: freed objects stay in the list until newObject takes them
 * back.
 */
package com.talnenia.mb;

import app.ads.Factory;

import java.util.ArrayList;

/**
 * A pool of reusable objects: newObject() takes one from the free list, or a new one from the
 * factory when the list is empty; free(x) gives one back.
 */
public final class Pool {
	public final Factory factory;
	public final ArrayList freeObjects = new ArrayList();

	public Pool(Factory factory) {
		this.factory = factory;
	}

	public final Object newObject() {
		if (freeObjects.isEmpty()) {
			return factory.create();
		}
		// Objects are taken from the end, so the most recently freed object is reused first and
		// removal takes constant time.
		return freeObjects.remove(freeObjects.size() - 1);
	}

	/**
	 * There is no duplicate check: freeing one object twice lets newObject hand it out twice.
	 */
	public final void free(Object object) {
		freeObjects.add(object);
	}
}
