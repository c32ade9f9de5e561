package com.alroren.platform.util;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Injected into PodcastFragment; it has no members of its own.
 */
@Singleton
public class StringFormatter {

    @Inject
    public StringFormatter() {
    }
}
