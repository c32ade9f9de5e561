package com.alroren.platform;

/**
 * Navigation of the main activity, as seen by the view models it holds.
 */
public interface MainRouter {
}
