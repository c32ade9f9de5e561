/*
 * Turns one DiscoverySingleFeed into list rows, choosing each row's layout and binding from the
 * feed's type string rather than from the item. Until setItems supplies a feed, it shows a single
 * loading row: getItemCount reports 1, getItemViewType returns 0 and onBindViewHolder binds
 * nothing. After setItems, every row uses the layout for the feed type and is bound to the item at
 * its position, with pictures loaded through Picasso.
 */
package com.alroren.platform.discovery;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alroren.platform.BR;
import com.alroren.platform.R;
import com.alroren.platform.databinding.DiscoveryEventsItemBinding;
import com.alroren.platform.databinding.DiscoveryNewsItemBinding;
import com.alroren.platform.databinding.DiscoveryPhotosItemBinding;
import com.alroren.platform.databinding.DiscoveryPodcastItemBinding;
import com.alroren.platform.databinding.DiscoveryStreamItemBinding;
import com.alroren.platform.databinding.ItemLoadingBinding;
import com.alroren.platform.model.BaseDiscoveryItem;
import com.alroren.platform.model.DiscoveryContent;
import com.alroren.platform.model.DiscoverySingleFeed;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.util.ScreenUtil;
import com.alroren.platform.widget.BindingViewholder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DiscoverySingleRecyclerViewAdapter extends RecyclerView.Adapter<BindingViewholder> {

    private static String TAG = DiscoverySingleRecyclerViewAdapter.class.getSimpleName();

    /**
     * Null until the first setItems; its type decides the layout and binding of every row.
     */
    private DiscoverySingleFeed mMain;
    /**
     * Replaced by reference in setItems, so the caller's list is read directly.
     */
    private List<DiscoveryContent> mItems = new ArrayList<>();
    private final Picasso mPicasso;
    private final AppConfigRepository mAppConfig;

    @Inject
    public DiscoverySingleRecyclerViewAdapter(Picasso picasso, AppConfigRepository config) {
        mPicasso = picasso;
        mAppConfig = config;
    }

    @Override
    public BindingViewholder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Loading row; the spinner is tinted with the configured button color.
        if (viewType == 0) { // Loading
            ItemLoadingBinding loadingBinding = ItemLoadingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            loadingBinding.progressItemLoading.getIndeterminateDrawable().setColorFilter(mAppConfig.getButtonColorInt(), PorterDuff.Mode.SRC_IN);

            return new BindingViewholder(loadingBinding);
        } else if (viewType == 102) {
            return new BindingViewholder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.discovery_podcast_item, parent, false));
        } else if (viewType == 103) {
            return new BindingViewholder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.discovery_events_item, parent, false));
        } else if (viewType == 104) {
            return new BindingViewholder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.discovery_photos_item, parent, false));
        } else if (viewType == 100) {
            return new BindingViewholder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.discovery_news_item, parent, false));
        } else if (viewType == 101) {
            return new BindingViewholder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.discovery_stream_item, parent, false));
        } else {
            return new BindingViewholder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.discovery_podcast_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(BindingViewholder holder, int position) {
        // While no feed is set, the only row is the loading row, which needs no binding.
        if (mMain == null) {
            return;
        }

        DiscoveryContent item = mItems.get(position);
        ViewDataBinding binding;
        // Each branch must match the layout chosen by getItemViewType for the same type, because
        // the binding is cast to that layout's binding class. An unlisted type gets the news
        // layout there, and none of these branches binds it.
        if (mMain.getType().equals("podcast")) {
            binding = holder.getBinding();
            binding.setVariable(BR.podcast, item);

            ((DiscoveryPodcastItemBinding) binding).splitter.setTextColor(Color.parseColor(mAppConfig.getButtonColor()));
            // Applies the new variable at once, so the row shows this item's data before it is
            // drawn.
            binding.executePendingBindings();

        } else if (mMain.getType().equals("photos")) {
            binding = holder.getBinding();
            binding.setVariable(BR.photos, item);
            binding.executePendingBindings();

            if (item.getPicture() != null) {
                // Loads the large picture's URL, fitted and center-cropped to the image view, with
                // a placeholder shown while it loads.
                mPicasso.load(item.getPicture().getLarge().getUrl())
                        .fit()
                        .centerCrop()
                        .placeholder(R.drawable.photos_placeholder)
                        .into(((DiscoveryPhotosItemBinding) binding).image);
            }

        } else if (mMain.getType().equals("news")) {
            binding = holder.getBinding();
            binding.setVariable(BR.news, item);
            binding.executePendingBindings();

            if (item.getPicture() != null) {
                mPicasso.load(item.getPicture().getLarge().getUrl())
                        .fit()
                        .centerCrop()
                        .placeholder(R.drawable.news_placeholder)
                        .into(((DiscoveryNewsItemBinding) binding).image);
            }

        } else if (mMain.getType().equals("events")) {

            binding = holder.getBinding();
            binding.setVariable(BR.events, item);
            binding.executePendingBindings();

            if (item.getPicture() != null) {
                setUpPicasso(item, ((DiscoveryEventsItemBinding) binding).image);
            }

        } else if (mMain.getType().equals("stream")) {

            binding = holder.getBinding();
            binding.setVariable(BR.stream, item);
            binding.executePendingBindings();

            if (item.getPicture() != null) {
                mPicasso.load(item.getPicture().getLarge().getUrl())
                        .fit()
                        .centerCrop()
                        .into(((DiscoveryStreamItemBinding) binding).streamImage);
            }

        } else if (mMain.getType().equals("contest") || mMain.getType().equals("contests")) {

            // Both contest and contests are bound with the news layout's binding, which matches
            // the view type 100 given to both in getItemViewType; the item is set as the news
            // variable.
            binding = holder.getBinding();
            binding.setVariable(BR.news, item);
            binding.executePendingBindings();

            if (item.getPicture() != null) {
                mPicasso.load(item.getPicture().getLarge().getUrl())
                        .fit()
                        .centerCrop()
                        .placeholder(R.drawable.news_placeholder)
                        .into(((DiscoveryNewsItemBinding) binding).image);
            }

        }
    }

    /**
     * Used for events rows. The image is resized to 160 by 120 dp, converted to pixels by
     * ScreenUtil, and cropped to fill that box. onlyScaleDown keeps images smaller than that box
     * from being enlarged.
     */
    private <C extends BaseDiscoveryItem> void setUpPicasso(C item, ImageView imageView) {
        if (mPicasso != null) {
            mPicasso.load(item.getPicture().getLarge().getUrl())
                    .resize(ScreenUtil.getPixelsFromDP(160F, imageView.getContext()),
                            ScreenUtil.getPixelsFromDP(120F, imageView.getContext()))
                    .centerCrop()
                    .onlyScaleDown()
                    .into(imageView);
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 before any feed is set, for the loading row. After that it returns the list
        // size, which is 0 for an empty feed.
        return mMain != null ? mItems.size() : 1;
    }

    /**
     * A null list is ignored and keeps the previous feed and items. A non-null list, even an empty
     * one, replaces both and redraws every row.
     */
    public void setItems(DiscoverySingleFeed parent, List<DiscoveryContent> items) {
        if (items == null) {
            return;
        }

        mMain = parent;
        mItems = items;
        notifyDataSetChanged();
    }

    /**
     * The view type depends only on the feed type, never on the position. Unlisted types get 100.
     */
    @Override
    public int getItemViewType(int position) {
        // 0 marks the loading row shown before setItems.
        if (mMain == null) {
            return 0;
        } else {
            switch (mMain.getType()) {
                case "events":
                    return 103;
                case "photos":
                    return 104;
                case "stream":
                    return 101;
                case "podcast":
                    return 102;
                case "news":
                    return 100;
                // contest without the s has no case here and gets 100 from the default below.
                case "contests":
                    return 100;
            }

            return 100;
        }
    }
}
