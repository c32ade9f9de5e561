package com.alroren.platform.widget;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import androidx.databinding.ViewDataBinding;

/**
 * Footer item view holder that stretches to fill the remaining height of its parent.
 */
public class FooterViewHolder extends BaseViewHolder implements ViewTreeObserver.OnGlobalLayoutListener {

    private int _initialHeight;
    private boolean _checkHeight;

    public FooterViewHolder(ViewDataBinding binding) {
        super(binding, null);
        // Registered while the item view is attached. It runs on every layout pass of the tree.
        itemView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getViewTreeObserver().addOnGlobalLayoutListener(FooterViewHolder.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnGlobalLayoutListener(FooterViewHolder.this);
            }
        });
    }

    @Override
    public void bind(Object item) {
        // Only the first layout after each bind resizes the footer. The resize itself triggers
        // another layout pass.
        _checkHeight = true;
        super.bind(item);
    }

    @Override
    public void onGlobalLayout() {
        if (_checkHeight) {
            _checkHeight = false;

            // The natural height is captured only once, so repeated resizes do not compound.
            if (_initialHeight == 0) {
                _initialHeight = itemView.getHeight();
            }

            // Calculate actual offset
            int topOffset = itemView.getTop();
            ViewParent parent = itemView.getParent();
            int height = 0;
            if (parent instanceof View) {
                height = ((View) parent).getHeight();
                // Calculate remaining height below this footer item
                height = height - topOffset - _initialHeight;
                // Check if greater than zero
                if (height < 0) {
                    height = 0;
                }

                // Update the footer item height to extend to the end of the available view
                ViewGroup.LayoutParams itemLayoutParams = itemView.getLayoutParams();
                // For example, parent 1000, top 700 and initial 100 give 200 extra, so the height
                // becomes 300. A footer past the bottom stays at 100.
                itemLayoutParams.height = height + _initialHeight;
                itemView.setLayoutParams(itemLayoutParams);
            }

        }
    }

}
