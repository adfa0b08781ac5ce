/* Stand-in for libGDX (ParticleEffect): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** Runs for the longest emitter duration in its .p file; draws nothing. */
public class ParticleEffect {
    /** milliseconds */
    private final float duration;
    private float elapsed, x, y, scale = 1;

    /** Reads every "- Duration -" section's lowMax (milliseconds) from a libGDX .p file. */
    public ParticleEffect(FileHandle effectFile) {
        float longest = 0;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(effectFile.read(), StandardCharsets.UTF_8))) {
            boolean inDuration = false;
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                if (line.startsWith("- ")) inDuration = line.equals("- Duration -");
                else if (inDuration && line.startsWith("lowMax:"))
                    longest = Math.max(longest, Float.parseFloat(line.substring(7).trim()));
            }
        } catch (IOException e) {
            throw new RuntimeException("Error loading effect: " + effectFile.path(), e);
        }
        duration = longest;
    }

    /** A fresh copy of the effect (as the pool makes them). */
    public ParticleEffect(ParticleEffect effect) {
        duration = effect.duration;
        scale = effect.scale;
    }

    /** start/reset: runs again from the beginning */
    public void a() { elapsed = 0; }

    /** scaleEffect */
    public void b(float scaleFactor) { scale *= scaleFactor; }

    /** setPosition */
    public void a(float x, float y) { this.x = x; this.y = y; }

    /** update, delta in seconds */
    public void a(float delta) { elapsed += delta * 1000; }

    /** isComplete: the duration has run */
    public boolean b() { return elapsed >= duration; }

    /** draw: does nothing */
    public void a(Batch batch) { }
}
