/*
 * Builds a page's presenters by reflection and injects them into its fields. create walks the host
 * class and its superclasses twice. The first walk instantiates each presenter class listed in
 * PresenterBinding annotations. The second fills each InjectPresenter field with a matching
 * presenter from that list, creating one when none matches. One list holds them all, and
 * MvpDelegate reads it through getPresenters.
 */
package com.albeza.common.lib.core.mvp.presenter;

import com.albeza.common.lib.inject.presenter.annotation.InjectPresenter;
import com.albeza.common.lib.inject.presenter.annotation.PresenterBinding;
import com.albeza.common.lib.mvp.base.presenter.BasePresenter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 按页面类上的 {@link PresenterBinding} 创建 Presenter，
 * 并赋给页面中标注了 {@link InjectPresenter} 的字段。
 */
public class PresenterProviders {

    private final List<BasePresenter> presenters = new ArrayList<>();

    private PresenterProviders() {
    }

    public static PresenterProviders create(Object host) {
        PresenterProviders providers = new PresenterProviders();
        // Presenters must exist before fields are injected, so a field whose type is listed in the
        // binding gets that same instance rather than a second copy.
        providers.createPresenters(host);
        providers.injectFields(host);
        return providers;
    }

    private void createPresenters(Object host) {
        // 子类在前：先找到的 @PresenterBinding 为准
        for (Class<?> cls = host.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            PresenterBinding binding = cls.getAnnotation(PresenterBinding.class);
            if (binding == null) {
                continue;
            }
            for (Class<?> presenterClass : binding.presenter()) {
                // find matches by isInstance, so a class is skipped when an instance of it or of a
                // subclass is already present. Listing the same class twice, or in both a subclass
                // and a superclass, yields one presenter.
                if (find(presenterClass) == null) {
                    presenters.add(newInstance(presenterClass));
                }
            }
        }
    }

    private void injectFields(Object host) {
        for (Class<?> cls = host.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                if (field.getAnnotation(InjectPresenter.class) == null) {
                    continue;
                }
                // A field typed as a shared base class or interface gets the first presenter
                // assignable to it.
                BasePresenter presenter = find(field.getType());
                if (presenter == null) {
                    // 字段类型没写在 @PresenterBinding 里时也创建一个
                    presenter = newInstance(field.getType());
                    // Added at the end, so the get(index) positions of binding-listed presenters
                    // do not move.
                    presenters.add(presenter);
                }
                try {
                    field.setAccessible(true);
                    field.set(host, presenter);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("注入 Presenter 失败: " + field, e);
                }
            }
        }
    }

    private BasePresenter find(Class<?> type) {
        for (BasePresenter presenter : presenters) {
            if (type.isInstance(presenter)) {
                return presenter;
            }
        }
        return null;
    }

    private static BasePresenter newInstance(Class<?> presenterClass) {
        if (!BasePresenter.class.isAssignableFrom(presenterClass)) {
            throw new IllegalArgumentException(presenterClass.getName() + " 不是 BasePresenter");
        }
        try {
            // Needs a no-argument constructor that can be called from here. A missing one, an
            // access failure or a constructor that throws all surface as IllegalStateException.
            return (BasePresenter) presenterClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("创建 Presenter 失败: " + presenterClass.getName(), e);
        }
    }

    /**
     * 第 index 个 Presenter（按 @PresenterBinding 的声明顺序）
     */
    @SuppressWarnings("unchecked")
    public <P extends BasePresenter> P get(int index) {
        // The order is subclass bindings first, then superclass bindings, each in declaration
        // order, followed by presenters created for fields. An out-of-range index throws
        // IndexOutOfBoundsException, and the wrong P fails with ClassCastException at the caller.
        return (P) presenters.get(index);
    }

    public List<BasePresenter> getPresenters() {
        // Read-only view backed by the live list.
        return Collections.unmodifiableList(presenters);
    }
}
