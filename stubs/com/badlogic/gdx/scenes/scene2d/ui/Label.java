/* Stand-in for libGDX (Label): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.scenes.scene2d.ui;

import java.util.ArrayList;
import java.util.List;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * A text in a font. It is created at the size of its text (the widest line by the lines times the
 * line height); later changes of text or style change its preferred size, which a Table uses, but
 * not its own size. With wrap, the lines wrap at the label's width.
 */
public class Label extends com.badlogic.gdx.scenes.scene2d.Actor {
    private String text;
    private LabelStyle style;
    private boolean wrap;
    private int labelAlign = 8, lineAlign = 8;

    public static class LabelStyle {
        /** font */
        public com.badlogic.gdx.graphics.g2d.BitmapFont a;
        /** fontColor */
        public com.badlogic.gdx.graphics.Color b;
        /** background */
        public Drawable c;
    }

    public Label(CharSequence text, LabelStyle style) {
        this.text = String.valueOf(text);
        this.style = style;
        setSize(getPrefWidth(), getPrefHeight());
    }

    public String getText() { return text; }

    public void setText(CharSequence text) { this.text = String.valueOf(text); }

    public void setStyle(LabelStyle style) { this.style = style; }

    public void setWrap(boolean wrap) { this.wrap = wrap; }

    /** Align values as libGDX's Align: 1 centre, 8 left, 16 right, 2 top, 4 bottom. */
    public void setAlignment(int labelAlign, int lineAlign) {
        this.labelAlign = labelAlign;
        this.lineAlign = lineAlign;
    }

    public void setAlignment(int align) { setAlignment(align, align); }

    /** The lines as shown: split at line breaks and, with wrap, at the label's width. */
    List<String> lines() {
        List<String> lines = new ArrayList<>();
        for (String line : text.split("\r?\n", -1)) {
            if (!wrap) {
                lines.add(line);
                continue;
            }
            String current = "";
            for (String word : line.split(" ")) {
                String candidate = current.isEmpty() ? word : current + " " + word;
                if (!current.isEmpty() && textWidth(style.a, candidate) > getWidth()) {
                    lines.add(current);
                    current = word;
                } else {
                    current = candidate;
                }
            }
            lines.add(current);
        }
        return lines;
    }

    @Override
    public float getPrefWidth() {
        float width = 0;
        if (wrap) width = getWidth();
        else for (String line : lines()) width = Math.max(width, textWidth(style.a, line));
        return style.c == null ? width : Math.max(width, style.c.getMinWidth());
    }

    @Override
    public float getPrefHeight() {
        float height = lines().size() * style.a.getLineHeight();
        return style.c == null ? height : Math.max(height, style.c.getMinHeight());
    }

    static float textWidth(com.badlogic.gdx.graphics.g2d.BitmapFont font, String text) {
        return font.getBounds(text).width;
    }

    /** setText */
    public void a(CharSequence text) { setText(text); }
    /** setStyle */
    public void a(LabelStyle style) { setStyle(style); }
}
