/*
 * Backs the alarm screen by exposing the repository's alarm list and the stream sections, tracking
 * which alarm is being edited and whether it is new, and routing add, save, delete and toggle
 * actions to the alarm repository. Between resume and pause, and until onCleared, it listens to
 * the repository and re-raises alarm-list changes as its own bindable property. Enabled alarms
 * that are saved or switched on are reported to analytics under the title last passed to
 * setAlarmTitle.
 */
package com.alroren.platform.alarm;

import android.util.Log;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;

import com.alroren.platform.BR;
import com.alroren.platform.MainRouter;
import com.alroren.platform.manager.AnalyticsManager;
import com.alroren.platform.model.Alarm;
import com.alroren.platform.model.StreamSection;
import com.alroren.platform.repo.AlarmRepository;
import com.alroren.platform.repo.FeedRepo;
import com.alroren.platform.widget.BaseViewModelWithActivityHolder;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class AlarmViewModel extends BaseViewModelWithActivityHolder<AlarmViewModel, MainRouter> {

    private static final String TAG = AlarmViewModel.class.getSimpleName();

    private final AlarmRepository mAlarmRepo;
    private final AnalyticsManager analyticsManager;
    private FeedRepo mFeedRepo;

    private final ObservableBoolean    offline    = new ObservableBoolean(true);
    private final ObservableBoolean isNewAlarm = new ObservableBoolean(false);
    private Alarm                      editAlarm;
    private String alarmTitle;
    /**
     * Forwards only alarm-list changes; other repository properties are ignored.
     */
    private final Observable.OnPropertyChangedCallback mOnPropertyChangedCallback
        = new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable observable, int propertyId) {
                if (propertyId == BR.alarms) {
                    notifyPropertyChanged(mModel, BR.alarms);
                }
            }
        };

    @Inject
    AlarmViewModel(AlarmRepository alarmRepo, FeedRepo feedRepo, AnalyticsManager analyticsManager) {

        this.mAlarmRepo = alarmRepo;
        this.mFeedRepo = feedRepo;
        this.analyticsManager = analyticsManager;
        mModel = this;
    }

    @Override
    public void resume() {
        mAlarmRepo.addOnPropertyChangedCallback(mOnPropertyChangedCallback);
    }

    @Override
    public void pause() {
        mAlarmRepo.removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
    }

    @Bindable
    public boolean isOffline() {
        return offline.get();
    }

    @Bindable
    public boolean isNewAlarm() {
        return isNewAlarm.get();
    }

    private void setIsNewAlarm(boolean newAlarm) {
        isNewAlarm.set(newAlarm);
        notifyPropertyChanged(mModel, BR.newAlarm);
    }

    @Bindable
    public LiveData<List<Alarm>> getAlarms() {
        return mAlarmRepo.getAlarms();
    }

    @Bindable
    public Alarm getEditAlarm() {
        return mModel.editAlarm;
    }

    public void editAlarm(Alarm alarm) {
        mModel.editAlarm = alarm;
        setIsNewAlarm(false);
        notifyPropertyChanged(mModel, BR.editAlarm);
    }

    /**
     * newAlarm picks addNewAlarm over saveAlarm; the edit target is then cleared and the list
     * binding refreshed.
     */
    public void saveAlarm(Alarm alarm, boolean newAlarm) {
        if (newAlarm) {
            mAlarmRepo.addNewAlarm(alarm);
        } else {
            mAlarmRepo.saveAlarm(alarm);
        }
        mModel.editAlarm = null;
        logAlarm(alarm);
        notifyPropertyChanged(mModel, BR.alarms);
    }

    public void deleteAlarm(Alarm alarm) {
        mAlarmRepo.deleteAlarm(alarm);
        mModel.editAlarm = null;
        notifyPropertyChanged(mModel, BR.alarms);
    }

    public LiveData<List<StreamSection>> getAlarmStreams() {
        return mFeedRepo.getAllStreams();
    }

    /**
     * A null alarm is ignored, and only switching an alarm on is reported to analytics.
     */
    public void toggleAlarm(Alarm alarm, boolean active) {
        if (alarm != null) {
            if (active) {
                mAlarmRepo.enableAlarm(alarm);
                logAlarm(alarm);
            } else {
                mAlarmRepo.disableAlarm(alarm);
            }
        }
    }

    /**
     * Proposes the next half hour for a new alarm: at 14:10 it picks 14:30, at 14:45 it picks
     * 15:00, and at exactly 14:30 it keeps 14:30 because only minutes above 30 roll over.
     */
    public void addAlarm() {
        Calendar now = Calendar.getInstance();
        int minutes = now.get(Calendar.MINUTE);
        if (minutes > 30) {
            // Adding through Calendar carries past midnight, so at 23:50 the hour becomes 0.
            now.add(Calendar.HOUR_OF_DAY, 1);
            minutes = 0;
        } else {
            minutes = 30;
        }
        mModel.editAlarm = Alarm.create(now.get(Calendar.HOUR_OF_DAY), minutes, "", 0);
        setIsNewAlarm(true);
    }

    /**
     * Read only by logAlarm as the analytics label.
     */
    void setAlarmTitle(String alarmTitle) {
        this.alarmTitle = alarmTitle;
    }

    @Override
    protected void onCleared() {
        mAlarmRepo.removeOnPropertyChangedCallback(mOnPropertyChangedCallback);
    }


    /**
     * Reports nothing for disabled alarms or when no title has been set; the analytics value packs
     * the time as hour * 100 + minute, so 7:05 becomes 705.
     */
    private void logAlarm(Alarm alarm) {
        if (alarm != null && alarm.isEnabled()) {
            Log.d(TAG, "logAlarm: " + alarmTitle + " " + alarm.getHour() + alarm.getMinute());
            if (alarmTitle != null) {
                analyticsManager.setAlarm(alarmTitle, alarm.getHour() * 100 + alarm.getMinute());
            }
        }
    }

}
