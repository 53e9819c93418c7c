/*
 * Stops an AppBarLayout's fling as soon as a finger touches down. On ACTION_DOWN the behavior
 * reads the private mScroller field from two classes above its own runtime class through
 * reflection. If that field holds an OverScroller, its animation is aborted before the superclass
 * handles interception as usual.
 */
package com.yang.ulife.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {
    private static final String TAG = "AppBarLayoutBehavior";

    public FixAppBarLayoutBehavior() {
        super();
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        // 按下时停止正在进行的惯性滚动
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The lookup uses this exact field name in the grandparent class. If that class or
            // field differs, the helper returns null and no abort happens.
            Object mScroller = getSuperSuperField(this, "mScroller");
            if (mScroller != null && mScroller instanceof OverScroller) {
                ((OverScroller) mScroller).abortAnimation();
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    /**
     * 反射读取 target 所属类向上两级父类中声明的字段，失败时返回 null
     */
    private Object getSuperSuperField(Object target, String fieldName) {
        Class superClass = null;
        Field f = null;
        Object result = null;
        try {
            // getDeclaredField looks only at fields declared in that one class, not inherited
            // ones. A missing superclass level throws a NullPointerException, which the catch
            // below also handles.
            superClass = target.getClass().getSuperclass().getSuperclass();
            f = superClass.getDeclaredField(fieldName);
            f.setAccessible(true);
            result = f.get(target);//反射获取属性
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
