/*
 * Pairs a SoundPool with one loaded sound id; the pool owns playback and unloading.
 */
package com.talnenia.mb;

import android.media.SoundPool;

/**
 * One sound loaded into a SoundPool.
 */
public final class Sound {
	public final SoundPool pool;
	public final int soundId;
	public final int kind;

	public Sound(SoundPool pool, int soundId, int kind) {
		this.pool = pool;
		this.soundId = soundId;
		this.kind = kind;
	}

	/** Plays once at the volume on both sides and the playback rate; returns the stream id. */
	public final int play(float volume, float rate) {
		// Both channels get the same volume, with priority 0 and loop 0, so the sound plays once.
		// SoundPool returns 0 when playback does not start.
		return pool.play(soundId, volume, volume, 0, 0, rate);
	}

	/**
	 * After unload the id is dead, so the Sound must not be played again.
	 */
	public final void dispose() {
		pool.unload(soundId);
	}
}
