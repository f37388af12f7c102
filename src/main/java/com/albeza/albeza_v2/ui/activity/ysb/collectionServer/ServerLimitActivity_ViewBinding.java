/*
 * Connects the activity's listView field to the R.id.listView view and releases it again. The
 * one-argument constructor searches the activity window's decor view, the two-argument one any
 * given root; unbind nulls both the field and the held activity, so calling unbind twice throws
 * IllegalStateException.
 */
package com.albeza.albeza_v2.ui.activity.ysb.collectionServer;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.albeza.albeza_v2_ysb.R;

public class ServerLimitActivity_ViewBinding implements Unbinder {
    private ServerLimitActivity target;

    @UiThread
    public ServerLimitActivity_ViewBinding(ServerLimitActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ServerLimitActivity_ViewBinding(ServerLimitActivity target, View source) {
        this.target = target;

        // Throws if no ListView with this id exists under source, naming the field in the message.
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServerLimitActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
    }
}
