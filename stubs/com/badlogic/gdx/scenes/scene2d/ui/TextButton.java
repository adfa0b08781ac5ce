/* Stand-in for libGDX (TextButton): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.scenes.scene2d.ui;

/** A button with a one-line text; created at least as large as its text. */
public class TextButton extends Button {
    private String text;

    public static class TextButtonStyle extends ButtonStyle {
        /** font */
        public com.badlogic.gdx.graphics.g2d.BitmapFont k;
        /** fontColor */
        public com.badlogic.gdx.graphics.Color l;
    }

    public TextButton(String text, TextButtonStyle style) {
        super(style);
        this.text = text;
        setSize(getPrefWidth(), getPrefHeight());
    }

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }

    @Override
    public float getPrefWidth() {
        if (text == null) return super.getPrefWidth();
        return Math.max(super.getPrefWidth(), Label.textWidth(((TextButtonStyle) getStyle()).k, text));
    }

    @Override
    public float getPrefHeight() {
        if (text == null) return super.getPrefHeight();
        return Math.max(super.getPrefHeight(), ((TextButtonStyle) getStyle()).k.getLineHeight());
    }

    /** setText */
    public void a(String text) { setText(text); }
}
