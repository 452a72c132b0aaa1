/*
 * PopupWindow that places itself relative to an anchor view. It measures its content and works out
 * an offset from the anchor's bottom-left corner for the chosen vertical and horizontal placement.
 * It adds the caller's offsets and shows itself with showAsDropDown. A content view must be set
 * before showOnAnchor is called.
 */
package cn.talrator.utils.app;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

/**
 * 相对锚点定位的 PopupWindow
 * 垂直位置：0 居中，1 上方，2 下方，3 顶部对齐，4 底部对齐；
 * 水平位置：0 居中，1 左侧，2 右侧，3 左对齐，4 右对齐
 */
public class RelativePopupWindow extends PopupWindow {

    /**
     * CENTER is shared by both axes, while values 1 to 4 mean different things for vertical and
     * horizontal placement.
     */
    public static final int CENTER = 0;
    public static final int VERTICAL_ABOVE = 1;
    public static final int VERTICAL_BELOW = 2;
    public static final int VERTICAL_ALIGN_TOP = 3;
    public static final int VERTICAL_ALIGN_BOTTOM = 4;
    public static final int HORIZONTAL_LEFT = 1;
    public static final int HORIZONTAL_RIGHT = 2;
    public static final int HORIZONTAL_ALIGN_LEFT = 3;
    public static final int HORIZONTAL_ALIGN_RIGHT = 4;

    public RelativePopupWindow(Context context) {
        super(context);
    }

    public void showOnAnchor(View anchor, int vertPos, int horizPos) {
        showOnAnchor(anchor, vertPos, horizPos, 0, 0);
    }

    /**
     * x and y are extra offsets added to the computed position.
     */
    public void showOnAnchor(View anchor, int vertPos, int horizPos, int x, int y) {
        View contentView = getContentView();
        // The content is measured before showing, because the size is needed to compute the
        // offsets; getWidth and getHeight are the window's own layout sizes.
        contentView.measure(measureSpec(getWidth()), measureSpec(getHeight()));
        int popupWidth = contentView.getMeasuredWidth();
        int popupHeight = contentView.getMeasuredHeight();
        // showAsDropDown places the popup's top-left at the anchor's bottom-left.
        switch (vertPos) {
            case VERTICAL_ABOVE:
                // For example, with an anchor 48 px tall and a popup 200 px tall, y becomes -248,
                // putting the popup's bottom at the anchor's top.
                y -= anchor.getHeight() + popupHeight;
                break;
            case VERTICAL_ALIGN_TOP:
                y -= anchor.getHeight();
                break;
            case VERTICAL_ALIGN_BOTTOM:
                y -= popupHeight;
                break;
            case CENTER:
                // With the same sizes, y goes down by 24 + 100 = 124, so the popup's centre lines
                // up with the anchor's centre.
                y -= anchor.getHeight() / 2 + popupHeight / 2;
                break;
            case VERTICAL_BELOW:
            default:
                break;
        }
        switch (horizPos) {
            case HORIZONTAL_LEFT:
                // Places the popup's right edge at the anchor's left edge.
                x -= popupWidth;
                break;
            case HORIZONTAL_RIGHT:
                x += anchor.getWidth();
                break;
            case HORIZONTAL_ALIGN_RIGHT:
                x += anchor.getWidth() - popupWidth;
                break;
            case CENTER:
                // For example, an anchor 300 px wide and a popup 100 px wide give x += 150 - 50 =
                // 100.
                x += anchor.getWidth() / 2 - popupWidth / 2;
                break;
            case HORIZONTAL_ALIGN_LEFT:
            default:
                break;
        }
        // NO_GRAVITY keeps the x offset measured from the anchor's left edge.
        PopupWindowCompat.showAsDropDown(this, anchor, x, y, Gravity.NO_GRAVITY);
    }

    /**
     * MATCH_PARENT and WRAP_CONTENT (both negative) measure unbounded.
     */
    private static int measureSpec(int size) {
        // A fixed size such as 200 is measured as exactly 200 px.
        return size < 0
                ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                : View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }
}
