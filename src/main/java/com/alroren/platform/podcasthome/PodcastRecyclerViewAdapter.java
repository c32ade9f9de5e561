/*
 * Binds the podcast episodes of one section into rows of the podcast_episode_item layout. The
 * constructor takes two listeners, the view model, the section, and the download and config
 * helpers; setItems supplies the list. For each row, onBindViewHolder sets the binding variables
 * and wires row, play and download clicks. It also widens the download button's touch area and
 * picks that button's tint and action from the episode's download status.
 */
package com.alroren.platform.podcasthome;

import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alroren.platform.R;
import com.alroren.platform.databinding.PodcastEpisodeItemBinding;
import com.alroren.platform.manager.AudioManager;
import com.alroren.platform.manager.DownloadManager;
import com.alroren.platform.model.PodcastContent;
import com.alroren.platform.model.PodcastSection;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.widget.BindingViewholder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PodcastRecyclerViewAdapter
    extends RecyclerView.Adapter<BindingViewholder> {
    private String TAG = PodcastRecyclerViewAdapter.class.getSimpleName();

    /**
     * Starts empty, so getItemCount is 0 until setItems is called.
     */
    private List<PodcastContent> mItems = new ArrayList<>();
    private final PodcastViewModel.OnPodcastEpisodeInteractionListener mListener;
    private final PodcastFragment.OnEpisodeParentInteractionListener listener;
    private PodcastViewModel mViewModel;
    private PodcastSection mPodcast;
    private AudioManager mAudioMgr;
    private DownloadManager mDownloadMgr;
    private AppConfigRepository mAppConfigRepo;

    @Inject
    PodcastRecyclerViewAdapter(PodcastViewModel.OnPodcastEpisodeInteractionListener listener,
                               PodcastFragment.OnEpisodeParentInteractionListener episodeParentListener,
                               PodcastViewModel viewModel,
                               PodcastSection podcast,
                               DownloadManager downloadMgr,
                               AppConfigRepository appConfigRepo) {
        mListener = listener;
        this.listener = episodeParentListener;
        mViewModel = viewModel;
        mPodcast = podcast;
        mDownloadMgr = downloadMgr;
        mAppConfigRepo = appConfigRepo;
    }

    @Override
    public BindingViewholder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.podcast_episode_item, parent, false);

        return new BindingViewholder(binding);

    }

    @Override
    public void onBindViewHolder(final BindingViewholder holder, int position) {

        // The cast holds because onCreateViewHolder always inflates podcast_episode_item.
        PodcastEpisodeItemBinding binding = (PodcastEpisodeItemBinding) holder.getBinding();

        final PodcastContent item = mItems.get(position);

        binding.setEpisode(item);
        binding.setPodcast(mPodcast);
        binding.setViewModel(mViewModel);

        // Row clicks go to the episode-parent listener; play and download go to mListener, which
        // is checked for null first.
        binding.episodeItemLayout.setOnClickListener(view -> listener.onEpisodeParentClicked(item));

        binding.playBtn.setOnClickListener(view -> {
            if (null != mListener) {
                mListener.onEpisodePlayClick(item);
            }
        });

        // Enlarge the download button's touch area
        View parent = (View) binding.downloadBtn.getParent();
        // Posted so the hit rectangle is read after layout. For example, a button with hit rect
        // (100,100)-(148,148) gets a delegate area of (70,70)-(178,178). Each bind replaces the
        // parent's single TouchDelegate.
        parent.post(() -> {
            Rect rect = new Rect();
            binding.downloadBtn.getHitRect(rect);
            rect.top -= 30;
            rect.left -= 30;
            rect.bottom += 30;
            rect.right += 30;
            parent.setTouchDelegate(new TouchDelegate(rect, binding.downloadBtn));
        });

        // A completed download makes the button offer deletion instead of download
        if (DownloadManager.STATUS_COMPLETE == mDownloadMgr.getStatus(item.getMedia().getUrl())) {
            // mutate gives this view its own drawable state, so the tint does not spread to other
            // views sharing the same drawable.
            binding.downloadBtn.getDrawable().mutate().setColorFilter(mAppConfigRepo.getButtonColorInt(), PorterDuff.Mode.SRC_IN);
            binding.downloadBtn.setOnClickListener(view -> {
                if (null != mListener) {
                    mListener.onEpisodeRequestDeleteClick(item, holder);
                }
            });
        } else {
            // Cleared explicitly because a recycled holder may still carry the tint from an
            // earlier completed episode.
            binding.downloadBtn.getDrawable().mutate().clearColorFilter();
            binding.downloadBtn.setOnClickListener(view -> {
                if (null != mListener) {
                    mListener.onEpisodeDownloadClick(item, holder);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public void setItems(List<PodcastContent> items) {
        // A null argument leaves the current items in place. A non-null list is copied, so later
        // changes to the caller's list do not reach the adapter. No notify call is made here.
        if (items != null) {
            mItems = new ArrayList<>(items);
        }
    }

}
