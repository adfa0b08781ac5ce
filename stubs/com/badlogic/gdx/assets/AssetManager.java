/* Stand-in for libGDX (AssetManager): written from Owl Coaster's callers, only the members it calls. */
package com.badlogic.gdx.assets;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.android.AndroidMusic;
import com.badlogic.gdx.backends.android.AndroidSound;
import com.badlogic.gdx.files.FileHandle;

/**
 * Queues files by path and type and loads one per update from Gdx.files: textures
 * (graphics.Texture), particle effects (graphics.g2d.ParticleEffect), music and sounds.
 */
public class AssetManager {
    private final Map<String, Class<?>> queue = new LinkedHashMap<String, Class<?>>();
    private final Map<String, Object> assets = new HashMap<String, Object>();
    private int toLoad;
    private int loaded;

    /** Queues a file of the given type, once. */
    public synchronized <T> void load(String fileName, Class<T> type) {
        if (assets.containsKey(fileName) || queue.containsKey(fileName)) return;
        queue.put(fileName, type);
        toLoad++;
    }

    /** update: loads the next queued asset; true once all are loaded */
    public synchronized boolean a() {
        if (!queue.isEmpty()) {
            String fileName = queue.keySet().iterator().next();
            Class<?> type = queue.remove(fileName);
            assets.put(fileName, loadFile(fileName, type));
            loaded++;
        }
        if (queue.isEmpty()) {
            toLoad = 0;
            loaded = 0;
            return true;
        }
        return false;
    }

    /** getProgress: 0 to 1 over what was queued since the queue was last empty */
    public synchronized float c() {
        if (toLoad == 0) return 1;
        return Math.min(1, loaded / (float) toLoad);
    }

    /** finishLoading */
    public void b() {
        while (!a()) { }
    }

    /** Throws when the file is not loaded as that type. */
    public synchronized <T> T get(String fileName, Class<T> type) {
        Object asset = assets.get(fileName);
        if (asset == null || !type.isInstance(asset)) throw new RuntimeException("Asset not loaded: " + fileName);
        return type.cast(asset);
    }

    /** clear: unloads every asset and empties the queue */
    public synchronized void d() {
        for (Object asset : assets.values()) {
            if (asset instanceof Music) ((Music) asset).b();
        }
        assets.clear();
        queue.clear();
        toLoad = 0;
        loaded = 0;
    }

    /** dispose */
    public synchronized void e() {
        d();
    }

    private Object loadFile(String fileName, Class<?> type) {
        FileHandle file = Gdx.files.b(fileName);
        if (!file.exists()) throw new RuntimeException("Couldn't load file: " + fileName, new RuntimeException("File not found: " + fileName + " (Internal)"));
        if (type == com.badlogic.gdx.graphics.Texture.class) return new com.badlogic.gdx.graphics.Texture(file);
        if (type == com.badlogic.gdx.graphics.g2d.ParticleEffect.class) return new com.badlogic.gdx.graphics.g2d.ParticleEffect(file);
        if (type == Music.class) return new AndroidMusic(file);
        if (type == Sound.class) return new AndroidSound(file);
        throw new RuntimeException("No loader for type: " + type.getSimpleName());
    }
}
