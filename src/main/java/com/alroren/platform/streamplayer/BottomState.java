package com.alroren.platform.streamplayer;

/**
 * Last known state of the stream bar, kept by StreamViewModel.
 */
class BottomState {
    boolean playing;
}
