/*
 * Holds a timestamp as three strings (raw, time and timezone) and exposes typed views of them:
 * getTimeLong parses time into a long, and getTimezone substitutes a default offset when none is
 * stored. The Parcel form is the three stored strings in declaration order.
 */
package com.torlanix.data.model.gson;

import android.os.Parcel;
import android.os.Parcelable;

public class TorlanixDate implements Parcelable {
    public String raw;
    public String time;
    public String timezone;

    public static final String DEFAULT_TIMEZONE = "+0800";

    public TorlanixDate(String raw, String time, String timezone) {
        this.raw = raw;
        this.time = time;
        this.timezone = timezone;
    }

    public String getRaw() {
        return raw;
    }

    public String getTime() {
        return time;
    }

    /**
     * Null or empty time yields 0. Otherwise Long.valueOf parses it, so "123" gives 123, and a
     * non-numeric or out-of-range string throws NumberFormatException.
     */
    public long getTimeLong() {
        if (time != null && !"".equals(time)) {
            return Long.valueOf(time);
        }
        return 0;
    }

    public String getTimezone() {
        // The default is only returned, never stored, so writeToParcel still writes the original
        // null or empty value.
        if (timezone == null || "".equals(timezone)) {
            return DEFAULT_TIMEZONE;
        }
        return timezone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(raw);
        dest.writeString(time);
        dest.writeString(timezone);
    }

    private TorlanixDate(Parcel source) {
        raw = source.readString();
        time = source.readString();
        timezone = source.readString();
    }

    public static final Creator<TorlanixDate> CREATOR = new Creator<TorlanixDate>() {
        @Override
        public TorlanixDate createFromParcel(Parcel source) {
            return new TorlanixDate(source);
        }

        @Override
        public TorlanixDate[] newArray(int size) {
            return new TorlanixDate[size];
        }
    };
}
