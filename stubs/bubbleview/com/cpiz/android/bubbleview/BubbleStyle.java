// Stand-in for BubbleView (com.cpiz.android.bubbleview), written from this app's calls; not the library's code.
package com.cpiz.android.bubbleview;

/** A bubble: a rounded box with an arrow on one edge. */
public interface BubbleStyle {
    enum ArrowDirection { None, Left, Up, Right, Down }

    /** Puts the arrow on the given edge, its tip at position px along that edge. */
    void setArrow(ArrowDirection direction, float position);
}
