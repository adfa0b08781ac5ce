/* Stand-in for libGDX (ScrollPane): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * Shows its widget (at the widget's own size) from the top of the pane, centred across; touches
 * are only taken inside the pane. A vertical drag of more than 20 units pans: it scrolls a widget
 * taller than the pane, and isPanning is true until the touch is released.
 */
public class ScrollPane extends Group {
    private static final float panSquare = 20;
    private final Actor widget;
    private final ScrollPaneStyle style;
    private float scrollY, downY, lastY;
    private boolean panning;
    private boolean fadeScrollBars = true, overscrollX = true, overscrollY = true, forceScrollX, forceScrollY;

    public static class ScrollPaneStyle {
        /** background */
        public Drawable a;
    }

    public ScrollPane(Actor widget, ScrollPaneStyle style) {
        this.widget = widget;
        this.style = style;
        addActor(widget);
        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                downY = lastY = y;
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                if (!panning && Math.abs(y - downY) > panSquare) panning = true;
                if (panning) {
                    scrollY += y - lastY;
                    layoutWidget();
                }
                lastY = y;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                panning = false;
            }
        });
        layoutWidget();
    }

    public boolean isPanning() { return panning; }

    public void setFadeScrollBars(boolean fadeScrollBars) { this.fadeScrollBars = fadeScrollBars; }

    public void setOverscroll(boolean overscrollX, boolean overscrollY) {
        this.overscrollX = overscrollX;
        this.overscrollY = overscrollY;
    }

    public void setForceScroll(boolean forceScrollX, boolean forceScrollY) {
        this.forceScrollX = forceScrollX;
        this.forceScrollY = forceScrollY;
    }

    /** Puts the widget's top at the pane's top, moved up by the scroll amount. */
    private void layoutWidget() {
        scrollY = Math.max(0, Math.min(scrollY, widget.getHeight() - getHeight()));
        widget.setPosition(Math.max(0, (getWidth() - widget.getWidth()) / 2), getHeight() - widget.getHeight() + scrollY);
    }

    @Override
    protected void sizeChanged() { layoutWidget(); }

    @Override
    public void act(float delta) {
        super.act(delta);
        layoutWidget();
    }

    @Override
    public Actor hit(float x, float y) {
        if (x < 0 || x >= getWidth() || y < 0 || y >= getHeight()) return null;
        return super.hit(x, y);
    }

    /** setFadeScrollBars */
    public void d(boolean fadeScrollBars) { setFadeScrollBars(fadeScrollBars); }
    /** setOverscroll */
    public void b(boolean overscrollX, boolean overscrollY) { setOverscroll(overscrollX, overscrollY); }
    /** setForceScroll */
    public void c(boolean forceScrollX, boolean forceScrollY) { setForceScroll(forceScrollX, forceScrollY); }
    /** isPanning */
    public boolean Q() { return isPanning(); }
}
