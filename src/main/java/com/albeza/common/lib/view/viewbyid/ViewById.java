package com.albeza.common.lib.view.viewbyid;

import androidx.annotation.IdRes;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <pre>
 *     desc   : 实例化查找控件id
 * </pre>
 */
@Documented //文档生成时，该注解将被包含在javadoc中。
@Retention(RetentionPolicy.RUNTIME)//在运行时可以获取
@Target(ElementType.FIELD)
public @interface ViewById {

    /**
     * 注解绑定的控件id
     *
     * @return the id of view
     */
    @IdRes
    int value() default -1;

}
