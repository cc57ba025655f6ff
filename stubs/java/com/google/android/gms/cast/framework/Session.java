// Stand-in for the Cast framework: no Cast device here.
package com.google.android.gms.cast.framework;

/**
 * A session with a receiver device.
 */
public abstract class Session {
}
