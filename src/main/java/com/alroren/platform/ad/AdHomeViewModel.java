package com.alroren.platform.ad;

import com.alroren.platform.model.AdSection;
import com.alroren.platform.widget.BaseViewModel;

import javax.inject.Inject;

/**
 * Holds the ad section of one home row; widget/BannerAdViewHolder shows its banner.
 */
public class AdHomeViewModel extends BaseViewModel<AdHomeViewModel> {
    private AdSection mAdSection;

    @Inject
    public AdHomeViewModel() {
        super();
        mModel = this;
    }

    @Override
    public void resume() {
    }

    public AdSection getAdSection() {
        return mAdSection;
    }

    public void setAdSection(AdSection adSection) {
        mAdSection = adSection;
    }
}
