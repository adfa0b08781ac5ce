/*
 * Holds shared fonts and colors as static fields. The fonts have no initializer here, so they stay
 * null until assigned, and the colors are built from 0–255 components divided by 255.
 */
package com.teldelin.owlcoaster;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class Theme {

    public static BitmapFont titleFont;
    public static BitmapFont bodyFont;
    public static BitmapFont smallFont;
    public static BitmapFont captionFont;
    public static BitmapFont hudFont;
    public static BitmapFont buttonFont;
    public static BitmapFont scoreFont;
    public static BitmapFont labelFont;

    public static Color parchmentColor = new Color(219f / 255f, 211f / 255f, 169f / 255f, 1f);
    public static Color deepBlueColor = new Color(24f / 255f, 67f / 255f, 102f / 255f, 1f);
    /**
     * Parchment, cornsilk, paper, linen and oat have equal components, as do deepBlue and
     * midnight. Each is still its own Color object, so changing one leaves the others unchanged.
     */
    public static Color cornsilkColor = new Color(219f / 255f, 211f / 255f, 169f / 255f, 1f);
    public static Color paperColor = new Color(219f / 255f, 211f / 255f, 169f / 255f, 1f);
    public static Color midnightColor = new Color(24f / 255f, 67f / 255f, 102f / 255f, 1f);
    public static Color linenColor = new Color(219f / 255f, 211f / 255f, 169f / 255f, 1f);
    public static Color oatColor = new Color(219f / 255f, 211f / 255f, 169f / 255f, 1f);
    public static Color wheatColor = new Color(192f / 255f, 163f / 255f, 102f / 255f, 1f);


}
