/*
 * Records key events from the view it is attached to: each down or up event becomes a KeyPress
 * taken from the keyQueue pool and appended to pending, and keyDown tracks which key codes are
 * held. The constructor installs itself as the view's key listener and makes the view focusable in
 * touch mode and focused, since key events only reach a focused view.
 */
package app.ads;

import android.opengl.GLSurfaceView;
import android.view.KeyEvent;
import android.view.View;

import com.talnenia.mb.Pool;

import handlers.KeyPressFactory;

import java.util.ArrayList;

public final class KeyInput implements View.OnKeyListener
{
    public final ArrayList events = new ArrayList();
    public final boolean[] keyDown;

    public final ArrayList pending = new ArrayList();
    public final Pool keyQueue;

    public KeyInput(GLSurfaceView view)
    {
        this.keyDown = new boolean[128];
        this.keyQueue = new Pool(new KeyPressFactory(13, this));
        view.setOnKeyListener(this);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event)
    {
        // KeyEvent.ACTION_MULTIPLE is ignored entirely. Only down and up change the table.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
        {
            return false;
        }
        else
        {
            synchronized(this)
            {
                KeyPress press = (KeyPress) this.keyQueue.newObject();
                press.type = event.getAction();
                press.keyCode = keyCode;
                press.keyChar = (char) event.getUnicodeChar();

                // Only codes 1 to 126 update keyDown; code 0 and codes of 127 or more are still
                // queued.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode > 0 && keyCode < 127)
                {
                    this.keyDown[keyCode] = true;
                }

                if (event.getAction() == KeyEvent.ACTION_UP && keyCode > 0 && keyCode < 127)
                {
                    this.keyDown[keyCode] = false;
                }

                this.pending.add(press);
            }

            // Returning false leaves the event unconsumed, so the view's normal key handling still
            // runs.
            return false;
        }
    }
}
