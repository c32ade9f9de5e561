/*
 * Adapts a checked-change callback into one shared Listener call that also carries a fixed source
 * id. This lets a single receiver tell many compound buttons apart by that id.
 */
package com.alroren.platform.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final Listener mListener;
    final int mSourceId;
    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
        // The button and new checked state are passed straight through, with the stored id
        // prepended.
        mListener._internalCallbackOnCheckedChanged(mSourceId, arg0, arg1);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
