/*
 * Builds the placeholder views shown when a list or screen has no data or fails to load.
 * setNoDataView puts a no-data layout into a SuperAdapter's footer. The three factory methods
 * build StatusLayoutManager instances over a given view and differ in the empty layout and
 * background color; all share layout_error for the error state. Layouts are inflated from the
 * application context with no parent.
 */
package com.albeza.albeza_v2.util;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.albeza.common.lib.SuperApplication;
import com.albeza.albeza_v2_ysb.R;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;
import org.byteam.superadapter.SuperAdapter;

public final class EmptyViewUtils {
    /**
     * Does nothing for a null adapter; otherwise a fresh no-data view is inflated on each call and
     * put in place of the current footer.
     */
    public static void setNoDataView(SuperAdapter dataAdapter) {
        if(dataAdapter == null){
            return;
        }
        View view = LayoutInflater.from(SuperApplication.getContext())
                .inflate(R.layout.layout_nodata, null);
        dataAdapter.removeFooterView();
        dataAdapter.addFooterView(view);
    }

    /**
     * Uses the stock empty and error layouts unchanged.
     */
    public static StatusLayoutManager createDefaultLoadService(@NonNull View context) {
        return new StatusLayoutManager.Builder(context)
                .setEmptyLayout(R.layout.layout_empty)
                .setErrorLayout(R.layout.layout_error)
                .setDefaultLayoutsBackgroundColor(-1)
                .build();
    }

    /**
     * Fills the custom empty layout's image and text before handing the view to the builder, and
     * uses white as the default layouts' background.
     */
    public static StatusLayoutManager createCustomEmptyService(@NonNull View context, Drawable drawableEmpty, String textEmpty) {
        View emptyView = LayoutInflater.from(SuperApplication.getContext()).inflate(R.layout.layout_custom_empty, null);
        ImageView ivEmpty = emptyView.findViewById(R.id.iv_empty);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);

        ivEmpty.setImageDrawable(drawableEmpty);
        tvEmpty.setText(textEmpty);

        return new StatusLayoutManager.Builder(context)
                .setEmptyLayout(emptyView)
                .setErrorLayout(R.layout.layout_error)
                .setDefaultLayoutsBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.white))
                .build();
    }

    /**
     * Reuses layout_empty, but as an inflated view so its tv_empty text can be set. It differs
     * from createDefaultLoadService in that text and in the unify_bg_gravy background.
     */
    public static StatusLayoutManager createEmptyService(@NonNull View context, String textEmpty) {
        View emptyView = LayoutInflater.from(SuperApplication.getContext()).inflate(R.layout.layout_empty, null);
        TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
        tvEmpty.setText(textEmpty);
        return new StatusLayoutManager.Builder(context)
                .setEmptyLayout(emptyView)
                .setErrorLayout(R.layout.layout_error)
                .setDefaultLayoutsBackgroundColor(SuperApplication.getContext().getResources().getColor(R.color.unify_bg_gravy))
                .build();
    }
}
