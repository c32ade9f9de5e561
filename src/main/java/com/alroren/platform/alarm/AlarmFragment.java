/*
 * Displays one alarm's time and stream and opens AlarmDialogFragment to edit its time, repeat days
 * or stream. onActivityCreated binds the view model and observes two live lists: the first alarm
 * of the alarm list becomes mAlarm, and the stream sections are copied into streams. Either
 * arrival calls updateStreamInfo. That method shows the title of the alarm's stream, or moves the
 * alarm to the first available stream when its content id matches none. Dialog results come back
 * through the AlarmDialogListener methods and are passed on to the view model.
 */
package com.alroren.platform.alarm;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alroren.platform.BR;
import com.alroren.platform.R;
import com.alroren.platform.databinding.FragmentAlarmBinding;
import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.model.Alarm;
import com.alroren.platform.model.StreamContent;
import com.alroren.platform.model.StreamSection;
import com.alroren.platform.repo.AppConfigRepository;

import dagger.android.support.DaggerFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AlarmFragment extends DaggerFragment implements View.OnClickListener, AlarmDialogFragment.AlarmDialogListener {
    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    @Inject
    AlarmViewModel mViewModel;
    private FragmentAlarmBinding mBinding;
    /**
     * The first alarm of the observed list; it stays null until that list first arrives non-empty.
     */
    private Alarm mAlarm;
    /**
     * Kept as one ArrayList and refilled in place, so the Serializable cast in onClick holds and
     * each dialog gets the current sections.
     */
    private List<StreamSection> streams;
    @Inject
    AppConfigRepository mAppConfig;
    @Inject
    AnalyticsManager analyticsManager;

    /**
     * Static holder shared by getInstance; onDestroy clears it only when it still points at this
     * object.
     */
    private static AlarmFragment mInstance;

    /**
     * Created on the first call; later calls return the same fragment object until it is destroyed.
     */
    public static AlarmFragment getInstance(){
        if (mInstance == null) {
            mInstance = new AlarmFragment();
        }
        return mInstance;
    }

    /**
     * Registered in onResume and removed in onPause, so view model property changes reach this
     * fragment only while it is resumed.
     */
    private final Observable.OnPropertyChangedCallback mOnPropertyChangedCallback =
            new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    if (propertyId == BR.newAlarm) {
                        takeEditAlarm(mViewModel.getEditAlarm());
                    } else if (propertyId == BR.editAlarm) {
                        takeEditAlarm(mViewModel.getEditAlarm());
                    }
                }
            };

    @Override
    public void onStart() {
        super.onStart();
        analyticsManager.onScreenView("Content: alarm");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mInstance == this) {
            mInstance = null;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Replaces the injected view model with the one ViewModelProvider keeps for this fragment,
        // which survives configuration changes. The binding and both observers below all use this
        // instance.
        mViewModel = new ViewModelProvider(this, mViewModelFactory).get(AlarmViewModel.class);
        mBinding.setViewModel(mViewModel);
        mViewModel.resume();
        // Must exist before the stream observer runs, because that observer refills this list.
        streams = new ArrayList<>();

        mViewModel.getAlarms().observe(getViewLifecycleOwner(), new Observer<List<Alarm>>() {
            @Override
            public void onChanged(List<Alarm> alarmList) {
                // Null or empty lists are ignored, which leaves the previous alarm on screen.
                if (alarmList != null && !alarmList.isEmpty()) {
                    mAlarm = alarmList.get(0);
                    mBinding.alarmActTime.setText(mAlarm.timeString());
                    updateStreamInfo();
                    mBinding.setItem(mAlarm);
                }
            }
        });

        mViewModel.getAlarmStreams().observe(getViewLifecycleOwner(), new Observer<List<StreamSection>>() {
            @Override
            public void onChanged(List<StreamSection> sections) {
                if (sections != null && !sections.isEmpty()) {
                    streams.clear();
                    streams.addAll(sections);
                    // Streams can arrive before any alarm. In that case the alarm observer does
                    // the lookup once its list arrives.
                    if (mAlarm != null) {
                        updateStreamInfo();
                    }
                }
            }
        });
    }

    private void updateStreamInfo() {
        // The alarm's content id may match none of the streams; in that case the alarm
        // is switched to the first available stream
        String alarmContentId = mAlarm.getContent();

        boolean foundStream = false;
        // With no sections yet, nothing is shown or changed; the observers call this again once
        // both lists are present.
        if(streams != null && !streams.isEmpty()) {
            // A null or empty id skips the search and falls through to the first-stream case.
            if (alarmContentId != null && !alarmContentId.isEmpty()) {
                loop:
                for (StreamSection ss : streams) {
                    List<StreamContent> content = ss.getContent();
                    if (content != null) {
                        for (StreamContent c : content) {
                            if (alarmContentId.equals(c.getId())) {
                                mBinding.alarmActStream.setText(c.getTitle());
                                mViewModel.setAlarmTitle(c.getTitle());
                                // found match
                                foundStream = true;
                                // done with inner and outer loops, found stream and set name
                                break loop;
                            }
                        }
                    }
                }
            }
            // if we get here without finding a name, we must have a mismatch, just take the first stream
            if (!foundStream){
                StreamContent streamContentToUse= null;
                // Sections with null or empty content are skipped. For example, a section with no
                // content followed by [x, y] gives x, and the alarm's content becomes x's id.
                for (StreamSection ss : streams) {
                    List<StreamContent> content = ss.getContent();
                    if (content != null && !content.isEmpty()) {
                        streamContentToUse = content.get(0);
                        mBinding.alarmActStream.setText(streamContentToUse.getTitle());
                        mViewModel.setAlarmTitle(streamContentToUse.getTitle());
                        // done with outer loop, found stream and set name
                        break;
                    }
                }
                // update alarm with content id of 1st stream
                if (streamContentToUse != null) {
                    String newContentId = streamContentToUse.getId();
                    // Changes only the shared mAlarm object; this method does not save it.
                    mAlarm.setContent(newContentId);
                    Log.d(AlarmFragment.class.getSimpleName(), "updateStreamInfo with no matching stream, setting to: " + newContentId);
                }

            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_alarm, container, false);
        mBinding.executePendingBindings();
        mBinding.alarmActTime.setOnClickListener(this);
        mBinding.alarmActRepeat.setOnClickListener(this);
        mBinding.alarmActStream.setOnClickListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.addOnPropertyChangedCallback(mOnPropertyChangedCallback);
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewModel.removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
    }

    private void takeEditAlarm(Alarm alarm) {}

    /**
     * AlarmDialogFragment finds this fragment as its listener through getParentFragment, because
     * the dialogs are shown with the child fragment manager.
     */
    @Override
    public void onSave(Alarm alarm, boolean saveNew) {
        mViewModel.saveAlarm(alarm, saveNew);
    }

    @Override
    public void onTitleSave(String title) {
        mViewModel.setAlarmTitle(title);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == mBinding.alarmActTime.getId()) {
            // The time dialog opens even with no alarm yet and creates one on save. The repeat
            // dialog below needs an existing alarm.
            AlarmDialogFragment.newInstance(mAlarm, mViewModel.isNewAlarm(), (Serializable) streams, 0).show(getChildFragmentManager(), "edit alarm");
        } else if (v.getId() == mBinding.alarmActRepeat.getId()) {
            if (mAlarm == null) {
                return;
            }
            AlarmDialogFragment.newInstance(mAlarm, mViewModel.isNewAlarm(), (Serializable) streams, 1).show(getChildFragmentManager(), "edit alarm");
            Log.d("repeat", String.valueOf(mAlarm.getRepeat()));
        } else if (v.getId() == mBinding.alarmActStream.getId()) {

            AlarmDialogFragment.newInstance(mAlarm, mViewModel.isNewAlarm(), (Serializable) streams, 2).show(getChildFragmentManager(), "edit alarm");
        }
    }
}
