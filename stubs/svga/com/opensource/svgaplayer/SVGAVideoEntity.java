// Stand-in for the SVGA player's SVGAVideoEntity: an animation of fixed length with no frames decoded (the real one holds the decoded SVGA movie).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    /**
     * Every stand-in animation runs 20 frames at 20 frames a second: one second per loop.
     */
    final int fps = 20;
    final int frames = 20;

    SVGAVideoEntity() {
    }
}
