package com.teldelin.owlcoaster;

/**
 * Interface for objects that can be activated or deactivated.
 */
public interface ActivationListener {
    /**
     * Called when an object needs to be activated or deactivated.
     * @param active true to activate, false to deactivate
     */
    public void setActive(boolean active);
}
