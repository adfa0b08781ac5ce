/* Stand-in for Google Play services (Result): the marker of a delivered result; every stand-in result is a success. */
package com.google.android.gms.common.api;

public interface Result {
}
