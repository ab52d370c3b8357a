/*
 * Tracks up to 20 touch pointers on a view, keeping each pointer's last scaled position and down
 * state by pointer id. It queues a pooled TouchEvent for each change: type 0 for down, 1 for up or
 * cancel, and 2 for move. Events collect in pending under the object lock. drainEvents recycles
 * the previously returned batch and hands out the new one, which stays valid only until the next
 * drain.
 */
package app.ads;

import android.opengl.GLSurfaceView;
import android.view.MotionEvent;
import android.view.View;

import com.talnenia.mb.Pool;

import java.util.ArrayList;

import touch.TouchEventFactory;

public final class TouchInput implements TouchSource {
    public final float scaleX;
    public final float scaleY;

    public final ArrayList events = new ArrayList();
    /**
     * These arrays are indexed by pointer id, not pointer index, so ids must stay below 20 to fit.
     */
    public final boolean[] pointerDown;

    public final int[] pointerX;
    public final int[] pointerY;

    public final ArrayList pending = new ArrayList();
    public final Pool queue;

    public TouchInput(GLSurfaceView view) {
        this.pointerDown = new boolean[20];
        this.pointerX = new int[20];
        this.pointerY = new int[20];
        this.queue = new Pool(new TouchEventFactory(this));
        view.setOnTouchListener(this);
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        synchronized (this) {
            int action = event.getAction() & MotionEvent.ACTION_MASK;
            // The pointer index sits in the high byte of the action: for a second finger going
            // down getAction() is 0x0105, which masks to ACTION_POINTER_DOWN (5) with index
            // (0x0105 & 0xff00) >> 8 = 1.
            int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
            int pointerId = event.getPointerId(pointerIndex);

            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    TouchEvent downEvent = (TouchEvent) this.queue.newObject();
                    downEvent.type = 0;
                    downEvent.x = this.pointerX[pointerId] = (int) (event.getX(pointerIndex) * this.scaleX);
                    downEvent.y = this.pointerY[pointerId] = (int) (event.getY(pointerIndex) * this.scaleY);
                    this.pointerDown[pointerId] = true;
                    this.pending.add(downEvent);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                // Cancel is reported like an up, so the consumer sees the pointer released.
                case MotionEvent.ACTION_POINTER_UP:
                    TouchEvent upEvent = (TouchEvent) this.queue.newObject();
                    upEvent.type = 1;
                    upEvent.x = this.pointerX[pointerId] = (int) (event.getX(pointerIndex) * this.scaleX);
                    upEvent.y = this.pointerY[pointerId] = (int) (event.getY(pointerIndex) * this.scaleY);
                    this.pointerDown[pointerId] = false;
                    this.pending.add(upEvent);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A move event carries every active pointer and its action holds no pointer
                    // index, so each pointer gets its own type-2 event; pointerDown is left as it
                    // is.
                    int pointerCount = event.getPointerCount();

                    for (int index = 0; index < pointerCount; ++index) {
                        pointerId = event.getPointerId(index);
                        TouchEvent moveEvent = (TouchEvent) this.queue.newObject();
                        moveEvent.type = 2;
                        moveEvent.x = this.pointerX[pointerId] = (int) (event.getX(index) * this.scaleX);
                        moveEvent.y = this.pointerY[pointerId] = (int) (event.getY(index) * this.scaleY);
                        this.pending.add(moveEvent);
                    }

                    break;
                default:
                    break;
            }

            return true;
        }
    }

    @Override
    public final ArrayList drainEvents() {
        synchronized (this) {
            int count = this.events.size();

            for (int index = 0; index < count; ++index) {
                // Returning the previous batch to the pool before refilling means the list from
                // the last call must no longer be used.
                this.queue.free(this.events.get(index));
            }

            this.events.clear();
            this.events.addAll(this.pending);
            this.pending.clear();
            return this.events;
        }
    }
}
