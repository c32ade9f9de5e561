/*
 * Shows the notification settings screen as one list: a header row, one row per notification
 * topic, then a footer row. The view model comes from the injected factory, is bound to the
 * layout, and its topics LiveData feeds a private adapter that replaces its contents on every
 * emission. The binding is created in onCreateView and the view model in onActivityCreated, so
 * onResume can rely on both. The header's close image triggers a back press, and both footer texts
 * call the repository's openNotificationSettings. A screen view is logged on every start, and push
 * state is re-read on every resume.
 */
package com.alroren.platform.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alroren.platform.R;
import com.alroren.platform.databinding.FragmentNotificationSettingsBinding;
import com.alroren.platform.databinding.ItemNotificationFooterBinding;
import com.alroren.platform.databinding.ItemNotificationHeaderBinding;
import com.alroren.platform.databinding.ItemNotificationTopicBinding;
import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.model.NotificationTopic;
import com.alroren.platform.repo.NotificationRepository;
import com.alroren.platform.widget.BaseRecyclerViewAdapter;
import com.alroren.platform.widget.BaseViewHolder;

import dagger.android.support.DaggerFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NotificationSettingsFragment extends DaggerFragment {
    /**
     * DaggerFragment injects in onAttach, so these fields are set before onCreateView; they are
     * package-private so the members injector can assign them directly.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    NotificationRepository notificationRepository;
    @Inject
    AnalyticsManager analyticsManager;

    private NotificationSettingsViewModel viewModel;
    private FragmentNotificationSettingsBinding binding;
    private NotificationSettingsAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNotificationSettingsBinding.inflate(inflater, container, false);
        // The list view's own size does not depend on the adapter contents, so item changes need
        // no relayout of the list view itself.
        binding.listNotificationSettings.setHasFixedSize(true);
        binding.listNotificationSettings.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives, including across configuration changes.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(NotificationSettingsViewModel.class);
        // Lets LiveData used in the layout expressions update the views, and stop doing so once
        // the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);

        adapter = new NotificationSettingsAdapter();
        binding.listNotificationSettings.setAdapter(adapter);
        // Tied to the view lifecycle, so a recreated view gets a fresh observer rather than a
        // second one on a dead view.
        viewModel.getTopics().observe(getViewLifecycleOwner(), adapter::setItems);
    }

    @Override
    public void onStart() {
        super.onStart();

        analyticsManager.onScreenView("Notification Settings");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a push setting changed while the fragment was in the background
        // is picked up when it returns.
        viewModel.resume();
    }

    /**
     * Position 0 is the header, position n+1 the footer, and 1..n the topics; with 3 topics the
     * count is 5 and positions 1 to 3 map to list indexes 0 to 2.
     */
    private class NotificationSettingsAdapter extends BaseRecyclerViewAdapter {
        private List<NotificationTopic> items;

        /**
         * Copies into its own list rather than keeping the caller's; null input empties an
         * existing list or leaves a never-set list null, and either way the whole list is redrawn.
         */
        void setItems(List<NotificationTopic> items) {
            if (this.items != null) {
                this.items.clear();
                if (items != null) {
                    this.items.addAll(items);
                }
            } else if (items != null) {
                this.items = new ArrayList<>(items);
            }
            notifyDataSetChanged();
        }

        @Override
        protected Object getItemForPosition(int position) {
            // Header and footer rows get the view model itself as their bound item.
            if (position == 0 || position == (items != null ? items.size() : 0) + 1) {
                return viewModel;
            }
            // Topic rows shift by one for the header; position 2 returns index 1, and a position
            // past the topics returns null.
            return items != null && position <= items.size() ? items.get(position - 1) : null;
        }

        @Override
        protected int getLayoutIdForPosition(int position) {
            if (position == 0) {
                return R.layout.item_notification_header;
            } else if (position == (items != null ? items.size() : 0) + 1) {
                return R.layout.item_notification_footer;
            } else {
                return R.layout.item_notification_topic;
            }
        }

        @Override
        public int getItemCount() {
            // With no topics yet this is 2, so only the header and footer show.
            return (items != null ? items.size() : 0) + 2;
        }

        @Override
        protected LifecycleOwner getLifeCycleOwner() {
            return getViewLifecycleOwner();

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Click listeners are attached once per holder here, since their actions do not depend
            // on position and rebinding would otherwise add them again.
            RecyclerView.ViewHolder holder = super.onCreateViewHolder(parent, viewType);
            if (holder instanceof BaseViewHolder) {
                BaseViewHolder baseHolder = (BaseViewHolder) holder;
                if (baseHolder.binding instanceof ItemNotificationHeaderBinding) {
                    ItemNotificationHeaderBinding headerBinding = (ItemNotificationHeaderBinding) baseHolder.binding;
                    headerBinding.imageNotificationHeaderClose.setOnClickListener(view -> {
                        // The fragment may already be detached when the click arrives, leaving no
                        // activity.
                        if (getActivity() != null) {
                            getActivity().onBackPressed();
                        }
                    });
                } else if (baseHolder.binding instanceof ItemNotificationFooterBinding) {
                    ItemNotificationFooterBinding footerBinding = (ItemNotificationFooterBinding) baseHolder.binding;
                    footerBinding.textNotificationFooterCurrent.setOnClickListener(view -> {
                        if (getActivity() != null) {
                            notificationRepository.openNotificationSettings(getActivity());
                        }
                    });
                    footerBinding.textNotificationFooterSettings.setOnClickListener(view -> {
                        if (getActivity() != null) {
                            notificationRepository.openNotificationSettings(getActivity());
                        }
                    });
                }
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof BaseViewHolder) {
                BaseViewHolder baseHolder = (BaseViewHolder) holder;
                // Topic rows also receive the view model, set before the base class binds the row.
                if (baseHolder.binding instanceof ItemNotificationTopicBinding) {
                    ItemNotificationTopicBinding topicBinding = (ItemNotificationTopicBinding) baseHolder.binding;
                    topicBinding.setViewModel(viewModel);
                }
            }
            super.onBindViewHolder(holder, position);
        }

    }
}
