/*
 * Single callback receiving a result string and an untyped list.
 */
package com.teldelin.owlcoaster;

import java.util.List;

public interface ResultCallback {

    public void onResult(String result, List data);
    
}
