package com.google.android.gms.internal.ads;

import app.ads.Factory;

import java.util.ArrayList;

/**
 * A pool of reusable objects: d() takes one from the free list, or a new one from the factory
 * when the list is empty; b(x) gives one back.
 */
public final class wf1 {
	public final Factory factory;
	public final ArrayList free = new ArrayList();

	public wf1(Factory factory) {
		this.factory = factory;
	}

	public final Object d() {
		if (free.isEmpty()) {
			return factory.create();
		}
		return free.remove(free.size() - 1);
	}

	public final void b(Object object) {
		free.add(object);
	}
}
