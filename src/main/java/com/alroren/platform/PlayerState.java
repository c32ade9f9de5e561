package com.alroren.platform;

/**
 * Player state holder of PodcastViewModel.
 */
public class PlayerState {
}
