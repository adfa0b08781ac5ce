/* Stand-in for libGDX (Texture): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

import java.io.DataInputStream;
import java.io.IOException;

/** Holds no pixels: the size comes from the PNG header (IHDR). */
public class Texture {
    private final int width, height;
    public enum TextureWrap {
        Repeat
    }

    private TextureWrap uWrap, vWrap;

    public Texture(FileHandle file) {
        try (DataInputStream in = new DataInputStream(file.read())) {
            byte[] head = new byte[16];
            in.readFully(head);
            // 8-byte signature, then the IHDR chunk: length, "IHDR", width, height.
            if ((head[0] & 0xff) != 0x89 || head[1] != 'P' || head[2] != 'N' || head[3] != 'G'
                    || head[12] != 'I' || head[13] != 'H' || head[14] != 'D' || head[15] != 'R')
                throw new RuntimeException("Couldn't load file: " + file.path() + " (not a PNG)");
            width = in.readInt();
            height = in.readInt();
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load file: " + file.path(), e);
        }
    }

    /** getWidth */
    public int b() { return width; }

    /** getHeight */
    public int c() { return height; }

    public void setWrap(TextureWrap uWrap, TextureWrap vWrap) { this.uWrap = uWrap; this.vWrap = vWrap; }
}
