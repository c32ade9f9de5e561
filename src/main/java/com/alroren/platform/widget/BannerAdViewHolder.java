package com.alroren.platform.widget;

import android.view.ViewGroup;

import com.alroren.platform.databinding.ItemShowsAdBinding;
import com.alroren.platform.model.AdSection;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

/**
 * Home row showing an Ad Manager banner for an AdSection (its ad unit, size and tag). The banner
 * view goes under the row's fake overlay. Ad rows stay where the feed puts them: they are locked.
 */
public class BannerAdViewHolder extends UnselectableBindingViewHolder {

    private PublisherAdView mAdView;
    private String mAdUnitId;

    public BannerAdViewHolder(ItemShowsAdBinding binding) {
        super(binding);
    }

    /**
     * Loads the section's banner. Rebinding to the same ad unit keeps the loaded banner.
     */
    public void bind(AdSection adSection) {
        if (adSection == null || adSection.getAdUnitId() == null || adSection.getAdUnitId().equals(mAdUnitId)) {
            return;
        }
        ViewGroup root = (ViewGroup) getBinding().getRoot();
        destroy();
        mAdUnitId = adSection.getAdUnitId();
        mAdView = new PublisherAdView(root.getContext());
        mAdView.setAdSizes(parseAdSize(adSection.getAdSize()));
        mAdView.setAdUnitId(mAdUnitId);
        root.addView(mAdView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();
        if (adSection.getAdTag() != null && !adSection.getAdTag().isEmpty()) {
            builder.addKeyword(adSection.getAdTag());
        }
        mAdView.loadAd(builder.build());
    }

    /**
     * Takes the banner off the row and destroys it; a later bind loads the section's banner anew.
     */
    public void destroy() {
        if (mAdView != null) {
            ((ViewGroup) getBinding().getRoot()).removeView(mAdView);
            mAdView.destroy();
            mAdView = null;
        }
        mAdUnitId = null;
    }

    public void resume() {
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    public void pause() {
        if (mAdView != null) {
            mAdView.pause();
        }
    }

    @Override
    public boolean isLocked() {
        return true;
    }

    /**
     * "WIDTHxHEIGHT" in dp (for example "320x50" or "300x250"); anything else gives the standard
     * 320x50 banner.
     */
    static AdSize parseAdSize(String adSize) {
        if (adSize == null) {
            return AdSize.BANNER;
        }
        String size = adSize.trim().toLowerCase();
        int x = size.indexOf('x');
        if (x > 0) {
            try {
                return new AdSize(Integer.parseInt(size.substring(0, x).trim()),
                        Integer.parseInt(size.substring(x + 1).trim()));
            } catch (NumberFormatException ignored) {
                // not a WIDTHxHEIGHT size
            }
        }
        return AdSize.BANNER;
    }
}
