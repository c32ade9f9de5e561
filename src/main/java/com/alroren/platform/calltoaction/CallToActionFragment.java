package com.alroren.platform.calltoaction;

import com.alroren.platform.model.CallToActionContent;

/**
 * Home call-to-action section. The section is shown as a row of the home list
 * (widget/HomeRecyclerViewAdapter); this class only names the interaction its items report.
 */
public final class CallToActionFragment {

    private CallToActionFragment() {
    }

    /**
     * Implemented by the host activity: a tapped call-to-action item and the position of its item
     * in the section.
     */
    public interface OnCallToActionInteractionListener {
        void onCallToActionInteraction(CallToActionContent content, int position);
    }
}
