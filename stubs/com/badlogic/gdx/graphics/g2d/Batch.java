/* Stand-in for libGDX (Batch): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.graphics.g2d;

public interface Batch {
    /** begin */
    void a();
    /** end */
    void b();
    void begin();
    void end();
    /** setProjectionMatrix */
    void a(com.badlogic.gdx.math.Matrix4 projection);
    void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation);
    /** draw */
    void a(TextureRegion region, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation);
}
