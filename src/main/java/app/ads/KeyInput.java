package app.ads;

import android.opengl.GLSurfaceView;
import android.view.KeyEvent;
import android.view.View;

import com.talnenia.mb.Pool;

import handlers.MessageHandler;

import java.util.ArrayList;

/**
 * Records key presses from the GL view into a 128-slot down table. Each accepted event also adds a
 * pooled entry to pending.
 */
public final class KeyInput implements View.OnKeyListener
{
    public final ArrayList events = new ArrayList();
    public final boolean[] keyDown;

    public final ArrayList pending = new ArrayList();
    public final Pool keyQueue;

    public KeyInput(GLSurfaceView view)
    {
        boolean[] keys = new boolean[128];
        this.keyDown = keys;

        MessageHandler factory = new MessageHandler(13, this);
        this.keyQueue = new Pool(factory);
        view.setOnKeyListener(this);
        // Without focus in touch mode the view receives no key events.
        view.setFocusableInTouchMode(true);
        view.requestFocus();
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event)
    {
        // KeyEvent.ACTION_MULTIPLE (2) is ignored entirely. Only down (0) and up (1) change the
        // table.
        if (event.getAction() == 2)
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
                boolean pressed;

                // Codes outside 1 to 126 leave the table unchanged but still add an entry to
                // pending.
                if (event.getAction() == 0 && keyCode > 0 && keyCode < 127)
                {
                    pressed = true;
                    this.keyDown[keyCode] = pressed;
                }

                if (event.getAction() == 1 && keyCode > 0 && keyCode < 127)
                {
                    pressed = false;
                    this.keyDown[keyCode] = pressed;
                }

                this.pending.add(press);
            }

            return false;
        }
    }
}
