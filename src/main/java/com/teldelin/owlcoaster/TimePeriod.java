/*
 * Time windows that a score fetch can be limited to.
 */
package com.teldelin.owlcoaster;

public enum TimePeriod {
        DAILY, WEEKLY, ALLTIME
}
