package com.alroren.platform.bottomplayer;

/**
 * Last known state of the podcast bar, kept by BottomViewModel.
 */
class BottomState {
    long duration;
    long position;
    boolean visible;
    boolean buffering;
    boolean playing;
}
