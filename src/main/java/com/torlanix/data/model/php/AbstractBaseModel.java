package com.torlanix.data.model.php;

import android.os.Parcel;

/**
 * Common part of the PHP feed models: the entry's id, type, content and display dates. Subclasses
 * parcel id and type through writeToParcel and the Parcel constructor.
 */
public abstract class AbstractBaseModel {
    public int id;
    public String type;
    public PhpContentElement content;
    public String start_date;
    public String end_date;

    public AbstractBaseModel() {
    }

    protected AbstractBaseModel(Parcel in) {
        this.id = in.readInt();
        this.type = in.readString();
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.type);
    }
}
