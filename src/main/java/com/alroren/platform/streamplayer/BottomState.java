package com.alroren.platform.streamplayer;

/**
 * Last known state of the stream bar, kept by StreamViewModel.
 */
class BottomState {
    long duration;
    long position;
    boolean visible;
    boolean buffering;
    boolean playing;
}
