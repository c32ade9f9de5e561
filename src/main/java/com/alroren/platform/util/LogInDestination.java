package com.alroren.platform.util;

/**
 * Where the app goes after a sign-in: nowhere in particular, or back to Discover to finish the
 * add-to-home that asked for the sign-in.
 */
public enum LogInDestination {
    NONE,
    DISCOVERY
}
