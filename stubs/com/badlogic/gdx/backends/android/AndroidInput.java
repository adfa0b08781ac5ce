/* Stand-in for libGDX (AndroidInput): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.backends.android;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

/**
 * Touches on the backend's view (view pixels, y down) are queued and handed to the input
 * processor at the start of the next frame. Each Android pointer id gets the first free
 * pointer index, as in libGDX.
 */
public class AndroidInput implements Input, View.OnTouchListener {
    private static final int DOWN = 0, UP = 1, DRAGGED = 2;

    private InputProcessor processor;
    private final List<int[]> events = new ArrayList<int[]>();
    private final int[] realId = new int[20];

    public AndroidInput() { Arrays.fill(realId, -1); }

    public void setInputProcessor(InputProcessor processor) { this.processor = processor; }
    public void a(InputProcessor processor) { setInputProcessor(processor); }
    public InputProcessor getInputProcessor() { return processor; }

    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        int index = event.getActionIndex();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN: {
                int pointer = freeIndex();
                if (pointer < 0) break;
                realId[pointer] = event.getPointerId(index);
                queue(DOWN, event, index, pointer);
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP: {
                int pointer = lookUp(event.getPointerId(index));
                if (pointer < 0) break;
                realId[pointer] = -1;
                queue(UP, event, index, pointer);
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    int pointer = lookUp(event.getPointerId(i));
                    if (pointer < 0) continue;
                    realId[pointer] = -1;
                    queue(UP, event, i, pointer);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                for (int i = 0; i < event.getPointerCount(); i++) {
                    int pointer = lookUp(event.getPointerId(i));
                    if (pointer >= 0) queue(DRAGGED, event, i, pointer);
                }
                break;
        }
        return true;
    }

    /** Hands the queued touches to the current input processor. */
    public void processEvents() {
        InputProcessor processor = this.processor;
        List<int[]> pending = new ArrayList<int[]>(events);
        events.clear();
        if (processor == null) return;
        // Only touches are queued and passed on in this stub, while libGDX's processEvents also
        // delivers queued key events to the processor.
        for (int[] touch : pending) {
            if (touch[0] == DOWN) processor.a(touch[1], touch[2], touch[3], 0);
            else if (touch[0] == UP) processor.b(touch[1], touch[2], touch[3], 0);
            else processor.a(touch[1], touch[2], touch[3]);
        }
    }

    private void queue(int type, MotionEvent event, int index, int pointer) {
        events.add(new int[] { type, (int) event.getX(index), (int) event.getY(index), pointer });
    }

    private int freeIndex() {
        for (int i = 0; i < realId.length; i++) if (realId[i] == -1) return i;
        return -1;
    }

    private int lookUp(int pointerId) {
        for (int i = 0; i < realId.length; i++) if (realId[i] == pointerId) return i;
        return -1;
    }
}
