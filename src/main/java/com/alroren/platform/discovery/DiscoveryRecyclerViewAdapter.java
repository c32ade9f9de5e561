/*
 * Keeps its own list of DiscoveryFeed rows and renders each into a data-bound discovery_item view,
 * loading the feed's image with Picasso. setItems replaces the whole list, remove drops one row
 * with its animation, and getItem reads a row by position. A click handler attached once per
 * holder looks up the row at tap time and passes its fields to the listener.
 */
package com.alroren.platform.discovery;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alroren.platform.R;
import com.alroren.platform.databinding.DiscoveryItemBinding;
import com.alroren.platform.model.DiscoveryFeed;
import com.alroren.platform.widget.BindingViewholder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * The Discover list: one discovery_item row per feed. A tap opens the feed's single page; the
 * swipe actions are DiscoveryFragment's.
 */
public class DiscoveryRecyclerViewAdapter extends RecyclerView.Adapter<BindingViewholder<DiscoveryItemBinding>> {

    private final Picasso mPicasso;
    /**
     * May be null; taps are then ignored.
     */
    private final DiscoveryFragment.OnDiscoveryItemClicked mListener;
    private final List<DiscoveryFeed> mItems = new ArrayList<>();

    public DiscoveryRecyclerViewAdapter(Picasso picasso, DiscoveryFragment.OnDiscoveryItemClicked listener) {
        mPicasso = picasso;
        mListener = listener;
    }

    @NonNull
    @Override
    public BindingViewholder<DiscoveryItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DiscoveryItemBinding binding = DiscoveryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        BindingViewholder<DiscoveryItemBinding> holder = new BindingViewholder<>(binding);
        // The listener is set once per created holder, not on each bind, so it reads the position
        // when tapped. Rows shifted by remove still report the right feed.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // NO_POSITION occurs while a row is being removed or after a data change not yet laid
            // out; such taps are dropped.
            if (position != RecyclerView.NO_POSITION && mListener != null) {
                DiscoveryFeed feed = mItems.get(position);
                // DiscoverySingleFragment.getInstance reads them in this order: publisher id, feed
                // id, title, description, image.
                mListener.onDiscoveryItemClicked(feed.getPublisherId(), feed.getId(), feed.getTitle(),
                        feed.getDescription(), feed.getImageUrl());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewholder<DiscoveryItemBinding> holder, int position) {
        DiscoveryFeed feed = mItems.get(position);
        DiscoveryItemBinding binding = holder.getBinding();
        binding.setDiscovery(feed);
        // Applies the binding now rather than on the next frame, so a recycled row does not
        // briefly show the previous feed's text.
        binding.executePendingBindings();
        String imageUrl = feed.getImageUrl();
        // A null or empty URL skips Picasso and shows the placeholder instead.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            mPicasso.load(imageUrl)
                    .placeholder(R.drawable.news_placeholder)
                    .fit()
                    .centerCrop()
                    .into(binding.image);
        } else {
            // Cancelling matters for recycled views. Without it, an earlier load for another feed
            // could finish later and replace the placeholder.
            mPicasso.cancelRequest(binding.image);
            binding.image.setImageResource(R.drawable.news_placeholder);
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /**
     * Shows a copy of the list; a null list empties the adapter.
     */
    public void setItems(List<DiscoveryFeed> items) {
        // Because the items are copied, later changes to the caller's list do not reach the
        // adapter until setItems is called again.
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        // Every row is rebound, with no per-item animations.
        notifyDataSetChanged();
    }

    public DiscoveryFeed getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1, as does
        // remove.
        return mItems.get(position);
    }

    public void remove(int position) {
        mItems.remove(position);
        // Tells the RecyclerView which row went, so the rows below shift up with an animation and
        // their positions stay consistent with mItems.
        notifyItemRemoved(position);
    }
}
