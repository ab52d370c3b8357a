package app.ads;

import android.opengl.GLSurfaceView;
import android.view.MotionEvent;
import android.view.View;

import com.talnenia.mb.Pool;

import java.util.ArrayList;

import touch.TouchBridge;

/**
 * Tracks pointers by id in arrays of 20. Each touch becomes a pooled TouchEvent held in pending
 * until drainEvents hands it over.
 */
public final class TouchInput implements TouchSource {
    public final float scaleX;
    public final float scaleY;

    public final ArrayList events = new ArrayList();
    public final boolean[] pointerDown;

    public final int[] pointerX;
    public final int[] pointerY;

    public final ArrayList pending = new ArrayList();
    public final Pool queue;

    /**
     * Pointer ids index the 20-slot arrays, so an id of 20 or more throws. Both scales stay 1, so
     * coordinates are view pixels truncated to int.
     */
    public TouchInput(GLSurfaceView view) {
        boolean[] down = new boolean[20];
        this.pointerDown = down;

        int[] xs = new int[20];
        this.pointerX = xs;

        int[] ys = new int[20];
        this.pointerY = ys;

        TouchBridge factory = new TouchBridge(this);
        this.queue = new Pool(factory);
        view.setOnTouchListener(this);

        float defaultScaleX = (float) 1;

        this.scaleX = defaultScaleX;

        float defaultScaleY = (float) 1;

        this.scaleY = defaultScaleY;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        synchronized (this) {
            // The low byte is the action: 0 down, 5 secondary down, 1 up, 3 cancel, 6 secondary
            // up, 2 move.
            int action = event.getAction() & 255;
            // The pointer index is packed into the second byte of the action
            int pointerIndex = (event.getAction() & '\uff00') >> 8;
            int pointerId = event.getPointerId(pointerIndex);
            boolean down;

            switch (action) {
                case 0:
                case 5:
                    TouchEvent downEvent = (TouchEvent) this.queue.newObject();
                    downEvent.type = 0;
                    float downPosition = event.getX(pointerIndex);
                    downEvent.x = this.pointerX[pointerId] = (int) (downPosition * this.scaleX);
                    downPosition = event.getY(pointerIndex);
                    downEvent.y = this.pointerY[pointerId] = (int) (downPosition * this.scaleY);
                    down = true;
                    this.pointerDown[pointerId] = down;
                    this.pending.add(downEvent);
                    break;
                case 1:
                // Cancel is queued as an up event, type 1, and clears the pointer's down flag.
                case 3:
                case 6:
                    TouchEvent upEvent = (TouchEvent) this.queue.newObject();
                    upEvent.type = 1;
                    float upPosition = event.getX(pointerIndex);
                    upEvent.x = this.pointerX[pointerId] = (int) (upPosition * this.scaleX);
                    upPosition = event.getY(pointerIndex);
                    upEvent.y = this.pointerY[pointerId] = (int) (upPosition * this.scaleY);
                    down = false;
                    this.pointerDown[pointerId] = down;
                    this.pending.add(upEvent);
                    break;
                case 2:
                    // One move event carries every active pointer. So one type-2 event is queued
                    // per pointer, read at that pointer's own index rather than pointerIndex.
                    int pointerCount = event.getPointerCount();

                    for (int index = 0; index < pointerCount; ++index) {
                        pointerId = event.getPointerId(index);
                        TouchEvent moveEvent = (TouchEvent) this.queue.newObject();
                        moveEvent.type = 2;
                        float movePosition = event.getX(index);
                        moveEvent.x = this.pointerX[pointerId] = (int) (movePosition * this.scaleX);
                        movePosition = event.getY(index);
                        moveEvent.y = this.pointerY[pointerId] = (int) (movePosition * this.scaleY);
                        this.pending.add(moveEvent);
                    }

                    break;
                default:
                    break;
            }

            // Returning true consumes the event, so the rest of the gesture keeps arriving here.
            return true;
        }
    }

    /**
     * Events from the previous call go back to the pool first. The same list object is returned
     * every time, so callers must finish with it before draining again. Example: a call returns
     * [a, b]; the next call recycles a and b, then refills the list from pending.
     */
    @Override
    public final ArrayList drainEvents() {
        synchronized (this) {
            int count = this.events.size();

            for (int index = 0; index < count; ++index) {
                this.queue.free(this.events.get(index));
            }

            this.events.clear();
            this.events.addAll(this.pending);
            this.pending.clear();
            ArrayList drained = this.events;
            return drained;
        }
    }
}
