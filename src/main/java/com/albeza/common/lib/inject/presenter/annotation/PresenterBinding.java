/*
 * Runtime annotation placed on a page class; its presenter array names the presenter classes to
 * create for that page, read when the page is created.
 */
package com.albeza.common.lib.inject.presenter.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注在 Activity / Fragment 类上，声明页面要创建的 Presenter。
 * 页面创建时按声明顺序实例化，并绑定到页面（页面即 View）。
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface PresenterBinding {

    Class<?>[] presenter();
}
