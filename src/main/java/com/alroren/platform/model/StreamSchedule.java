/*
 * A publisher's schedule holds the genre, the website and a list of timed items, each marked
 * either as a show or as a day part. Two lookups scan that list for the item of one kind whose
 * time range holds a given instant. Each returns a placeholder item rather than null when nothing
 * matches.
 */
package com.alroren.platform.model;

import com.squareup.moshi.Json;

import java.util.List;

public class StreamSchedule {
    private final String genre;
    private final String website;
    private final String publisherId;
    private final List<ScheduleItem> schedule;

    public StreamSchedule(String genre, String website, String publisherId, List<ScheduleItem> schedule) {
        this.genre = genre;
        this.website = website;
        this.publisherId = publisherId;
        this.schedule = schedule;
    }

    public String getGenre() {
        return genre;
    }

    public String getWebsite() {
        return website;
    }

    public String getPublisherId() {
        return publisherId;
    }

    /**
     * Returns the first show whose half-open range [start, end) contains time. For example, an
     * item with start 100 and end 200 matches times 100 to 199 but not 200. When items overlap,
     * the earlier one in the list wins.
     */
    public ScheduleItem getShowForTime(long time) {
        if (schedule != null) {
            for (ScheduleItem item : schedule) {
                if (item.isShow() && time >= item.getStartTime() && time < item.getEndTime()) {
                    return item;
                }
            }
        }
        // A null schedule or no match yields a fresh show item with empty titles and zero times,
        // so callers never get null.
        return new ScheduleItem("", "", 0, 0, ScheduleItem.TYPE_SHOW);
    }

    /**
     * Same scan as getShowForTime, but it only considers day-part items and has the same half-open
     * bounds.
     */
    public ScheduleItem getDayPartForTime(long time) {
        if (schedule != null) {
            for (ScheduleItem item : schedule) {
                if (item.isDayPart() && time >= item.getStartTime() && time < item.getEndTime()) {
                    return item;
                }
            }
        }
        // The fallback carries the day-part type, so isDayPart is true on it even though its times
        // are zero.
        return new ScheduleItem("", "", 0, 0, ScheduleItem.TYPE_DAY_PART);
    }

    /**
     * One schedule entry. Its type string alone decides whether the show or the day-part lookup
     * sees it.
     */
    public static class ScheduleItem {
        static final String TYPE_SHOW = "show";
        static final String TYPE_DAY_PART = "daypart";

        private final String title;
        /**
         * The Json annotations map these three fields to lower-case JSON keys with no separators.
         */
        @Json(name = "episodetitle")
        private final String episodeTitle;
        @Json(name = "starttime")
        private final long startTime;
        @Json(name = "endtime")
        private final long endTime;
        /**
         * An item whose type matches neither constant is skipped by both lookups.
         */
        private String type;

        public ScheduleItem(String title, String episodeTitle, long startTime, long endTime, String type) {
            this.title = title;
            this.episodeTitle = episodeTitle;
            this.startTime = startTime;
            this.endTime = endTime;
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public String getEpisodeTitle() {
            return episodeTitle;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        boolean isShow() {
            // The constant is on the left, so a null type simply gives false.
            return TYPE_SHOW.equals(type);
        }

        boolean isDayPart() {
            return TYPE_DAY_PART.equals(type);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            ScheduleItem that = (ScheduleItem) o;

            if (startTime != that.startTime) return false;
            if (endTime != that.endTime) return false;
            if (title != null ? !title.equals(that.title) : that.title != null) return false;
            if (episodeTitle != null ? !episodeTitle.equals(that.episodeTitle) : that.episodeTitle != null)
                return false;
            // All five fields take part in equality, including type.
            return type != null ? type.equals(that.type) : that.type == null;

        }

        @Override
        public int hashCode() {
            int result = title != null ? title.hashCode() : 0;
            result = 31 * result + (episodeTitle != null ? episodeTitle.hashCode() : 0);
            // Folds the 64-bit time into 32 bits by XOR-ing its high half onto its low half.
            result = 31 * result + (int) (startTime ^ (startTime >>> 32));
            result = 31 * result + (int) (endTime ^ (endTime >>> 32));
            result = 31 * result + (type != null ? type.hashCode() : 0);
            return result;
        }
    }
}
