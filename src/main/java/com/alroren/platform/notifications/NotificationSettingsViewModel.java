/*
 * Supplies the settings screen with loading state and topics, both read straight from the
 * repository, plus a push-enabled flag held here. Topic toggles are written to the repository, and
 * the push flag is refreshed only when resume is called.
 */
package com.alroren.platform.notifications;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alroren.platform.model.NotificationTopic;
import com.alroren.platform.repo.NotificationRepository;

import java.util.List;

import javax.inject.Inject;

public class NotificationSettingsViewModel extends ViewModel {
    private final NotificationRepository notificationRepository;

    /**
     * Holds no value until resume runs for the first time.
     */
    private final MutableLiveData<Boolean> pushEnabled;

    @Inject
    NotificationSettingsViewModel(NotificationRepository notificationRepository) {
        this.notificationRepository = notificationRepository;
        pushEnabled = new MutableLiveData<>();
    }

    public LiveData<Boolean> isLoading() {
        return notificationRepository.isLoading();
    }

    public LiveData<Boolean> isPushEnabled() {
        return pushEnabled;
    }

    public LiveData<List<NotificationTopic>> getTopics() {
        return notificationRepository.getTopics();
    }

    public void onTopicToggled(NotificationTopic topic, boolean enabled) {
        // A toggle to the state the topic already has causes no repository write.
        if (topic.isEnabled() != enabled) {
            notificationRepository.setTopicEnabled(topic.getId(), enabled);
        }
    }

    void resume() {
        pushEnabled.setValue(notificationRepository.isNotificationEnabled());
    }
}
