/* Stand-in for libGDX (AndroidApplicationConfiguration): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
    /** useAccelerometer */
    public boolean h = true;
    /** useCompass */
    public boolean i = true;
}
