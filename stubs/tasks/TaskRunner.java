// Stand-in for the Executor the profile installer reports on (the profileinstaller library cannot be had here).
package tasks;

/**
 * Runs a task, on whatever thread the implementation chooses.
 */
public interface TaskRunner {
	void execute(Runnable task);
}
