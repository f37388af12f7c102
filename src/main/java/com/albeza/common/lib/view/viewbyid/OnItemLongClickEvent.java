package com.albeza.common.lib.view.viewbyid;

import androidx.annotation.IdRes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <pre>
 *     desc   :条目长按事件
 * </pre>
 */
@Retention(RetentionPolicy.RUNTIME)//在运行时可以获取
@Target(ElementType.METHOD)
public  @interface OnItemLongClickEvent {


    /**
     * 注解绑定的控件id
     *
     * @return the id of view
     */
    @IdRes
    int[] value() default -1;
}
