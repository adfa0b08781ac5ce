/*
 * Seven upgrade kinds; Upgrades and Tuning key their tables by them.
 */
package com.teldelin.owlcoaster;

public enum Upgrade {
    EnginePower,
    Spring,
    SpringRecharge,
    Jet,
    JetRecharge,
    JetBoostTime,
    StartSpeed
}
