/*
 * Receives a string key together with a ResultCallback.
 */
package com.teldelin.owlcoaster;

public interface ValueListener {
    void onValue(String key, ResultCallback callback);
}
