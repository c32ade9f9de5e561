/*
 * Shows one podcast with a header, an episodes tab and a description tab, and handles playing,
 * downloading and deleting its episodes. The podcast and an optional starting episode are packed
 * into arguments by getInstance and read back in onCreateView, which also sets up the tabs, list
 * and header image. onActivityCreated then creates the view model, builds the adapter with it and
 * this fragment, observes the episodes and playback position, starts the starting episode if there
 * is one, and applies the configured colors. The interaction methods implemented here update the
 * header, the audio playback and each row's download button and progress view.
 */
package com.alroren.platform.podcasthome;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroren.platform.R;
import com.alroren.platform.databinding.FragmentPodcastBinding;
import com.alroren.platform.manager.AudioManager;
import com.alroren.platform.manager.DownloadManager;
import com.alroren.platform.model.PodcastContent;
import com.alroren.platform.model.PodcastSection;
import com.alroren.platform.repo.AppConfigRepository;
import com.alroren.platform.util.StringFormatter;
import com.alroren.platform.widget.BindingViewholder;
import com.alroren.platform.widget.PieProgressDrawable;
import com.google.android.material.tabs.TabLayout;
import com.jacobsmedia.util.Formats;
import com.jacobsmedia.view.AlertDialogFragment;
import com.squareup.picasso.Picasso;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PodcastFragment extends DaggerFragment implements PodcastViewModel.OnPodcastEpisodeInteractionListener {

    /**
     * Keys written by getInstance and read back in onCreateView.
     */
    private static final String ARG_PODCAST = "ARG_PODCAST";
    private static final String ARG_EPISODE = "ARG_EPISODE";

    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    @Inject
    Picasso mPicasso;
    @Inject
    AppConfigRepository mAppConfigRepo;
    @Inject
    DownloadManager mDownloadMgr;
    @Inject
    AudioManager mAudioManager;
    @Inject
    StringFormatter mStringFormatter;


    private String TAG = PodcastFragment.class.getSimpleName();
    /**
     * Replaced by the latest non-null list from the episodes observer.
     */
    private List<PodcastContent> mEpisodes = new ArrayList<>();
    private PodcastSection mPodcast;
    /**
     * The selected episode; null until one is passed in or played, and compared by id in
     * onEpisodePlayClick.
     */
    private PodcastContent mEpisode;
    private FragmentPodcastBinding mBinding;
    private PodcastViewModel mViewModel;
    private PodcastRecyclerViewAdapter mAdapter;
    /**
     * Cleared in onDetach.
     */
    private OnEpisodeParentInteractionListener listener;

    private TabLayout mTab;

    /**
     * Either argument may be null; a null episode leaves no starting episode, so nothing is played
     * in onActivityCreated.
     */
    public static PodcastFragment getInstance(PodcastSection podcast, PodcastContent episode) {
        PodcastFragment podcastFragment = new PodcastFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PODCAST, podcast);
        args.putParcelable(ARG_EPISODE, episode);
        podcastFragment.setArguments(args);
        return podcastFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments both podcast and episode stay null.
        if (getArguments() != null) {
            mPodcast = getArguments().getParcelable(ARG_PODCAST);
            mEpisode = getArguments().getParcelable(ARG_EPISODE);
        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_podcast, container, false);
        // Applies pending binding expressions now instead of waiting for the next frame.
        mBinding.executePendingBindings();

        mTab = mBinding.podcastTabs;
        mBinding.podcastHeader.setPodcast(mPodcast);
        mBinding.podcastDesc.setEpisode(mPodcast);
        // The method reference implements the one-method listener interface, so each parent click
        // sets that episode on the header binding.
        listener = mBinding.podcastHeader::setEpisode;

        RecyclerView rv = mBinding.episodeRv;

        Context context = rv.getContext();
        rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        rv.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // With nested scrolling off, the list scrolls with the surrounding scroll view rather than
        // on its own.
        ViewCompat.setNestedScrollingEnabled(rv, false);

        // Tab order matters: index 0 is episodes and index 1 is the description, which
        // onTabSelected relies on.
        mTab.addTab(mTab.newTab().setText(getString(R.string.podcast_episodes).toUpperCase()));
        mTab.addTab(mTab.newTab().setText(getString(R.string.podcast_description).toUpperCase()));
        mTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The episodes tab hides the description, shows the list and scrolls back to the
                // top; every other tab does the reverse without scrolling.
                if (tab == mTab.getTabAt(0)) {
                    Log.d(PodcastFragment.this.TAG, "First tab");
                    mBinding.podcastDesc.getRoot().setVisibility(View.GONE);
                    mBinding.episodeRv.clearFocus();
                    mBinding.episodeRv.setVisibility(View.VISIBLE);
                    mBinding.podcastSv.smoothScrollTo(0,0);
                } else {
                    Log.d(PodcastFragment.this.TAG, "Second tab");
                    mBinding.podcastDesc.getRoot().setVisibility(View.VISIBLE);
                    mBinding.episodeRv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // Prefers the episode's large picture, then the podcast's; if neither exists, the header
        // image is left as it is.
        String imageUrl = null;
        if (mEpisode != null && mEpisode.getPicture() != null) {
            imageUrl = mEpisode.getPicture().getLarge().getUrl();
        }
        if (imageUrl == null) {
            if (mPodcast != null && mPodcast.getPicture() != null) {
                imageUrl = mPodcast.getPicture().getLarge().getUrl();
            }
        }
        if (imageUrl != null) {
            mPicasso.load(imageUrl)
                    .fit()
                    .centerCrop()
                    .into(mBinding.podcastHeader.podcastImage);
        }

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(PodcastViewModel.class);
        // Passes this fragment, which implements the view model's episode interaction listener.
        mViewModel.resume(this);
        mBinding.setPodcastViewModel(mViewModel);

        mAdapter = new PodcastRecyclerViewAdapter(this, listener, mViewModel, mPodcast, mDownloadMgr, mAppConfigRepo);
        mBinding.episodeRv.setAdapter(mAdapter);

        // The lambda parameter shadows the field, hence the explicit this; null emissions leave
        // the previous list and count in place.
        mViewModel.getEpisodesByParentId(mPodcast.getId()).observe(getViewLifecycleOwner(), mEpisodes -> {
            if (mEpisodes != null) {
                Log.d(TAG, "getEpisodes");
                this.mEpisodes = mEpisodes;
                // The episode count is formatted into a string resource.
                mBinding.podcastHeader.podcastEpisodeCount.setText(getString(R.string.podcast_episode_count, mEpisodes.size()));
                mAdapter.setItems(mEpisodes);
                mAdapter.notifyDataSetChanged();
            }
        });

        mViewModel.getPosition().observe(getViewLifecycleOwner(), position -> {
            if (position != null && mEpisode != null) {
                // The position only shows once an episode is selected, with every whitespace
                // character removed from the formatted time.
                mBinding.podcastHeader.episodeDuration.setText(Formats.formatTime(position).replaceAll("\\s", ""));
            }
        });

        // A starting episode from the arguments starts playing as soon as the view model exists.
        if (mEpisode != null) {
            mViewModel.playPodcastEpisode(mPodcast, mEpisode);
            mBinding.podcastHeader.podcastEpisodeTitle.setText(mEpisode.getTitle());
        }

        setColors();

    }

    private void setColors() {
        // Color.parseColor throws IllegalArgumentException on an unparseable string; the gradient
        // runs from the button color at the top to black at the bottom, with square corners.
        if (mAppConfigRepo != null) {
            GradientDrawable gradient1 = new GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{Color.parseColor(mAppConfigRepo.getButtonColor()), Color.BLACK});

            gradient1.setCornerRadius(0f);
            mBinding.podcastHeader.headerLayout.setBackground(gradient1);
            mBinding.podcastTabs.setSelectedTabIndicatorColor(Color.parseColor(mAppConfigRepo.getButtonColor()));
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onEpisodePlayClick(PodcastContent episode) {
        // Ids match ignoring case: a playing episode is stopped, and any other playback state
        // resumes play.
        if (mEpisode != null && mEpisode.getId().equalsIgnoreCase(episode.getId())) {
            if (mAudioManager.getPlaybackState() == AudioManager.STATE_PLAYING) {
                mAudioManager.stop();
            } else {
                mAudioManager.play();
            }
        } else {
            // A different episode becomes current, starts through the view model and updates the
            // title; unlike onCreateView, the image is cleared when no picture is found.
            mEpisode = episode;
            mViewModel.playPodcastEpisode(mPodcast, episode);
            mBinding.podcastHeader.podcastEpisodeTitle.setText(mEpisode.getTitle());

            String imageUrl = null;
            if (episode.getPicture() != null) {
                imageUrl = episode.getPicture().getLarge().getUrl();
            }
            if (imageUrl == null) {
                if (mPodcast != null && mPodcast.getPicture() != null) {
                    imageUrl = mPodcast.getPicture().getLarge().getUrl();
                }
            }
            if (imageUrl != null) {
                mPicasso.load(imageUrl)
                        .fit()
                        .centerCrop()
                        .into(mBinding.podcastHeader.podcastImage);
            } else {
                mBinding.podcastHeader.podcastImage.setImageDrawable(null);
            }
        }
    }

    @Override
    public void onEpisodeDownloadClick(PodcastContent episode, BindingViewholder viewholder) {
        Log.wtf(TAG, episode.getTitle());
        // Both views belong to the tapped row, so the updates below affect only that row.
        ImageView dwnld = viewholder.itemView.findViewById(R.id.download_btn);
        ImageView dwnldProgress = viewholder.itemView.findViewById(R.id.image_podcast_player_item_download_progress);
        // The progress pie takes its colors from the app config.
        PieProgressDrawable drawable = new PieProgressDrawable();
        drawable.setBackgroundColor(mAppConfigRepo.getDeselectedButtonColorInt());
        drawable.setColor(mAppConfigRepo.getButtonColorInt());
        dwnldProgress.setImageDrawable(drawable);

        // The progress view replaces the download button while a download is running.
        dwnldProgress.setVisibility(View.VISIBLE);
        dwnld.setVisibility(View.INVISIBLE);
        mViewModel.downloadEpisode(episode).observe(getViewLifecycleOwner(), status -> {
            if (status != null) {
                switch (status.getStatus()) {
                    case DownloadManager.STATUS_NONE:
                        // mutate keeps the tint change from reaching other rows that share the
                        // same drawable state.
                        dwnld.getDrawable().mutate().clearColorFilter();
                        dwnld.setVisibility(View.VISIBLE);
                        dwnldProgress.setVisibility(View.INVISIBLE);
                        break;
                    case DownloadManager.STATUS_IN_PROGRESS:
                        // progress update, shown with at least 1 percent
                        float percent = 0;
                        // 512 of 2048 bytes gives 25; 3 of 1000 gives 0.3, raised to 1; an unknown
                        // total of 0 leaves 0, also raised to 1.
                        if (status.getTotalBytes() > 0) {
                            percent = ((float) status.getBytesDownloaded() / (float) status.getTotalBytes()) * 100;
                        }
                        if (percent < 1) {
                            percent = 1f;
                        }
                        ((PieProgressDrawable) dwnldProgress.getDrawable()).setPercent(percent);

                        break;
                    case DownloadManager.STATUS_COMPLETE:
                        // A finished download tints the button with the configured color and
                        // rebinds the row.
                        dwnld.getDrawable().mutate().setColorFilter(Color.parseColor(mAppConfigRepo.getButtonColor()), PorterDuff.Mode.SRC_IN);
                        dwnld.setVisibility(View.VISIBLE);
                        dwnldProgress.setVisibility(View.INVISIBLE);
                        mAdapter.notifyItemChanged(viewholder.getAdapterPosition());
                        break;
                    case DownloadManager.STATUS_FAILED:
                        dwnld.getDrawable().mutate().clearColorFilter();
                        dwnld.setVisibility(View.VISIBLE);
                        dwnldProgress.setVisibility(View.INVISIBLE);
                        mAdapter.notifyItemChanged(viewholder.getAdapterPosition());
                        break;
                }
            }
        });
    }

    @Override
    public void onEpisodeRequestDeleteClick(PodcastContent episode, BindingViewholder bindingViewholder) {
        // The button is looked up now because the dialog listener uses it after confirmation.
        ImageView dwnld = bindingViewholder.itemView.findViewById(R.id.download_btn);
        AlertDialogFragment dialog = AlertDialogFragment.newInstance(
                R.string.podcast_download_delete_title,
                R.string.podcast_download_delete_message,
                R.string.podcast_download_delete_ok,
                R.string.podcast_download_delete_cancel);

        dialog.setAlertDialogFragmentListener(new AlertDialogFragment.AlertDialogFragmentListener() {
            @Override
            public void onAlertDialogPositiveButton(AlertDialogFragment fragment) {
                // Removes the download by media URL, clears the tint and rebinds the row.
                mDownloadMgr.remove(episode.getMedia().getUrl());
                dwnld.getDrawable().mutate().clearColorFilter();
                mAdapter.notifyItemChanged(bindingViewholder.getAdapterPosition());
            }

            @Override
            public void onAlertDialogNegativeButton(AlertDialogFragment fragment) {
                // nothing to do
            }
        });
        // The child fragment manager keeps the dialog tied to this fragment.
        dialog.show(getChildFragmentManager(), "delete confirmation");
    }

    public interface OnEpisodeParentInteractionListener {
        void onEpisodeParentClicked(PodcastContent episode);
    }
}
