/*
 * Draws an on/off switch as a pill-shaped panel with a round knob. It animates between the resting
 * states OFF and ON and the pressed states OFF2 and ON2, in which the knob is stretched. A tap on
 * a resting switch moves it into the pressed state and tells the listener, which finishes the
 * change through toggleSwitch; the default listener does this at once. onSizeChanged precomputes
 * the geometry, and onDraw steps sAnim and bAnim down each frame, redrawing until both are 0.
 */
package cn.talrator.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 自定义开关
 */
public class SwitchView extends View{
    /**
     * Values follow the knob's position along the track (OFF=1, OFF2=2, ON2=3, ON=4), so state
     * minus lastState gives both direction and distance; calcBTranslate depends on these exact
     * numbers.
     */
    public static final int STATE_SWITCH_OFF = 1;
    public static final int STATE_SWITCH_OFF2 = 2;
    public static final int STATE_SWITCH_ON = 4;
    public static final int STATE_SWITCH_ON2 = 3;

    private int mWidth, mHeight;

    // 整个背景panel
    private float sLeft, sTop, sRight, sBottom; // panel矩形
    private float sWidth, sHeight; // panel的宽，高
    private float sCenterX, sCenterY; // panel的中心x，y
    /**
     * sAnim and bAnim run from 1 down to 0, falling by 0.1 per drawn frame. sAnim drives the panel
     * color change and bAnim the knob's move and stretch.
     */
    private float sAnim; // 状态切换过程比例

    // 悬浮按钮开关
    private float bLeft, bTop, bRight, bBottom; // 按钮矩形
    private float bWidth; // 按钮矩形直径
    private float bOffLeftX, bOnLeftX, bOff2LeftX, bOn2LeftX; // 按钮左侧X坐标
    private float bRadius, bOffset; // 按钮半径，浮层半径偏移、宽度
    private float bAnim; // 状态切换过程比例
    private float bStrokeWidth; // 悬浮层的stroke宽度
    private float sScale; // 背景缩放比例

    // 阴影
    private float shadowHeight; // 阴影的高度
    private RadialGradient shadowGradient; // 悬浮按钮阴影

    private final Paint paint = new Paint();
    private final Path sPath = new Path(); // panel形状
    private final Path bPath = new Path(); // 浮动按钮的形状
    private final RectF bRectF = new RectF(); // 浮动按钮的矩形

    private int state = STATE_SWITCH_OFF;
    private int lastState = STATE_SWITCH_OFF;
    private OnStateChangedListener listener;

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The default listener settles a tap immediately on the opposite resting state, with no
        // delay.
        listener = new OnStateChangedListener() {
            @Override
            public void toggleToOn() {
                toggleSwitch(STATE_SWITCH_ON);
            }

            @Override
            public void toggleToOff() {
                toggleSwitch(STATE_SWITCH_OFF);
            }
        };

        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public SwitchView(Context context) {
        this(context, null);
    }

    /**
     * Height is always 65% of the given width, whatever the height spec says; a width of 200 px
     * gives a height of 130 px.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(w, (int) (w * 0.65f));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        this.mWidth = w;
        this.mHeight = h;

        // panel的rect
        sLeft = sTop = 0;
        sRight = w;
        // The panel fills the top 91% of the height and the strip below it holds the knob's
        // shadow; for h=130 that gives sBottom=118.3 and shadowHeight=11.7.
        sBottom = h * 0.91f;
        sWidth = sRight - sLeft;
        sHeight = sBottom - sTop;
        sCenterX = (sRight + sLeft) / 2f;
        sCenterY = (sBottom + sTop) / 2f;
        shadowHeight = h - sBottom;// 阴影高度

        // 浮动按钮
        bLeft = bTop = 0;
        bRight = bBottom = sBottom;
        bWidth = bRight - bLeft;
        // Knob radius is 95% of the panel's half height and the remainder becomes the border:
        // sBottom=118.3 gives bRadius≈56.19, bOffset≈11.24 and bStrokeWidth≈5.92.
        bRadius = (sBottom - sTop) / 2f * 0.95f;
        bOffset = bRadius * 0.2f;
        bStrokeWidth = ((sBottom - sTop) / 2f - bRadius) * 2.0f;
        bOffLeftX = bLeft;
        // The on position puts the knob flush right (200-118.3=81.7). Pressed on moves it left by
        // bOffset so the stretched knob keeps its right edge, while pressed off keeps its left
        // edge.
        bOnLeftX = sRight - bWidth;// 最右侧
        bOn2LeftX = bOnLeftX - bOffset;
        bOff2LeftX = bOffLeftX;

        // Shrinks the white inner panel by one border width in height, about 0.95 in the example.
        sScale = 1.0f - bStrokeWidth / sHeight;

        // 大的圆角矩形
        sPath.reset();
        // Builds a left half-circle of diameter sBottom, then a right half-circle ending at
        // sRight; arcTo links them with straight top and bottom edges.
        RectF rect = new RectF(sLeft, sTop, sBottom, sBottom);
        sPath.arcTo(rect, 90f, 180f);

        rect.left = sRight - sBottom;
        rect.right = sRight;
        sPath.arcTo(rect, 270f, 180f);
        sPath.close();

        bRectF.left = bLeft;
        bRectF.right = bRight;
        bRectF.top = bTop + bStrokeWidth / 2f;
        bRectF.bottom = bBottom - bStrokeWidth / 2f;

        shadowGradient = new RadialGradient(bWidth / 2f,
                bWidth / 2f,
                bWidth / 2f,
                Color.BLACK,
                Color.TRANSPARENT,
                Shader.TileMode.CLAMP);
    }

    /**
     * 计算悬浮按钮的形状，右半圆随比例向右偏移
     *
     * @param q 按钮比例（0 <= q <= 1.0f）
     */
    private void calcBPath(float q) {
        // The left half-circle stays fixed and the right one shifts by q*bOffset, so q=1 widens
        // the knob by about 11.24 px in the 200 px example.
        bPath.reset();
        bRectF.left = bLeft + bStrokeWidth / 2f;
        bRectF.right = bRight - bStrokeWidth / 2f;
        bPath.arcTo(bRectF, 90f, 180f);
        //画第一个半圆
        bRectF.left = bLeft + q * bOffset + bStrokeWidth / 2f;
        bRectF.right = bRight + q * bOffset - bStrokeWidth / 2f;
        //画第二个半圆
        bPath.arcTo(bRectF, 270f, 180f);
        //半圆连接成一个“泪珠”效果的圆角矩形
        bPath.close();
    }

    /**
     * 计算按钮平移距离
     *
     * @param q 比例（0 <= q <= 1.0f）
     * @return 平移距离
     */
    private float calcBTranslate(float q) {
        // Each case moves from lastState's left X at q=1 to state's left X at q=0, minus bOffLeftX
        // because the path is built at bLeft. For off to on with bOnLeftX=81.7: q=1 gives 0, q=0.5
        // gives 40.85 and q=0 gives 81.7.
        int toggle = state - lastState;// 切换值
        switch (toggle) {
            case -3:
                // on->off
                return bOffLeftX + (bOnLeftX - bOffLeftX) * q - bOffLeftX;
            case -2:
                if (state == STATE_SWITCH_OFF) {
                    // on2->off
                    return bOffLeftX + (bOn2LeftX - bOffLeftX) * q - bOffLeftX;
                } else if (state == STATE_SWITCH_OFF2) {
                    // on->off2
                    return bOff2LeftX + (bOnLeftX - bOff2LeftX) * q - bOffLeftX;
                }
                return 0.0f;
            case -1:
                if (state == STATE_SWITCH_ON2) {
                    // on->on2
                    return bOn2LeftX + (bOnLeftX - bOn2LeftX) * q - bOffLeftX;
                } else if (state == STATE_SWITCH_OFF) {
                    // off2->off
                    return bOffLeftX + (bOff2LeftX - bOffLeftX) * q - bOffLeftX;
                }
                return 0.0f;
            case 1:
                if (state == STATE_SWITCH_OFF2) {
                    // off->off2
                    return bOff2LeftX - (bOff2LeftX - bOffLeftX) * q - bOffLeftX;
                } else if (state == STATE_SWITCH_ON) {
                    // on2->on
                    return bOnLeftX - (bOnLeftX - bOn2LeftX) * q - bOffLeftX;
                }
                return 0.0f;
            case 2:
                if (state == STATE_SWITCH_ON) {
                    // off2->on
                    return bOnLeftX - (bOnLeftX - bOff2LeftX) * q - bOffLeftX;
                }
                return 0.0f;
            case 3:
                // off->on
                return bOnLeftX - (bOnLeftX - bOffLeftX) * q - bOffLeftX;
            default:
                return 0.0f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        paint.setAntiAlias(true);
        // A pressed state keeps the color of the resting state it came from until toggleSwitch
        // settles it.
        boolean on = (state == STATE_SWITCH_ON || state == STATE_SWITCH_ON2);

        // panel
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(on ? 0xFF0DB8F6 : 0xFFE3E3E3);
        canvas.drawPath(sPath, paint);

        // 每帧递减背景缩放进度
        sAnim = sAnim - 0.1f > 0 ? sAnim - 0.1f : 0;
        // 每帧递减按钮切换进度
        bAnim = bAnim - 0.1f > 0 ? bAnim - 0.1f : 0;

        //================== 添加缩放效果 start ===================
        float sq = on ? sAnim : (1.0f - sAnim);
        float scale = sScale * sq;
        float translateX = (bOnLeftX + bRadius - sCenterX) * (on ? (1.0f - sAnim) : sAnim);
        canvas.save();
        canvas.scale(scale, scale, sCenterX + translateX, sCenterY);

        // draw panel
        paint.setColor(Color.WHITE);
        canvas.drawPath(sPath, paint);
        canvas.restore();
        //================= 添加缩放效果 end =====================

        // 浮动按钮平移
        canvas.save();
        canvas.translate(calcBTranslate(bAnim), shadowHeight);

        // shadow
        float q = (state == STATE_SWITCH_ON2 || state == STATE_SWITCH_OFF2) ? (1.0f - bAnim)
                : bAnim;
        // 设置左右移动，由动画进行改变
        calcBPath(q);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF333333);
        paint.setShader(shadowGradient);
        canvas.drawPath(bPath, paint);
        paint.setShader(null);

        // 浮动按钮
        canvas.translate(0, -shadowHeight);
        float wc = bWidth / 2f;// 半径
        canvas.scale(0.98f, 0.98f, wc, wc);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawPath(bPath, paint);
        paint.setStyle(Paint.Style.STROKE);
        // 边框
        paint.setStrokeWidth(bStrokeWidth * 0.5f);
        paint.setColor(on ? 0xFF0DB8F6 : 0xFFBFBFBF);

        canvas.drawPath(bPath, paint);
        canvas.restore();

        paint.reset();

        if (sAnim > 0.0f || bAnim > 0.0f) {
            // 滑动效果
            invalidate();
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taps count only in a resting state with at least one progress value at 0. Pressed states
        // wait for toggleSwitch, so a listener that never calls it leaves the switch unresponsive.
        if ((state == STATE_SWITCH_ON || state == STATE_SWITCH_OFF) && sAnim * bAnim == 0.0f) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    break;
                case MotionEvent.ACTION_UP:
                    lastState = state;
                    if (state == STATE_SWITCH_OFF) {
                        refreshState(STATE_SWITCH_OFF2);
                    } else if (state == STATE_SWITCH_ON) {
                        refreshState(STATE_SWITCH_ON2);
                    }
                    bAnim = 1.0f;
                    invalidate();
                    if (listener != null) {
                        if (state == STATE_SWITCH_OFF2) {
                            listener.toggleToOn();
                        } else if (state == STATE_SWITCH_ON2) {
                            listener.toggleToOff();
                        }
                    }
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Saving the old state as lastState gives calcBTranslate its starting point; postInvalidate
     * also works off the UI thread.
     */
    private void refreshState(int state) {
        this.lastState = this.state;
        this.state = state;
        postInvalidate();
    }

    public int getState() {
        return this.state;
    }

    /**
     * Changes the resting state without restarting either animation, so when both are 0 a changed
     * state is drawn in its new place at once.
     */
    public void setState(boolean on) {
        refreshState(on ? STATE_SWITCH_ON : STATE_SWITCH_OFF);
    }

    public void toggleSwitch(boolean on) {
        final int which = on ? STATE_SWITCH_ON : STATE_SWITCH_OFF;
        postDelayed(new Runnable() {
            @Override
            public void run() {
                toggleSwitch(which);
            }
        }, 200);
    }

    /**
     * Only ON or OFF are accepted. sAnim restarts only when lastState shows the side is changing,
     * while bAnim restarts every time. After a tap from off, lastState is OFF, so turning on
     * restarts both and the knob moves as off2 to on.
     */
    private synchronized void toggleSwitch(int which) {
        if (which == STATE_SWITCH_ON || which == STATE_SWITCH_OFF) {
            if ((which == STATE_SWITCH_ON && (lastState == STATE_SWITCH_OFF || lastState == STATE_SWITCH_OFF2))) {
                sAnim = 1.f;
            } else if ((which == STATE_SWITCH_OFF && (lastState == STATE_SWITCH_ON || lastState == STATE_SWITCH_ON2))) {
                sAnim = 1.f;
            }
            bAnim = 1.f;
            refreshState(which);
        }
    }

    /**
     * A replacement listener must call toggleSwitch or setState to end a tap, or the switch stays
     * pressed.
     */
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("empty listener");
        }
        this.listener = listener;
    }

    public interface OnStateChangedListener {
        void toggleToOn();

        void toggleToOff();
    }
}
