// Stand-in for BubbleView (com.cpiz.android.bubbleview), written from this app's calls; not the library's code.
package com.cpiz.android.bubbleview;

/** Where a popup goes relative to its anchor, one choice per axis; 0 centres it on the anchor on that axis. */
public class RelativePos {
    public static final int TO_LEFT_OF = 1;
    public static final int TO_RIGHT_OF = 2;
    public static final int BELOW = 1;
    public static final int ABOVE = 2;

    final int horizontal;
    final int vertical;

    public RelativePos(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
