/* Stand-in for libGDX (Sprite): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Rectangle;

/** A region with a place in the world: position, size, origin, rotation and scale. Draws nothing. */
public class Sprite extends TextureRegion {
    private float x, y, width, height, originX, originY, rotation, scaleX = 1, scaleY = 1;

    /** Sized to the whole texture, origin at its centre. */
    public Sprite(Texture texture) {
        super(texture);
        a(w(), x());
        d(width / 2, height / 2);
    }

    public float getX() { return x; }

    /** getX */
    public float e() { return getX(); }

    /** getY */
    public float f() { return y; }

    /** getWidth */
    public float g() { return width; }

    /** getHeight */
    public float h() { return height; }

    /** setX */
    public void a(float x) { this.x = x; }

    /** setY */
    public void b(float y) { this.y = y; }

    /** setPosition */
    public void b(float x, float y) { this.x = x; this.y = y; }

    /** setSize (the origin stays where it was) */
    public void a(float width, float height) { this.width = width; this.height = height; }

    /** setBounds */
    public void a(float x, float y, float width, float height) {
        b(x, y);
        a(width, height);
    }

    /** setOrigin, relative to the bottom left corner */
    public void d(float originX, float originY) { this.originX = originX; this.originY = originY; }

    /** setOriginCenter */
    public void a() { d(width / 2, height / 2); }

    /** setRotation, in degrees */
    public void e(float degrees) { rotation = degrees; }

    /** getRotation, in degrees */
    public float b() { return rotation; }

    /** setScale (both axes) */
    public void f(float scale) { scaleX = scale; scaleY = scale; }

    /** getScaleX */
    public float k() { return scaleX; }

    /** getScaleY */
    public float l() { return scaleY; }

    /** getBoundingRectangle: the axis-aligned box around the scaled and rotated sprite. */
    public Rectangle d() {
        double rad = Math.toRadians(rotation);
        float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
        float[] localX = { -originX * scaleX, (width - originX) * scaleX };
        float[] localY = { -originY * scaleY, (height - originY) * scaleY };
        float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (float lx : localX) {
            for (float ly : localY) {
                float wx = cos * lx - sin * ly + x + originX;
                float wy = sin * lx + cos * ly + y + originY;
                minX = Math.min(minX, wx); maxX = Math.max(maxX, wx);
                minY = Math.min(minY, wy); maxY = Math.max(maxY, wy);
            }
        }
        return new Rectangle(minX, minY, maxX - minX, maxY - minY);
    }

    /** Drawing does nothing. */
    public void draw(Batch batch) { }

    /** draw */
    public void a(Batch batch) { draw(batch); }
}
