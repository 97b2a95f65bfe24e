/*
 * Adapts View.OnClickListener to Listener, sending a fixed source id with every click so one
 * binding can serve several views through a single method.
 */
package com.cyrifen.map.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener mListener, int mSourceId) {
        this.mListener = mListener;
        this.mSourceId = mSourceId;
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }

    @Override
    public void onClick(View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }
}
