// Stand-in for the EasyPopup library (com.zyyoona7.popup): horizontal placement of a popup against its anchor.
package com.zyyoona7.popup;

public @interface XGravity {
    int CENTER = 0;
    int LEFT = 1;
    int RIGHT = 2;
    int ALIGN_LEFT = 3;
    int ALIGN_RIGHT = 4;
}
