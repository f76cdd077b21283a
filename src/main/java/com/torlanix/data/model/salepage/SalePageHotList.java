package com.torlanix.data.model.salepage;

import android.os.Parcel;
import android.os.Parcelable;

import app.salepage.detail.SalePageHotInfo;
import app.salepage.detail.SalePageHotListResponse;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Parcelable holder of hot sale pages. Only count and the nested data lists are parcelled; hotList
 * is built from a server response and is not written.
 */
public final class SalePageHotList implements Parcelable {
    public int count;
    public ArrayList<SalePageShort> hotList;

    public ArrayList<ArrayList<SalePageShort>> data;

    public SalePageHotList() {
    }

    /**
     * Copies each response entry into a SalePageShort. A null salePageId makes requireNonNull
     * throw, and the catch then returns only the items copied before that entry; a null list
     * returns an empty one.
     */
    private ArrayList<SalePageShort> parseHotList(ArrayList<SalePageHotInfo> hotList) {
        ArrayList<SalePageShort> ary = new ArrayList<>();
        try {
            for (int innerIdx = 0; innerIdx < hotList.size(); innerIdx++) {
                SalePageShort item = new SalePageShort();
                item.SalePageId = Objects.requireNonNull(hotList.get(innerIdx).salePageId).intValue();
                item.Title = hotList.get(innerIdx).title;
                item.PicUrl = hotList.get(innerIdx).picUrl;
                item.Price = hotList.get(innerIdx).price;
                item.SuggestPrice = hotList.get(innerIdx).suggestPrice;

                ary.add(item);
            }
        } catch (Exception e) {
            return ary;
        }
        return ary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Layout: count, then the outer size (-1 for null), then for each inner list its size (-1
        // for null), then per item a 1 followed by its data, or a 0 for a null item.
        dest.writeInt(this.count);

        if (data == null) {
            dest.writeInt(-1);
        } else {
            int bl = data.size();
            dest.writeInt(bl);
            for (int a = 0; a < bl; a++) {
                ArrayList<SalePageShort> ary = data.get(a);
                if (ary == null) {
                    dest.writeInt(-1);
                } else {
                    int count = ary.size();
                    dest.writeInt(count);
                    for (int b = 0; b < count; b++) {
                        SalePageShort t = ary.get(b);
                        if (t != null) {
                            dest.writeInt(1);
                            t.writeToParcel(dest, flags);
                        } else {
                            dest.writeInt(0);
                        }
                    }
                }
            }
        }
    }

    /**
     * A null response gives count 0 and an empty hotList, so callers need not check for null.
     */
    public SalePageHotList(final SalePageHotListResponse data) {
        if (data == null) {
            this.count = 0;
            this.hotList = new ArrayList<>();
        } else {
            this.count = data.count;
            this.hotList = this.parseHotList(data.hotList);
        }
    }

    /**
     * Mirrors writeToParcel. For example, data holding one list [item, null] reads back as outer
     * size 1, inner size 2, then 1 and the item's fields, then 0.
     */
    public SalePageHotList(Parcel in) {
        this.count = in.readInt();

        int bl = in.readInt();
        if (bl < 0) {
            data = null;
        } else {
            data = new ArrayList<>(bl);
            for (int a = bl; a > 0; a--) {
                int count = in.readInt();
                // a negative size marks a null inner list
                if (count < 0) {
                    data.add(null);
                } else {
                    ArrayList<SalePageShort> ary = new ArrayList<>(count);
                    data.add(ary);
                    for (int b = count; b > 0; b--) {
                        if (in.readInt() != 0) {
                            ary.add(SalePageShort.CREATOR.createFromParcel(in));
                        } else {
                            ary.add(null);
                        }
                    }
                }
            }
        }
    }

    public static final Parcelable.Creator<SalePageHotList> CREATOR = new Parcelable.Creator<SalePageHotList>() {
        @Override
        public SalePageHotList createFromParcel(Parcel source) {
            return new SalePageHotList(source);
        }

        @Override
        public SalePageHotList[] newArray(int size) {
            return new SalePageHotList[size];
        }
    };
}
