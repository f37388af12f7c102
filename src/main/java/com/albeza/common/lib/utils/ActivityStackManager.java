/*
 * Keeps a process-wide list of live Activities in creation order, with the most recent on top.
 * BaseMvpActivity adds itself in onCreate and removes itself in onDestroy. The bulk finish methods
 * loop over a copy, because finish removes entries from the stack during the loop.
 */
package com.albeza.common.lib.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Activity 栈管理：页面创建时入栈、销毁时出栈，用于批量关闭页面和退出应用
 */
public class ActivityStackManager {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile ActivityStackManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        if (instance == null) {
            synchronized (ActivityStackManager.class) {
                if (instance == null) {
                    instance = new ActivityStackManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the live stack itself, so changes made by callers affect this manager.
     */
    public Stack<Activity> getStack() {
        return activityStack;
    }

    public void add(Activity activity) {
        // Duplicates are ignored, so add never inserts the same page twice.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public void remove(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    /**
     * 关闭栈中所有该类的页面
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            // The class must match exactly; subclasses of cls are not finished.
            if (activity.getClass().equals(cls)) {
                finish(activity);
            }
        }
    }

    /**
     * 关闭栈中所有属于这些类的页面
     */
    public void finishActivities(Class<?>[] classes) {
        if (classes == null) {
            return;
        }
        for (Class<?> cls : classes) {
            finishActivity(cls);
        }
    }

    /**
     * 关闭除该类以外的所有页面
     */
    public void finishAllExcept(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (!activity.getClass().equals(cls)) {
                finish(activity);
            }
        }
    }

    /**
     * 回到栈中最近的该类页面，关闭它上面的所有页面；栈中没有该类页面时不做任何事
     */
    public void backTo(Class<?> cls) {
        int index = -1;
        // Scans from the top, so the most recent match wins. Example: for a stack of A, B, C, B,
        // D, backTo(B) finds index 3 and finishes only D.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            if (activityStack.get(i).getClass().equals(cls)) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return;
        }
        List<Activity> above = new ArrayList<>(activityStack.subList(index + 1, activityStack.size()));
        for (Activity activity : above) {
            finish(activity);
        }
    }

    public void finishAll() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            finish(activity);
        }
        activityStack.clear();
    }

    /**
     * 退出应用：关闭所有页面
     */
    public void exitApp(Context context) {
        finishAll();
        // Finishes the given Activity too, in case it was not on the stack.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            ((Activity) context).finish();
        }
    }

    private void finish(Activity activity) {
        // Removed before finish, so the later onDestroy call to remove finds nothing to do.
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
