package com.albeza.albeza_v2.util;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.albeza.common.lib.SuperApplication;
import com.albeza.albeza_v2_ysb.R;

import j.a.a.a.f_2;
import m.a.a.q_2;

/**
 * Each call inflates its own view, so no view is shared between returned objects.
 */
public final class EmptyViewUtils {
    public static void setNoDataView(q_2 dataAdapter) {
        // A null adapter is ignored.
        if(dataAdapter == null){
            return;
        }
        // Inflated with a null parent, so the layout root's layout_* attributes are not applied.
        View view = LayoutInflater.from(SuperApplication.b())
                .inflate(R.layout.layout_nodata, null);
        dataAdapter.s();
        dataAdapter.c(view);
    }

    public static f_2 createDefaultLoadService(@NonNull View context) {
        return new f_2.d_2(context)
                .P(R.layout.layout_empty)
                .S(R.layout.layout_error)
                .L(-1)
                .w();
    }

    public static f_2 createCustomEmptyService(@NonNull View context, Drawable drawableEmpty, String textEmpty) {
        View emptyView = LayoutInflater.from(SuperApplication.b()).inflate(R.layout.layout_custom_empty, null);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);

        ivEmpty.setImageDrawable(drawableEmpty);
        // A null textEmpty shows an empty label.
        tvEmpty.setText(textEmpty);

        return new f_2.d_2(context)
                .Q(emptyView)
                .S(R.layout.layout_error)
                .L(SuperApplication.b().getResources().getColor(R.color.white))
                .w();
    }

    public static f_2 createEmptyService(@NonNull View context, String textEmpty) {
        View emptyView = LayoutInflater.from(SuperApplication.b()).inflate(R.layout.layout_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText(textEmpty);
        return new f_2.d_2(context)
                .Q(emptyView)
                .S(R.layout.layout_error)
                .L(SuperApplication.b().getResources().getColor(R.color.unify_bg_gravy))
                .w();
    }
}
