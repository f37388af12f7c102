// Stand-in for SuperAdapter's org.byteam.superadapter.OnItemClickListener (byteam SuperAdapter, not served by any registry).
package org.byteam.superadapter;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View itemView, int viewType, int position);
}
