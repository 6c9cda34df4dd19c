package com.quaderex.fastcall.generated.callback;

/**
 * Click listener made by a binding for one bound click expression. It hands the click back to the
 * binding with the source id the binding gave it.
 */
public final class ClickCallback implements android.view.View.OnClickListener {
    final ClickCallbackListener mListener;
    final int mSourceId;
    public ClickCallback(ClickCallbackListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // One listener can serve several views; mSourceId tells the binding which bound expression
        // fired.
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    public interface ClickCallbackListener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
