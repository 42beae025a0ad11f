/*
 * Lets one finger drag and two fingers pinch-zoom an ImageView by editing its image matrix. On the
 * first touch the current image matrix is copied and saved; each move rebuilds matrix from
 * savedMatrix plus a translation from startPoint or a scale about midPoint, so changes within one
 * gesture do not pile up. A short tap ends in performClick, and the matrix is applied to the view
 * after every event.
 */
package com.zenrenix.mlcass.album;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class MultiPointTouchListener implements View.OnTouchListener {

    /**
     * matrix is the one applied to the view; savedMatrix is the snapshot every move starts from.
     */
    Matrix matrix = new Matrix();
    Matrix savedMatrix = new Matrix();
    
    // 手指模式說明
    // NONE：無手指
    // DRAG：1指頭表示拖移
    // ZOOM：2指頭表示放大縮小
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM = 2;
    /**
     * Holds one of the MODE values; moves change the image only in DRAG or ZOOM.
     */
    int mode = 0;
    
    // 1指頭拖移：按下畫面的座標點
    PointF startPoint = new PointF();
    // 2指頭放大縮小時：中間座標點記錄
    PointF midPoint = new PointF();
    // 2指頭放大縮小時：2指頭開起的距離
    float oldDist = 1f;




    private void logEvent(MotionEvent event) {
        // e1. 動作名稱
        String[] actionNames = new String[]{ "DOWN", "UP", "MOVE", "CANCEL", "OUTSIDE",
                "POINTER_DOWN", "POINTER_UP", "7?", "8?", "9?" };

        int maskedAction = event.getAction() & MotionEvent.ACTION_MASK;
        String actionName = actionNames[maskedAction];

        // e2. 讀取所有觸控點位置
        for (int i = 0; i < event.getPointerCount(); i++) {
            int id = event.getPointerId(i);
            float x = event.getX(i);
            float y = event.getY(i);

            int cnt = event.getPointerCount();
        }
    }

    
    // 計算中心點
    private void computeMidPoint (PointF midPoint, MotionEvent event) {
        // Midpoint of the first two pointers, e.g. (100,200) and (300,400) give (200,300); needs
        // at least two pointers.
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        midPoint.set(x / 2, y / 2);

    }
    
    // 計算兩指之距離
    private float spacing(MotionEvent event) {
        // Distance of the first two pointers, e.g. (0,0) and (30,40) give 50.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float)Math.sqrt(x * x + y * y);

    }
    
    

    // 接收螢幕觸控事件回呼方法
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        ImageView view = (ImageView) v;
        logEvent(event);

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            // Starting from the view's current image matrix lets a new gesture continue from the
            // last drag or zoom.
            case MotionEvent.ACTION_DOWN:	// 壓下
                // matrix：產生最初矩陣
                matrix.set(view.getImageMatrix());
                // savedMatrix：另存矩陣
                savedMatrix.set(matrix);
                // startPoint：記錄按壓座標點
                startPoint.set(event.getX(), event.getY());

                // mode：只有拖拉動作
                mode = MODE_DRAG;
                break;
            case MotionEvent.ACTION_UP:		// (最後一指)彈起
                // A single finger lifted within 10 px of where it went down is a tap, which goes
                // to the view's click listener.
                if (mode == MODE_DRAG && Math.abs(event.getX() - startPoint.x) <= 10f && Math.abs(event.getY() - startPoint.y) <= 10f)
                    v.performClick();
            // ACTION_UP falls through to here, so either lift ends the mode; lifting one of two
            // fingers stops zooming without going back to dragging.
            case MotionEvent.ACTION_POINTER_UP:	// (非最後一指)彈起
                mode = MODE_NONE;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:    // 第2指頭壓下去

                // oldDist：2指頭的距離
                oldDist = spacing(event);
                // Fingers 10 px or less apart are ignored, keeping a tiny oldDist out of the later
                // division; mode then keeps its current value.
                if (oldDist > 10f) {
                    // savedMatrix：另存矩陣
                    savedMatrix.set(matrix);
                    // midPoint：取得中心點
                    computeMidPoint(midPoint, event);
                    // mode：手指模式為放大縮小 (zoom)
                    mode = MODE_ZOOM;
                }
                break;

            case MotionEvent.ACTION_MOVE:	// 拖移中
                if (mode == MODE_DRAG) {
                    // The offset is measured from the first touch, e.g. down at (100,100) and a
                    // move to (130,90) shift the saved image by (30,-10).
                    matrix.set(savedMatrix);
                    matrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);

                } else if (mode == MODE_ZOOM) {

                    float newDist = spacing(event);
                    if (newDist > 10f) {
                        matrix.set(savedMatrix);
                        // Scale is relative to the spacing when the second finger went down, e.g.
                        // 100 px growing to 150 px gives 1.5 about the midpoint.
                        float scale = newDist / oldDist;
                        matrix.postScale(scale, scale, midPoint.x, midPoint.y);
                    }
                }
                break;
        }

        // 套用矩陣至圖片
        view.setImageMatrix(matrix);

        // Every event is consumed, so the rest of the gesture keeps being delivered here and a tap
        // reaches the click listener only through performClick above.
        return true;
    }
}
