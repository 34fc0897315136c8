package com.zenbevio.www;

public class PayConstants {
    // Placeholder: the game's own rewarded-video ad position id goes here.
    public static final String videoID = "your-video-position-id";
}
