// Stand-in for the MPAndroidChart library (com.github.mikephil.charting.components): a view drawn at the selected value.
package com.github.mikephil.charting.components;

import android.graphics.Canvas;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface IMarker {
    /** Called with the selected value before each draw. */
    void refreshContent(Entry e, Highlight highlight);

    /** Draws the marker with its bottom centre at (posX, posY). */
    void draw(Canvas canvas, float posX, float posY);
}
