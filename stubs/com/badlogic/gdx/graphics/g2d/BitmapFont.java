/* Stand-in for libGDX (BitmapFont): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.io.InputStream;

/**
 * Measures text with the TrueType font that the .fnt file holds, at 24 px; draws nothing.
 */
public class BitmapFont {
    public static class TextBounds {
        public float width, height;
    }

    private static final FontRenderContext CONTEXT = new FontRenderContext(null, true, true);
    private final Font font;
    private final float capHeight, lineHeight;

    /** The page image is not read: nothing is drawn. */
    public BitmapFont(FileHandle fontFile, FileHandle imageFile, boolean flip) { this(fontFile); }

    public BitmapFont(FileHandle fontFile) {
        try (InputStream in = fontFile.read()) {
            font = Font.createFont(Font.TRUETYPE_FONT, in).deriveFont(24f);
        } catch (Exception e) {
            throw new RuntimeException("Error loading font file: " + fontFile.path(), e);
        }
        capHeight = (float) font.createGlyphVector(CONTEXT, "H").getVisualBounds().getHeight();
        lineHeight = font.getLineMetrics("H", CONTEXT).getHeight();
    }

    /** Width (advance) and height (cap height) of the text as one line. */
    public TextBounds getBounds(CharSequence text) {
        TextBounds bounds = new TextBounds();
        bounds.width = text.length() == 0 ? 0 : (float) font.getStringBounds(text.toString(), CONTEXT).getWidth();
        bounds.height = capHeight;
        return bounds;
    }


    public float getLineHeight() { return lineHeight; }
}
