/*
 * Lists corner selections: all four, one corner, or one side's pair.
 */
package cn.talrator.utils.glide;

/**
*  裁切图片圆角类型
*/
public enum CornerType {
    ALL,
    LEFT_TOP,
    LEFT_BOTTOM,
    RIGHT_TOP,
    RIGHT_BOTTOM,
    LEFT,
    RIGHT,
    BOTTOM,
    TOP
}
