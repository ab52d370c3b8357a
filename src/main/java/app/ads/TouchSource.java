/*
 * Implementations are set as a view's touch listener, and drainEvents returns a raw list of
 * TouchEvent objects.
 */
package app.ads;

import android.view.View;

import java.util.ArrayList;

/**
 * A touch listener that queues TouchEvents until drainEvents hands them over.
 */
public interface TouchSource extends View.OnTouchListener {
	ArrayList drainEvents();
}
