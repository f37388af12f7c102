/*
 * Keeps one static stack of activities so any code can finish a single activity, all activities of
 * a class, the whole stack, or the activities above a given one, and can end the process. Callers
 * push each activity as it appears. finishActivity, finishActivityByClass, finishTop and finishAll
 * take entries off the stack as they finish them, while finishAbove only calls finish. getInstance
 * hands out a lazily created object, but every member is static and shares the same stack.
 */
package com.albeza.albeza_v2.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class ActivityStack {
    private static Stack<Activity> activityStack = new Stack<Activity>();
    private static ActivityStack instance;

    @SuppressLint("MissingPermission")
    public static void exitApp(Context context) {
        try {
            // Finishing and clearing the stack comes first, then background processes are killed
            // and System.exit(0) ends the process; any exception is printed and swallowed, so the
            // app can stay alive.
            finishAll();
            ActivityManager mAM = (ActivityManager) context
                    .getSystemService(Context.ACTIVITY_SERVICE);
            mAM.killBackgroundProcesses(context.getPackageName());
            System.exit(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void push(Activity activity) {
        activityStack.push(activity);
    }

    public static Activity top() {
        // lastElement throws NoSuchElementException when nothing has been pushed.
        return activityStack.lastElement();
    }

    public static void finishActivity(Activity activity) {
        if (activity != null) {
            // The entry is removed before finishing, and finish is skipped for an activity already
            // finishing, so a repeated call for the same activity does no harm.
            activityStack.remove(activity);
            if (!activity.isFinishing()){
                activity.finish();
            }
        }
    }

    public static void finishActivityByClass(Class<?> cls) {
        // Iterate over a copy, finishActivity removes from the stack
        for (Activity activity : new ArrayList<Activity>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public static void finishAll() {
        // The loop reads the stack without changing it; clear runs only after every entry has been
        // told to finish.
        for (Activity activity : activityStack) {
            if (activity != null) {
                activity.finish();
            }
        }
        activityStack.clear();
    }
    public static void finishTop() {
        // pop throws EmptyStackException on an empty stack.
        Activity activity = activityStack.pop();
        activity.finish();
    }
    // Finishes the activities above the nearest one whose class actCls is assignable to;
    // the topmost one only when isIncludeSelf is set
    public static boolean finishAbove(Class<? extends Activity> actCls, boolean isIncludeSelf) {
        List<Activity> activitylist = new ArrayList<Activity>();
        int need_end_index = activityStack.size() - 1;
        // Walks from the top down. For example, with stack [A, B, C] and actCls A: C is collected
        // only if isIncludeSelf, B is collected, then A matches and the collected ones are
        // finished. With no match nothing is finished and false is returned.
        for (int i = need_end_index; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            Class activityCls = activity.getClass();
            if (activityCls.isAssignableFrom(actCls)) {
                for (Activity childact : activitylist) {
                    childact.finish();
                }
                return true;
            } else {
                if (i == need_end_index && isIncludeSelf) {
                    activitylist.add(activity);
                } else if (i != need_end_index) {
                    activitylist.add(activity);
                }
            }
        }
        return false;
    }
    public static ActivityStack getInstance() {

        // Created on first call; later calls return the same object.
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

}
