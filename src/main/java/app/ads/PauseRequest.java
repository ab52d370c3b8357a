/*
 * A Runnable that hands the pause to the render state and then signals a caller blocked on a
 * shared one-element flag.
 */
package app.ads;

/**
 * Kind 11: the pause request, run on the GL thread. It asks the renderer to pause (render state
 * 4), then sets the wait flag and wakes the thread waiting on it.
 */
public final class PauseRequest implements Runnable {
	public final GameActivity activity;
	public final int kind;
	public final boolean[] waitFlag;

	public PauseRequest(GameActivity activity, int kind, boolean[] waitFlag) {
		this.activity = activity;
		this.kind = kind;
		this.waitFlag = waitFlag;
	}

	@Override
	public final void run() {
		synchronized (activity.renderLock) {
			activity.renderState = 4;
		}
		// The flag is set and notified under its own monitor, so a thread waiting on waitFlag
		// after checking it wakes and reads true.
		synchronized (waitFlag) {
			waitFlag[0] = true;
			waitFlag.notifyAll();
		}
	}
}
