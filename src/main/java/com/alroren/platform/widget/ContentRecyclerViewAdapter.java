/*
 * Shows a list of content items (news, podcast, stream, utilities or call-to-action) in a
 * RecyclerView for one home screen. Each constructor stores one interaction listener and leaves
 * the other four null, which decides both how clicks are routed and whether play buttons are
 * tinted. onCreateViewHolder picks a layout from the view type and the list size, and caches
 * computed pixel sizes and color filters in fields on first use. onBindViewHolder hands each item
 * to setUpItem, which fills the binding, loads images through Picasso and attaches a click
 * handler. setItems swaps in a copied list and refreshes every row.
 */
package com.alroren.platform.widget;

import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alroren.platform.R;
import com.alroren.platform.calltoaction.CallToActionFragment;
import com.alroren.platform.databinding.HorizontalContentRecyclerItemBinding;
import com.alroren.platform.databinding.ItemCallToActionBinding;
import com.alroren.platform.databinding.VerticalContentRecyclerItemBinding;
import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.model.BaseContentItem;
import com.alroren.platform.model.CallToActionContent;
import com.alroren.platform.model.NewsContent;
import com.alroren.platform.model.PodcastContent;
import com.alroren.platform.model.StreamContent;
import com.alroren.platform.model.UtilitiesContent;
import com.alroren.platform.news.NewsHomeFragment;
import com.alroren.platform.podcasthome.PodcastHomeFragment;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.stream.StreamHomeFragment;
import com.alroren.platform.utilities.UtilitiesHomeFragment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ContentRecyclerViewAdapter extends RecyclerView.Adapter<BindingViewholder> {

    /**
     * Starts empty and is replaced, never edited in place, by setItems; adapter positions and the
     * indexOf lookups in click handlers both refer to this list.
     */
    private List<BaseContentItem> mItems;

    /**
     * Set on each click to the clicked item's index found with indexOf at click time, so it is -1
     * if setItems has since replaced the list with one not containing that item.
     */
    private int mSelectedItemPosition = 0;

    /**
     * Built only for stream or podcast screens, on the first content holder; SRC_IN keeps each
     * tinted layer's shape but paints it in the configured button color.
     */
    private ColorFilter mButtonColorFilter;

    /**
     * Created together with mButtonColorFilter, so it is non-null exactly when that one is.
     */
    private ColorFilter mSecondaryColorFilter;

    /**
     * Null until the first content holder is created, then reused for every later holder and as
     * the Picasso resize target; a later change in display width does not update it.
     */
    private Integer mImageWidth;

    private Integer mImageHeight;

    /**
     * Cached like mImageWidth, but only computed when a call-to-action holder is created while the
     * list holds more than one item.
     */
    private Integer mCallToActionWidth;

    /**
     * At most one of these five listener fields is non-null; click handlers ignore items whose
     * type has no matching listener.
     */
    private final NewsHomeFragment.OnNewsHomeFragmentInteractionListener mNewsListener;

    private final StreamHomeFragment.OnStreamFragmentInteractionListener mStreamListener;

    private final PodcastHomeFragment.OnPodcastFragmentInteractionListener mPodcastListener;

    private final UtilitiesHomeFragment.OnUtilityInteractionListener mUtilitiesListener;

    private final CallToActionFragment.OnCallToActionInteractionListener mCallToActionListener;

    /**
     * May be null, in which case content images are not loaded at all.
     */
    private final Picasso mPicasso;

    private AppConfigRepository mAppConfigRepo;

    private AnalyticsManager mAnalyticsManager;

    /**
     * The five constructors differ only in which listener field they fill; the static type of the
     * listener argument picks the overload.
     */
    public ContentRecyclerViewAdapter(NewsHomeFragment.OnNewsHomeFragmentInteractionListener listener, Picasso picasso, AppConfigRepository appConfigRepository, AnalyticsManager analyticsManager){
        mItems = new ArrayList<>();
        mNewsListener = listener;
        mStreamListener = null;
        mPodcastListener = null;
        mUtilitiesListener = null;
        mCallToActionListener = null;
        mPicasso = picasso;
        mAppConfigRepo = appConfigRepository;
        mAnalyticsManager = analyticsManager;
    }

    public ContentRecyclerViewAdapter(PodcastHomeFragment.OnPodcastFragmentInteractionListener listener, Picasso picasso, AppConfigRepository appConfigRepository, AnalyticsManager analyticsManager){
        mItems = new ArrayList<>();
        mNewsListener = null;
        mStreamListener = null;
        mPodcastListener = listener;
        mUtilitiesListener = null;
        mCallToActionListener = null;
        mPicasso = picasso;
        mAppConfigRepo = appConfigRepository;
        mAnalyticsManager = analyticsManager;
    }

    public ContentRecyclerViewAdapter(StreamHomeFragment.OnStreamFragmentInteractionListener listener, Picasso picasso, AppConfigRepository appConfigRepository, AnalyticsManager analyticsManager){
        mItems = new ArrayList<>();
        mNewsListener = null;
        mStreamListener = listener;
        mPodcastListener = null;
        mUtilitiesListener = null;
        mCallToActionListener = null;
        mPicasso = picasso;
        mAppConfigRepo = appConfigRepository;
        mAnalyticsManager = analyticsManager;
    }

    public ContentRecyclerViewAdapter(UtilitiesHomeFragment.OnUtilityInteractionListener listener, Picasso picasso, AppConfigRepository appConfigRepository, AnalyticsManager analyticsManager){
        mItems = new ArrayList<>();
        mNewsListener = null;
        mStreamListener = null;
        mPodcastListener = null;
        mUtilitiesListener = listener;
        mCallToActionListener = null;
        mPicasso = picasso;
        mAppConfigRepo = appConfigRepository;
        mAnalyticsManager = analyticsManager;
    }

    public ContentRecyclerViewAdapter(CallToActionFragment.OnCallToActionInteractionListener listener, Picasso picasso, AppConfigRepository appConfigRepository, AnalyticsManager analyticsManager){
        mItems = new ArrayList<>();
        mNewsListener = null;
        mStreamListener = null;
        mPodcastListener = null;
        mUtilitiesListener = null;
        mCallToActionListener = listener;
        mPicasso = picasso;
        mAppConfigRepo = appConfigRepository;
        mAnalyticsManager = analyticsManager;
    }

    @Override
    public BindingViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 104: call to action item
        if (viewType == 104){
            // attachToRoot is false because RecyclerView attaches the view itself; passing parent
            // still lets the layout root's XML params be resolved.
            ItemCallToActionBinding binding = ItemCallToActionBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
            );
            // A lone call-to-action keeps its XML width; only in a longer list is it sized to a
            // fraction of the screen.
            if (mItems.size() > 1) {
                if (mCallToActionWidth == null) {
                    Resources res = parent.getContext().getResources();
                    TypedValue percentage = new TypedValue();
                    res.getValue(R.dimen.home_cta_percentage, percentage, true);
                    // Casting truncates, so adding 0.5 rounds to nearest: if the fraction were
                    // 0.85 and the screen 1081 px wide, 918.85 + 0.5 = 919.35 gives 919.
                    mCallToActionWidth = (int)((percentage.getFloat() * (float)res.getDisplayMetrics().widthPixels)+0.5);
                }
                ViewGroup.LayoutParams mainLayoutParams = binding.getRoot().getLayoutParams();
                mainLayoutParams.width = mCallToActionWidth;
                binding.getRoot().setLayoutParams(mainLayoutParams);
            }
            binding.title.setTextColor(mAppConfigRepo.getMainTextColorInt());
            return new BindingViewholder(binding);
        } else {
            // Checked on every non-CTA create but built once, because the null test fails after
            // the first time.
            if ((mStreamListener != null || mPodcastListener != null) &&
                    mButtonColorFilter == null) {
                mButtonColorFilter = new PorterDuffColorFilter(mAppConfigRepo.getButtonColorInt(), PorterDuff.Mode.SRC_IN);
                mSecondaryColorFilter = new PorterDuffColorFilter(mAppConfigRepo.getPlayerSecondaryColorInt(), PorterDuff.Mode.SRC_IN);
            }

            if (mImageWidth == null){
                Resources res = parent.getContext().getResources();
                TypedValue percentage = new TypedValue();
                res.getValue(R.dimen.home_image_divisor, percentage, true);
                // Screen width divided by the divisor and rounded: if the divisor were 2.6 on a
                // 1080 px screen, 415.38 + 0.5 gives 415.
                mImageWidth = (int)((res.getDisplayMetrics().widthPixels / percentage.getFloat() )+0.5);
                res.getValue(R.dimen.home_image_ratio, percentage, true);
                // The same TypedValue is reused for the ratio; continuing the example, a ratio of
                // 0.5625 gives 415 × 0.5625 = 233.44, rounded to 233.
                mImageHeight = (int)(((float)mImageWidth * percentage.getFloat())+0.5);
            }

            // Reads the current list size rather than viewType; this matches getItemViewType,
            // which returns -2 for a lone content item, so the horizontal layout is used only
            // then.
            if (mItems.size() == 1) {
                HorizontalContentRecyclerItemBinding binding = HorizontalContentRecyclerItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                );

                if (mStreamListener != null) {
                    // The play button drawable must be a LayerDrawable with at least three layers;
                    // layers 1 and 2 are tinted and layer 0 keeps its own colors.
                    LayerDrawable ld = (LayerDrawable) binding.playBtnStream.getDrawable();
                    Drawable bg = ld.getDrawable(1);
                    bg.setColorFilter(mSecondaryColorFilter);
                    Drawable strokeCircle = ld.getDrawable(2);
                    strokeCircle.setColorFilter(mButtonColorFilter);
                    // Stream rows show only the stream button; podcast rows below show only the
                    // regular play button and also hide the title; other screens hide both
                    // buttons.
                    binding.playBtn.setVisibility(View.GONE);
                } else if (mPodcastListener != null){
                    LayerDrawable ld = (LayerDrawable) binding.playBtn.getDrawable();
                    Drawable bg = ld.getDrawable(1);
                    bg.setColorFilter(mSecondaryColorFilter);
                    Drawable strokeCircle = ld.getDrawable(2);
                    strokeCircle.setColorFilter(mButtonColorFilter);
                    binding.playBtnStream.setVisibility(View.GONE);
                    binding.title.setVisibility(View.GONE);
                } else {
                    binding.playBtnStream.setVisibility(View.GONE);
                    binding.playBtn.setVisibility(View.GONE);
                    Typeface font = ResourcesCompat.getFont(binding.title.getContext(), R.font.open_sans);
                    binding.title.setTypeface(font);
                }

                binding.title.setTextColor(mAppConfigRepo.getMainTextColorInt());
                binding.excerpt.setTextColor(mAppConfigRepo.getMainTextColorInt());

                // The image view gets the same cached size that setUpPicasso resizes to, so the
                // loaded bitmap fits without further scaling.
                ViewGroup.LayoutParams params = binding.image.getLayoutParams();
                params.width = mImageWidth;
                params.height = mImageHeight;
                binding.image.setLayoutParams(params);


                return new BindingViewholder(binding);
            } else {
                VerticalContentRecyclerItemBinding binding = VerticalContentRecyclerItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                );
                // Both stream and podcast tint the same playBtn here; setUpItem later hides it for
                // news and utilities items.
                if (mStreamListener != null || mPodcastListener != null){
                    LayerDrawable ld = (LayerDrawable) binding.playBtn.getDrawable();
                    Drawable bg = ld.getDrawable(1);
                    bg.setColorFilter(mSecondaryColorFilter);
                    Drawable strokeCircle = ld.getDrawable(2);
                    strokeCircle.setColorFilter(mButtonColorFilter);
                }

                binding.excerpt.setTextColor(mAppConfigRepo.getMainTextColorInt());

                // The container, not the image itself, is sized in this layout.
                ViewGroup.LayoutParams params = binding.containerImage.getLayoutParams();
                params.width = mImageWidth;
                params.height = mImageHeight;
                binding.containerImage.setLayoutParams(params);

                //might as well make sure the excerpt flows over nicely
                ViewGroup.LayoutParams excerptParams = binding.excerpt.getLayoutParams();
                // Making the excerpt as wide as the image keeps the text wrapping within the image
                // column instead of stretching the row.
                excerptParams.width = mImageWidth;
                binding.excerpt.setLayoutParams(excerptParams);

                return new BindingViewholder(binding);
            }
        }
    }

    @Override
    public void onBindViewHolder(BindingViewholder holder, int pos) {
        // pos is the adapter position RecyclerView is binding; the item is looked up in the
        // current mItems.
        BaseContentItem item = mItems.get(pos);
        ViewDataBinding binding = holder.getBinding();

        setUpItem(item, binding);

        //call exec to finish binding up
        binding.executePendingBindings();
    }

    /**
     * Loads the item's large picture scaled to the cached size; onlyScaleDown leaves smaller
     * images unenlarged and centerCrop fills the view. mImageWidth is always set by then, because
     * this is only called for content holders, whose creation fills it.
     */
    private void setUpPicasso(BaseContentItem item, ImageView imageView){
        if (mPicasso != null) {
            if (item.getPicture() != null) {
                mPicasso.load(item.getPicture().getLarge().getUrl())
                        .placeholder(R.drawable.progress_animation)
                        .resize(mImageWidth, mImageHeight)
                        .onlyScaleDown()
                        .centerCrop()
                        .into(imageView);
            } else {
                // Cancelling a pending load and clearing the image stops a recycled view from
                // showing the previous item's picture.
                mPicasso.cancelRequest(imageView);
                imageView.setImageDrawable(null);
            }
        }
    }

    /**
     * Replaces the container's click handler on each bind so a recycled view acts for its new
     * item; the handler for a type does nothing when that type's listener is null.
     */
    private void setClickListener(final BaseContentItem item, View container){
        if (item instanceof NewsContent) {
            container.setOnClickListener((clicked) -> {
                if (null != mNewsListener) {
                    // indexOf compares with equals, so with duplicate items the first matching
                    // index is reported.
                    mSelectedItemPosition = mItems.indexOf(item);
                    mNewsListener.onNewsHomeFragmentInteraction((NewsContent) item, mSelectedItemPosition);
                    // The analytics event is sent only after the listener has handled the click.
                    mAnalyticsManager.sendEvent("Content Clicked", item.getContentType(), item.getId());
                }
            });
        } else if (item instanceof PodcastContent) {
            container.setOnClickListener((clicked) -> {
                if (null != mPodcastListener) {
                    mSelectedItemPosition = mItems.indexOf(item);
                    mPodcastListener.onPodcastHomeFragmentInteraction((PodcastContent) item, mSelectedItemPosition);
                    mAnalyticsManager.sendEvent("Content Clicked", item.getContentType(), item.getId());
                }
            });
        } else if (item instanceof StreamContent) {
            container.setOnClickListener((clicked) -> {
                if (null != mStreamListener) {
                    mSelectedItemPosition = mItems.indexOf(item);
                    mStreamListener.onStreamHomeFragmentInteraction((StreamContent) item, false, mSelectedItemPosition);
                    mAnalyticsManager.sendEvent("Content Clicked", item.getContentType(), item.getId());
                }
            });
        } else if (item instanceof UtilitiesContent) {
            container.setOnClickListener((clicked) -> {
                if (null != mUtilitiesListener) {
                    mSelectedItemPosition = mItems.indexOf(item);
                    mUtilitiesListener.onUtilityInteraction((UtilitiesContent) item, mSelectedItemPosition);
                    mAnalyticsManager.sendEvent("Content Clicked", item.getContentType(), item.getId());
                }
            });
        } else if (item instanceof CallToActionContent) {
            container.setOnClickListener((clicked) -> {
                if (null != mCallToActionListener) {
                    mSelectedItemPosition = mItems.indexOf(item);
                    mCallToActionListener.onCallToActionInteraction((CallToActionContent) item, mSelectedItemPosition);
                    mAnalyticsManager.sendEvent("Content Clicked", item.getContentType(), item.getId());
                }
            });
        }
    }

    /**
     * Dispatches on the binding's class; a call-to-action binding is filled only if the item is
     * also call-to-action content, otherwise the view is left as it was.
     */
    private void setUpItem(BaseContentItem item, ViewDataBinding binding){
        if (binding instanceof HorizontalContentRecyclerItemBinding) {
            HorizontalContentRecyclerItemBinding horizontalContentBinding = (HorizontalContentRecyclerItemBinding) binding;
            horizontalContentBinding.setStory(item);
            setUpPicasso(item, horizontalContentBinding.image);
            setClickListener(item, horizontalContentBinding.itemContainer);
        } else if (binding instanceof VerticalContentRecyclerItemBinding){
            VerticalContentRecyclerItemBinding verticalContentBinding = (VerticalContentRecyclerItemBinding) binding;
            verticalContentBinding.setStory(item);
            setUpPicasso(item, verticalContentBinding.image);
            setClickListener(item, verticalContentBinding.itemContainer);

            // News and utilities items have nothing to play, so their play button is removed from
            // layout.
            if (item instanceof  NewsContent || item instanceof UtilitiesContent){
                verticalContentBinding.playBtn.setVisibility(View.GONE);
            }

        } else if (binding instanceof ItemCallToActionBinding && item instanceof CallToActionContent){
            ItemCallToActionBinding callToActionBinding = (ItemCallToActionBinding) binding;
            CallToActionContent ctaContent = (CallToActionContent) item;
            callToActionBinding.setItem(ctaContent);
            // The background is loaded at full size, unlike content images which are resized; when
            // there is none, any pending load is cancelled and the old image cleared so a recycled
            // row does not show it.
            if (mPicasso != null && ctaContent.getBackground() != null && ctaContent.getBackground().getImage() != null) {
                mPicasso.load(ctaContent.getBackground().getImage()).into(callToActionBinding.itemCtaBackground);
            } else {
                if (mPicasso != null) {
                    mPicasso.cancelRequest(callToActionBinding.itemCtaBackground);
                }
                callToActionBinding.itemCtaBackground.setImageDrawable(null);
            }          
            setClickListener(item, callToActionBinding.itemContainer);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // These codes are what onCreateViewHolder receives. Only 104 selects the call-to-action
        // layout. Every other code, including -1 for unknown types, gets a content layout.
        // A lone content item gets its own code so it never shares holders with longer lists.
        if (mItems.size() == 1 && !(mItems.get(position) instanceof CallToActionContent)) {
            return -2;
        }
        // For example, a list of one news item gives -2, a lone call-to-action gives 104, and a
        // news item followed by a call-to-action gives 100 and 104.
        if (mItems.get(position) instanceof NewsContent) {
            return 100;
        } else if (mItems.get(position) instanceof PodcastContent){
            return 102;
        } else if (mItems.get(position) instanceof StreamContent) {
            return 101;
        } else if (mItems.get(position) instanceof UtilitiesContent) {
            return 103;
        } else if (mItems.get(position) instanceof CallToActionContent) {
            return 104;
        }
        // Items of any other type still get a content layout, since onCreateViewHolder only
        // singles out 104.
        return -1;
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Null or empty input is ignored, so the list can never be cleared through here; the items are
     * copied, so later changes to the caller's list do not affect the adapter.
     */
    public void setItems(List<? extends BaseContentItem> items){
        if (items != null && items.size() > 0) {
            mItems = new ArrayList<>(items);
            // A full refresh is needed because view types depend on the list size, so every row
            // may change layout when the count crosses one.
            notifyDataSetChanged();
        }
    }

}
