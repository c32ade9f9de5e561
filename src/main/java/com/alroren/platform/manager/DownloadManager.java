/*
 * Tracks podcast episode downloads made through the Android system download service and exposes
 * their state as LiveData. Shared preferences mirror each download twice, URL to download id and
 * id string to the episode's JSON, and the constructor rebuilds the in-memory URL map from them
 * and from the service's list, dropping failed or orphaned entries. download() enqueues a request
 * and returns a per-URL status LiveData. While that LiveData has active observers its id sits in a
 * watch list that WatchThread polls, posting progress, completion or failure through WatchHandler
 * back to the thread that built the manager. updateDownloadsAvailable() rebuilds the episode list
 * and availability flag after each change to the URL map.
 */
package com.alroren.platform.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.annotation.IntDef;
import androidx.annotation.MainThread;
import androidx.collection.ArraySet;
import androidx.collection.LongSparseArray;
import androidx.collection.SimpleArrayMap;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alroren.platform.model.PodcastContent;
import com.alroren.platform.model.PodcastDao;
import com.alroren.platform.model.PodcastSection;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public class DownloadManager {

    private static final String TAG = DownloadManager.class.getSimpleName();
    /**
     * Millisecond timestamp used as the base of each downloaded file's name; download() appends
     * the extension.
     */
    private static final SimpleDateFormat FILENAME_FORMAT = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US);
    private static final String PREFS_NAME = "downloadprefs";
    /**
     * Preference key for the storage layout version; it does not start with "http", so the
     * constructor's URL cleanup loop leaves it alone.
     */
    private static final String PREFS_VERSION = "version";

    public static final int STATUS_NONE = 0;
    public static final int STATUS_IN_PROGRESS = 1;
    public static final int STATUS_COMPLETE = 2;
    public static final int STATUS_FAILED = 3;

    /**
     * Stored versions below 2 trigger updateDownloadedEpisodesToVersion2 at startup.
     */
    private static final int CURRENT_VERSION = 2;

    @IntDef({ STATUS_NONE, STATUS_IN_PROGRESS, STATUS_COMPLETE, STATUS_FAILED })
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {}

    private static final int MESSAGE_PROGRESS = 0;
    private static final int MESSAGE_COMPLETE = 1;
    private static final int MESSAGE_FAILED = 2;

    /**
     * Immutable snapshot of one URL's download state, pushed through DownloadStatusLiveData; byte
     * counts only carry real values for STATUS_IN_PROGRESS.
     */
    public static class DownloadStatus {

        private final String _url;
        private final @Status int _status;
        private final int _bytesDownloaded;
        private final int _totalBytes;

        static DownloadStatus inProgress(String url, int bytesDownloaded, int totalBytes) {
            return new DownloadStatus(url, STATUS_IN_PROGRESS, bytesDownloaded, totalBytes);
        }

        static DownloadStatus complete(String url) {
            // Reports 1 of 1 bytes so a progress ratio computed from the counts reads as full
            // instead of dividing by zero.
            return new DownloadStatus(url, STATUS_COMPLETE, 1, 1);
        }

        static DownloadStatus failed(String url) {
            return new DownloadStatus(url, STATUS_FAILED, 0, 0);
        }

        public static DownloadStatus none(String url) {
            return new DownloadStatus(url, STATUS_NONE, 0, 0);
        }

        private DownloadStatus(String url, @Status int status, int bytesDownloaded, int totalBytes) {
            _url = url;
            _status = status;
            _bytesDownloaded = bytesDownloaded;
            _totalBytes = totalBytes;
        }

        public String getUrl() {
            return _url;
        }

        public @Status int getStatus() {
            return _status;
        }

        public int getBytesDownloaded() {
            return _bytesDownloaded;
        }

        public int getTotalBytes() {
            return _totalBytes;
        }
    }

    private final Context _context;
    private final JsonAdapter<PodcastContent> _jsonAdapter;
    private final android.app.DownloadManager _downloadManager;
    private final SharedPreferences _sharedPreferences;
    /**
     * URL to system download id for every download this manager still owns; the source for the
     * availability flag and the episode list. WatchThread never reads it.
     */
    private final SimpleArrayMap<String, Long> _downloadsByUri = new SimpleArrayMap<>();
    /**
     * One status LiveData per URL, reused across download() calls so all callers observe the same
     * stream; dropped on remove() or on failure.
     */
    private final SimpleArrayMap<String, DownloadStatusLiveData> _statusByUri = new SimpleArrayMap<>();
    private final WatchHandler _watchHandler;
    private final MutableLiveData<Boolean> _downloadsAvailableLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<PodcastContent>> _downloadedEpisodes = new MutableLiveData<>();

    /**
     * Download id to URL for URLs whose status LiveData has active observers; shared with
     * WatchThread, so writes go through _watchListLock.
     */
    private final LongSparseArray<String> _watchList = new LongSparseArray<>();
    private final Object _watchListLock = new Object();
    /**
     * Current poller, or null once it has exited; replaced and cleared under _watchListLock.
     */
    private WatchThread _watchThread;

    @Inject
    public DownloadManager(Context context, Moshi moshi, PodcastDao podcastDao, @Named("databaseExecutor") Executor executor) {
        _context = context;
        _jsonAdapter = moshi.adapter(PodcastContent.class);
        _downloadManager = (android.app.DownloadManager) _context.getSystemService(Context.DOWNLOAD_SERVICE);
        _sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Handler() binds to the looper of the constructing thread, so every WatchHandler callback
        // and the posted availability refresh run there.
        _watchHandler = new WatchHandler(this);

        // getExternalFilesDir can return null when shared storage is unavailable, in which case no
        // folder is created.
        File dir = _context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if(dir != null) {
            dir.mkdirs();
        }

        // One editor collects every preference removal from both passes below and is applied once.
        SharedPreferences.Editor editor = _sharedPreferences.edit();
        ArraySet<Long> downloadIds = new ArraySet<>();
        android.app.DownloadManager.Query query = new android.app.DownloadManager.Query();
        Cursor cursor = _downloadManager.query(query);
        try {
            if(cursor.moveToFirst()) {
                do {
                    Long downloadId = cursor.getLong(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_ID));
                    String uri = cursor.getString(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_URI));
                    int status = cursor.getInt(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_STATUS));
                    // Failed downloads are deleted from the service and their JSON entry dropped;
                    // every other row becomes a candidate mapping under the URI the service
                    // reports.
                    if(status == android.app.DownloadManager.STATUS_FAILED) {
                        _downloadManager.remove(downloadId);
                        editor.remove(downloadId.toString());
                    } else {
                        _downloadsByUri.put(uri, downloadId);
                        downloadIds.add(downloadId);
                    }
                } while (cursor.moveToNext());
            }
        } finally {
            cursor.close();
        }

        // Walks a copy of the key set. Keys beginning with "http" are the URL to id entries
        // written by download(); one is kept only if its id survived the cursor pass and its URL
        // is not already mapped, otherwise the key is removed.
        for(String key : new ArraySet<>(_sharedPreferences.getAll().keySet())) {
            if(key.startsWith("http")) {
                long downloadId = _sharedPreferences.getLong(key, 0);
                if (downloadIds.contains(downloadId) && !_downloadsByUri.containsKey(key)) {
                    _downloadsByUri.put(key, downloadId);
                } else {
                    editor.remove(key);
                }
            }
        }

        editor.apply();
        // Must run before the migration below, which reads the episode list this call builds from
        // the surviving ids.
        updateDownloadsAvailable();

        // A missing version key reads as 1, so stores that never recorded a version are migrated.
        int version = _sharedPreferences.getInt(PREFS_VERSION, 1);
        if(version < 2) {
            updateDownloadedEpisodesToVersion2(podcastDao, executor);
        }


        // Records CURRENT_VERSION as soon as the migration has been scheduled on the executor,
        // without waiting for it to finish.
        if(version < CURRENT_VERSION) {
            _sharedPreferences.edit().putInt(PREFS_VERSION, CURRENT_VERSION).apply();
        }
    }

    public LiveData<Boolean> getDownloadsAvailable() {
        return _downloadsAvailableLiveData;
    }

    /**
     * Asks the service for the live status of the URL's download: successful maps to
     * STATUS_COMPLETE and any other non-failed status, such as pending, running or paused, to
     * STATUS_IN_PROGRESS. A failed download is erased from the service, the map and both
     * preference entries and reported as STATUS_NONE, as is a URL with no id or an id the service
     * no longer returns.
     */
    public @DownloadManager.Status int getStatus(String uri) {
        Long downloadId = _downloadsByUri.get(uri);
        if(downloadId != null) {
            android.app.DownloadManager.Query query = new android.app.DownloadManager.Query().setFilterById(downloadId);
            try(Cursor cursor = _downloadManager.query(query)) {
                if(cursor.moveToFirst()) {
                    int status = cursor.getInt(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_STATUS));
                    if(status == android.app.DownloadManager.STATUS_FAILED) {
                        _downloadManager.remove(downloadId);
                        _downloadsByUri.remove(uri);
                        _sharedPreferences.edit().remove(downloadId.toString()).remove(uri).apply();
                        // Posted, as this runs while a list binds its rows, which the lists'
                        // observers must not change.
                        _watchHandler.post(this::updateDownloadsAvailable);
                    } else {
                        if(status == android.app.DownloadManager.STATUS_SUCCESSFUL) {
                            return DownloadManager.STATUS_COMPLETE;
                        } else {
                            return DownloadManager.STATUS_IN_PROGRESS;
                        }
                    }
                }
            }
        }
        return DownloadManager.STATUS_NONE;
    }

    /**
     * Returns the service's local URI only when the download has finished successfully; null when
     * the URL is unmapped or the download has not succeeded yet.
     */
    public String getLocalUri(String uri) {
        String localUri = null;
        Long downloadId = _downloadsByUri.get(uri);
        if(downloadId != null) {
            android.app.DownloadManager.Query query = new android.app.DownloadManager.Query().setFilterById(downloadId)
                .setFilterByStatus(android.app.DownloadManager.STATUS_SUCCESSFUL);
            try(Cursor cursor = _downloadManager.query(query)) {
                if(cursor.moveToFirst()) {
                    localUri = cursor.getString(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_LOCAL_URI));
                }
            }
        }
        return localUri;
    }

    /**
     * Because the URL is unmapped first, a second remove() for it only refreshes the derived
     * LiveData. Observers get a STATUS_NONE snapshot before the status LiveData is dropped, so a
     * later download() starts with a fresh one.
     */
    public void remove(String uri) {
        Long downloadId = _downloadsByUri.remove(uri);
        if(downloadId != null) {
            DownloadStatusLiveData statusLiveData = _statusByUri.get(uri);
            if(statusLiveData != null) {
                statusLiveData.setValue(DownloadStatus.none(uri));
                _statusByUri.remove(uri);
            }
            _downloadManager.remove(downloadId);
            // Deletes both preference entries for this download: the id-keyed JSON and the
            // URL-keyed id.
            _sharedPreferences.edit().remove(downloadId.toString()).remove(uri).apply();
        }
        updateDownloadsAvailable();
    }

    /**
     * Removes every downloaded episode whose parent id equals homeScreen. The loop walks the list
     * object read at its start; each remove() publishes a new list instead of changing that one,
     * so iteration is not disturbed. The value is non-null because the constructor always sets it.
     */
    public void removeFromHomeScreen(String homeScreen, LifecycleOwner lifecycleOwner) {
        // I want to list on the current value so I'm using non-null and getValue()
        //noinspection ConstantConditions,RedundantSuppression
        for(PodcastContent content : _downloadedEpisodes.getValue()) {
            if(content.getParentId().equals(homeScreen)) {
                remove(content.getMedia().getUrl());
            }
        }
    }

    /**
     * Returns the shared status LiveData for the episode's media URL, enqueuing a system download
     * only when the URL is not mapped yet, so repeated calls do not enqueue twice; returns null
     * when the URL is null.
     */
    public LiveData<DownloadStatus> download(PodcastContent content) {
        String url = content.getMedia().getUrl();
        if(url == null) {
            return null;
        }

        Long downloadId = _downloadsByUri.get(url);
        if (downloadId == null) {

            // The copy from newDownload() is serialized before enqueueing and stored under the new
            // id once it is known.
            PodcastContent download = content.newDownload();

            // A URL ending in episode.m4a yields "m4a" and a file name of the timestamp plus
            // ".m4a"; a URL with no extension gets ".mp3". The MIME type is audio/mpeg either way.
            String extension = MimeTypeMap.getFileExtensionFromUrl(url);
            String jsonForDao = _jsonAdapter.toJson(download);
            String filename = FILENAME_FORMAT.format(new Date()) + "." + ((extension == null || extension.isEmpty()) ? "mp3" : extension);

            // The system notification is hidden; progress is reported through the status LiveData
            // instead.
            android.app.DownloadManager.Request request = new android.app.DownloadManager.Request(Uri.parse(url))
                    .setDestinationInExternalFilesDir(_context, Environment.DIRECTORY_DOWNLOADS, filename)
                    .setMimeType("audio/mpeg")
                    .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_HIDDEN)
                    .setTitle(content.getTitle());
            downloadId = _downloadManager.enqueue(request);

            _downloadsByUri.put(url, downloadId);
            // Writes both entries the constructor needs to restore this mapping after a restart.
            _sharedPreferences.edit()
                    .putString(downloadId.toString(), jsonForDao)
                    .putLong(url, downloadId)
                    .apply();
            updateDownloadsAvailable();
        }

        DownloadStatusLiveData statusLiveData = _statusByUri.get(url);
        // A new status starts in progress with 0 of 0 bytes; real values arrive once an observer
        // activates it and WatchThread polls. An already finished download therefore shows in
        // progress until the first poll reports completion.
        if(statusLiveData == null) {
            statusLiveData = new DownloadStatusLiveData(url);
            statusLiveData.setValue(DownloadStatus.inProgress(url, 0, 0));
            _statusByUri.put(url, statusLiveData);
        }

        return statusLiveData;
    }

    public LiveData<List<PodcastContent>> getDownloadedEpisodes() {
        return _downloadedEpisodes;
    }

    /**
     * Rewrites each stored episode JSON with its parent section's title and sort order. Episodes
     * are deep-copied through a JSON round trip and their ids looked up here on the calling
     * thread, so the executor task neither changes objects held by _downloadedEpisodes nor reads
     * _downloadsByUri; episodes that fail the round trip are skipped. Without a section the title
     * falls back to "Downloaded Podcasts" with order 0, and all writes go through one editor
     * applied at the end.
     */
    private void updateDownloadedEpisodesToVersion2(PodcastDao podcastDao, @Named("databaseExecutor") Executor executor) {
        List<PodcastContent> episodes = _downloadedEpisodes.getValue();
        if(episodes != null && !episodes.isEmpty()) {
            List<PodcastContent> list = new ArrayList<>(episodes.size());
            List<Long> ids = new ArrayList<>(episodes.size());
            for(PodcastContent episode : episodes) {
                try {
                    PodcastContent copy = _jsonAdapter.fromJson(_jsonAdapter.toJson(episode));
                    if(copy != null) {
                        list.add(copy);
                        ids.add(_downloadsByUri.get(episode.getMedia().getUrl()));
                    }
                } catch(IOException ignore) {
                }
            }
            executor.execute(() -> {
                SharedPreferences.Editor editor = _sharedPreferences.edit();
                for(int i = 0; i < list.size(); ++i) {
                    PodcastContent content = list.get(i);
                    Long id = ids.get(i);
                    //noinspection StatementWithEmptyBody,RedundantSuppression
                    if(id == null) {
                        // If no download something's gone horribly wrong. The download should have been removed in the constructor.
                    } else {
                        Log.d(TAG, "updating to version 2 download: " + content.getTitle());
                        PodcastSection section = podcastDao.getSinglePodcastSection(content.getParentId());
                        Log.d(TAG, "updating podcast dao returned " + ((section != null) ? "value" : "null"));
                        if(section != null) {
                            content.setParentTitle(section.getTitle());
                            content.setParentOrder(section.getSortOrder());
                        } else {
                            content.setParentTitle("Downloaded Podcasts");
                            content.setParentOrder(0);
                        }
                        String json = _jsonAdapter.toJson(content);
                        editor.putString(id.toString(), json);
                    }
                }
                editor.apply();
                Log.d(TAG, "updating to version 2 complete");
            });
        }
    }

    /**
     * Sets the availability flag only when it changes, with null counting as a change, so
     * observers are not notified twice for one value. The episode list is then rebuilt from the
     * id-keyed JSON of every mapped download, skipping ids with no JSON or JSON that fails to
     * parse, and a new list is always published. setValue means callers must be on the main
     * thread.
     */
    private void updateDownloadsAvailable() {
        Boolean prev = _downloadsAvailableLiveData.getValue();
        if(_downloadsByUri.size() > 0) {
            //noinspection ConstantConditions,RedundantSuppression
            if(prev == null || !prev) {
                _downloadsAvailableLiveData.setValue(true);
            }
        } else {
            //noinspection ConstantConditions,RedundantSuppression
            if(prev == null || prev) {
                _downloadsAvailableLiveData.setValue(false);
            }
        }

        List<PodcastContent> list = new ArrayList<>(_downloadsByUri.size());

        for(int i = 0, count = _downloadsByUri.size(); i < count; ++i) {
            Long downloadId = _downloadsByUri.valueAt(i);
            String jsonForDao = _sharedPreferences.getString(downloadId.toString(), null);
            if(jsonForDao != null) {
                try {
                    PodcastContent podcastContent = _jsonAdapter.fromJson(jsonForDao);
                    if (podcastContent != null) {
                        list.add(podcastContent);
                    }
                } catch(IOException ignore) {
                }
            }
        }

        _downloadedEpisodes.setValue(list);
    }

    private void startWatching(String url) {
        // The WatchThread ends itself once its list is empty, so the url is added to the list
        // and a new thread is started when needed.

        Long downloadId = _downloadsByUri.get(url);
        // URLs without a download id are never watched, so their status LiveData keeps its last
        // value.
        if(downloadId != null) {
            synchronized (_watchListLock) {
                _watchList.put(downloadId, url);
            }
            startWatcher();
        }
    }

    /**
     * Only drops the entry; WatchThread sees the shorter list on its next pass and exits once the
     * list is empty.
     */
    private void stopWatching(String url) {
        Long downloadId = _downloadsByUri.get(url);
        if(downloadId != null) {
            synchronized (_watchListLock) {
                _watchList.remove(downloadId);
            }
        }
    }

    /**
     * Starts a poller only when the list now holds exactly one entry. Any thread still referenced
     * is then interrupted, ending it at its next loop check or sleep, and replaced; the new thread
     * is started outside the lock.
     */
    private void startWatcher() {
        boolean start;
        synchronized(_watchListLock) {
            if(_watchList.size() == 1) {
                if(_watchThread != null) {
                    _watchThread.interrupt();
                }
                _watchThread = new WatchThread();
                start = true;
            } else {
                // A running watch thread already picks up the new entry.
                start = false;
            }
        }
        if(start) {
            _watchThread.start();
        }
    }

    /**
     * Drops the update when the id has left the watch list or the URL has no status LiveData.
     */
    @MainThread
    private void onProgressUpdate(Long downloadId, int bytesSoFar, int totalSize) {
        String url = _watchList.get(downloadId);
        if(url != null) {
            DownloadStatusLiveData statusLiveData = _statusByUri.get(url);
            if(statusLiveData != null) {
                statusLiveData.setValue(DownloadStatus.inProgress(url, bytesSoFar, totalSize));
            }
        }
    }

    /**
     * Keeps the status LiveData in _statusByUri, so later download() calls for the URL return it
     * showing STATUS_COMPLETE; removing the id from the watch list stops polling for it.
     */
    @MainThread
    private void onCompleted(Long downloadId) {
        String url = _watchList.get(downloadId);
        if(url != null) {
            DownloadStatusLiveData statusLiveData = _statusByUri.get(url);
            if(statusLiveData != null) {
                statusLiveData.setValue(DownloadStatus.complete(url));
            }
        }

        synchronized(_watchListLock) {
            _watchList.remove(downloadId);
        }
    }

    /**
     * Covers both a failed status and a download the service no longer returns. Unlike onCompleted
     * it drops the status LiveData and erases the download from the service, the URL map and both
     * preference entries, then refreshes the derived LiveData, so a later download() enqueues
     * afresh.
     */
    @MainThread
    private void onFailed(Long downloadId) {
        String url = _watchList.get(downloadId);
        if(url != null) {
            DownloadStatusLiveData statusLiveData = _statusByUri.get(url);
            if(statusLiveData != null) {
                statusLiveData.setValue(DownloadStatus.failed(url));
                _statusByUri.remove(url);
            }
        }

        synchronized(_watchListLock) {
            _watchList.remove(downloadId);
        }

        _downloadManager.remove(downloadId);
        _downloadsByUri.remove(url);
        _sharedPreferences.edit().remove(downloadId.toString()).remove(url).apply();
        updateDownloadsAvailable();
    }

    /**
     * Ties polling to observation: onActive runs when the first active observer appears and adds
     * the URL to the watch list, onInactive runs when none remain and removes it.
     */
    private class DownloadStatusLiveData extends MutableLiveData<DownloadStatus> {

        private final String url;

        DownloadStatusLiveData(String url) {
            this.url = url;
        }

        @Override
        protected void onActive() {
            DownloadManager.this.startWatching(url);
        }

        @Override
        protected void onInactive() {
            DownloadManager.this.stopWatching(url);
        }
    }

    private static class WatchHandler extends Handler {

        private final DownloadManager _downloadManager;

        WatchHandler(DownloadManager downloadManager) {
            _downloadManager = downloadManager;
        }

        @Override
        public void handleMessage(Message message) {
            switch(message.what) {
                case MESSAGE_COMPLETE:
                    _downloadManager.onCompleted((Long)message.obj);
                    break;
                case MESSAGE_FAILED:
                    _downloadManager.onFailed((Long)message.obj);
                    break;
                case MESSAGE_PROGRESS:
                    _downloadManager.onProgressUpdate((Long)message.obj, message.arg1, message.arg2);
                    break;
            }
        }

        void sendProgressUpdate(Long downloadId, int bytesSoFar, int totalSize) {
            sendMessage(obtainMessage(MESSAGE_PROGRESS, bytesSoFar, totalSize, downloadId));
        }

        void sendCompleted(Long downloadId) {
            sendMessage(obtainMessage(MESSAGE_COMPLETE, downloadId));
        }

        void sendFailed(Long downloadId) {
            sendMessage(obtainMessage(MESSAGE_FAILED, downloadId));
        }
    }

    /**
     * Each pass snapshots the watched ids under the lock, queries the service for them outside it,
     * posts one message per returned row, and reports ids the service did not return as failed. It
     * sleeps 10 ms between passes and exits when the snapshot is empty or it is interrupted.
     */
    private class WatchThread extends Thread {

        WatchThread() {
            super(WatchThread.class.getName());
        }

        @Override
        public void run() {
            long[] trackingDownloadIds = null;
            boolean run = true;
            while(run && !isInterrupted()) {
                synchronized(_watchListLock) {
                    int size = _watchList.size();
                    // Reuses the array while the size is unchanged; every slot is overwritten
                    // below.
                    if(trackingDownloadIds == null || trackingDownloadIds.length != size) {
                        trackingDownloadIds = new long[size];
                    }
                    for(int i = 0; i < size; ++i) {
                        long downloadId = _watchList.keyAt(i);
                        trackingDownloadIds[i] = downloadId;
                    }
                }
                // An empty list ends the thread; startWatcher starts a new one when an entry is
                // next added.
                if(trackingDownloadIds.length == 0) {
                    run = false;
                } else {
                    ArraySet<Long> remainingDownloadIds = new ArraySet<>(trackingDownloadIds.length);
                    for(long downloadId : trackingDownloadIds) {
                        remainingDownloadIds.add(downloadId);
                    }

                    android.app.DownloadManager.Query query = new android.app.DownloadManager.Query().setFilterById(trackingDownloadIds);
                    Cursor cursor = _downloadManager.query(query);
                    try {
                        if (cursor.moveToFirst()) {
                            do {
                                Long downloadId = cursor.getLong(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_ID));
                                int status = cursor.getInt(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_STATUS));
                                if (status == android.app.DownloadManager.STATUS_SUCCESSFUL) {
                                    _watchHandler.sendCompleted(downloadId);
                                } else if (status == android.app.DownloadManager.STATUS_FAILED) {
                                    _watchHandler.sendFailed(downloadId);
                                } else {
                                    int bytesSoFar = cursor.getInt(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                                    int totalSize = cursor.getInt(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                                    _watchHandler.sendProgressUpdate(downloadId, bytesSoFar, totalSize);
                                }
                                remainingDownloadIds.remove(downloadId);
                            } while (cursor.moveToNext());
                        }
                    } finally {
                        cursor.close();
                    }
                    for(Long downloadId : remainingDownloadIds) {
                        // At this point these downloads have been removed by the user or some other service.
                        _watchHandler.sendFailed(downloadId);
                    }

                    try {
                        sleep(10);
                    } catch(InterruptedException e) {
                        Log.d(TAG, "Watching thread interrupted: " + e.getMessage(), e);
                        run = false;
                    }
                }
            }

            // Clears the shared reference only if no replacement thread has been installed
            // meanwhile, so a newer poller stays referenced.
            synchronized(_watchListLock) {
                if(_watchThread == this) {
                    _watchThread = null;
                }
            }
        }
    }

}
