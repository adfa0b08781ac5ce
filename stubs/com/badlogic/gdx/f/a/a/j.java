/* Stand-in for libGDX (ProgressBar.ProgressBarStyle): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.f.a.a;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/** ProgressBarStyle */
public class j {
    /** background */
    public Drawable a;
    /** knob */
    public Drawable c;
    /** knobBefore */
    public Drawable e;
}
