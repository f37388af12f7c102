/*
 * Reflection-based binding for an Activity. inject first assigns annotated fields from
 * findViewById, then scans the activity's methods and attaches click, long-click, item-click and
 * item-long-click listeners that call them. Only members declared by the activity's own class are
 * scanned, not inherited ones. The views must already exist, so inject belongs after the content
 * view is set. The single shared instance holds no state.
 */
package com.albeza.common.lib.view.viewbyid;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 注解注入：@ViewById 字段按 id 找到控件赋值；@OnClickEvent / @OnLongClickEvent 方法绑定为这些 id 控件的点击/长按，
 * @OnItemClickEvent / @OnItemLongClickEvent 方法绑定为列表条目的点击/长按。
 * 事件方法可以没有参数，或接收与监听器相同的参数。找不到的 id 跳过。
 */
public class InjectUtils {

    private static final InjectUtils INSTANCE = new InjectUtils();

    private InjectUtils() {
    }

    public static InjectUtils getInstance() {
        return INSTANCE;
    }

    public void inject(Activity activity) {
        injectViews(activity);
        injectEvents(activity);
    }

    private void injectViews(Activity activity) {
        for (Field field : activity.getClass().getDeclaredFields()) {
            ViewById viewById = field.getAnnotation(ViewById.class);
            // An id of -1 means no id, and the field is skipped.
            if (viewById == null || viewById.value() == -1) {
                continue;
            }
            View view = activity.findViewById(viewById.value());
            // A missing view leaves the field untouched instead of writing null into it.
            if (view == null) {
                continue;
            }
            try {
                field.setAccessible(true);
                field.set(activity, view);
            } catch (IllegalAccessException e) {
                // Access failures surface as an unchecked exception naming the field.
                throw new IllegalStateException("无法注入 " + field.getName(), e);
            }
        }
    }

    private void injectEvents(final Activity activity) {
        for (final Method method : activity.getClass().getDeclaredMethods()) {
            // Set on every declared method, annotated or not, so that private handlers can be
            // called later.
            method.setAccessible(true);
            OnClickEvent click = method.getAnnotation(OnClickEvent.class);
            if (click != null) {
                for (int id : click.value()) {
                    View view = activity.findViewById(id);
                    if (view != null) {
                        // Ids whose view is missing are skipped silently. A second binding for the
                        // same id replaces the first, and getDeclaredMethods returns methods in no
                        // fixed order.
                        view.setOnClickListener(v -> invoke(activity, method, v));
                    }
                }
            }
            OnLongClickEvent longClick = method.getAnnotation(OnLongClickEvent.class);
            if (longClick != null) {
                for (int id : longClick.value()) {
                    View view = activity.findViewById(id);
                    if (view != null) {
                        view.setOnLongClickListener(v -> asBoolean(invoke(activity, method, v)));
                    }
                }
            }
            OnItemClickEvent itemClick = method.getAnnotation(OnItemClickEvent.class);
            if (itemClick != null) {
                for (int id : itemClick.value()) {
                    View view = activity.findViewById(id);
                    // The instanceof check also skips ids whose view is not an AdapterView, such
                    // as a plain button.
                    if (view instanceof AdapterView) {
                        ((AdapterView<?>) view).setOnItemClickListener((parent, itemView, position, rowId) ->
                                invoke(activity, method, parent, itemView, position, rowId));
                    }
                }
            }
            OnItemLongClickEvent itemLongClick = method.getAnnotation(OnItemLongClickEvent.class);
            if (itemLongClick != null) {
                for (int id : itemLongClick.value()) {
                    View view = activity.findViewById(id);
                    if (view instanceof AdapterView) {
                        ((AdapterView<?>) view).setOnItemLongClickListener((parent, itemView, position, rowId) ->
                                asBoolean(invoke(activity, method, parent, itemView, position, rowId)));
                    }
                }
            }
        }
    }

    private static boolean asBoolean(Object result) {
        // A method returning a Boolean decides whether the long click is consumed; a void method
        // yields null, and null or any non-Boolean result counts as true.
        return !(result instanceof Boolean) || (Boolean) result;
    }

    private static Object invoke(Object target, Method method, Object... args) {
        try {
            // A method with no parameters is called without the listener's arguments. Otherwise
            // all of them are passed in listener order, for example (AdapterView, View, int, long)
            // for item clicks, so the method's parameters must match.
            if (method.getParameterTypes().length == 0) {
                return method.invoke(target);
            }
            return method.invoke(target, args);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Both failure kinds, including an exception thrown by the handler itself, become
            // IllegalStateException.
            throw new IllegalStateException("事件方法调用失败: " + method.getName(), e);
        }
    }
}
