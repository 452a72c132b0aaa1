// Stand-in for the EasyPopup library (com.zyyoona7.popup): vertical placement of a popup against its anchor.
package com.zyyoona7.popup;

public @interface YGravity {
    int CENTER = 0;
    int ABOVE = 1;
    int BELOW = 2;
    int ALIGN_TOP = 3;
    int ALIGN_BOTTOM = 4;
}
