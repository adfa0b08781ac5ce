/*
 * Looks up a speed limit by size; sizes 1 and 2 both map to 240, and no other sizes exist.
 */
package com.teldelin.owlcoaster;

import java.util.HashMap;
import java.util.Map;

public class SpeedLimits {

    private static final Map speedLimits = new HashMap();
    static {

        speedLimits.put(1, 240f);
        speedLimits.put(2, 240f);
    }

    public static float getSpeedLimit(int size) {
        return (float) speedLimits.get(size);
    }
}
