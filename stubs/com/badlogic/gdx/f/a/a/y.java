/* Stand-in for libGDX (Slider.SliderStyle): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.f.a.a;

/** SliderStyle: background a and knob c, as the progress bar style. */
public class y extends j {
}
