/*
 * Turns single-pointer touches on a view into pooled TouchEvent objects with type 0 for down, 1
 * for up or cancel and 2 for move. onTouch appends each event to pending, and drainEvents moves
 * them into events for the consumer and recycles the previous batch. Both methods lock this, so a
 * touch cannot be added while the lists are being swapped. Only the first pointer's coordinates,
 * from getX and getY without an index, are used.
 */
package app.ads;

import android.opengl.GLSurfaceView;
import android.view.MotionEvent;
import android.view.View;

import com.talnenia.mb.Pool;

import java.util.ArrayList;

import touch.TouchEventFactory;

public final class SimpleTouchInput implements TouchSource {
    public final float scaleX;
    public final float scaleY;

    public final ArrayList events = new ArrayList();

    public final ArrayList pending = new ArrayList();
    public final Pool queue;

    public SimpleTouchInput(GLSurfaceView view) {
        this.queue = new Pool(new TouchEventFactory(this));
        view.setOnTouchListener(this);
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        synchronized (this) {
            TouchEvent touchEvent = (TouchEvent) this.queue.newObject();
            // Actions other than down, up, move and cancel, such as secondary pointer events, keep
            // whatever type the pooled object already holds. They are still queued with fresh
            // coordinates.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchEvent.type = 0;
                    break;

                case MotionEvent.ACTION_UP:
                    touchEvent.type = 1;
                    break;

                case MotionEvent.ACTION_MOVE:
                    touchEvent.type = 2;
                    break;

                case MotionEvent.ACTION_CANCEL:
                    touchEvent.type = 1;
                    break;

                default:
                    break;
            }

            // With both scales fixed at 1.0 the coordinate is only truncated, so 123.7 becomes
            // 123.
            touchEvent.x = (int) (event.getX() * this.scaleX);
            touchEvent.y = (int) (event.getY() * this.scaleY);
            this.pending.add(touchEvent);
            // Returning true consumes the touch, so the view keeps receiving the rest of the
            // gesture.
            return true;
        }
    }

    @Override
    public final ArrayList drainEvents() {
        synchronized (this) {
            int count = this.events.size();

            for (int index = 0; index < count; ++index) {
                // The events handed out by the previous call go back to the pool here, so callers
                // must be finished with a returned list before they call again.
                this.queue.free(this.events.get(index));
            }

            this.events.clear();
            this.events.addAll(this.pending);
            this.pending.clear();
            return this.events;
        }
    }
}
