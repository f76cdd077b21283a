/*
 * Turns a hot-list response into a count plus a list of short sale-page entries, and makes the
 * result Parcelable. The response constructor fills count and hotList through parseHotList. The
 * Parcel format carries count and the nested data lists only, and hotList is not written. A copy
 * read from a Parcel therefore has hotList null and data as it was written.
 */
package com.torlanix.data.model.salepage;

import android.os.Parcel;
import android.os.Parcelable;

import app.salepage.detail.SalePageHotInfo;
import app.salepage.detail.SalePageHotListResponse;

import java.util.ArrayList;
import java.util.Objects;

public final class SalePageHotList implements Parcelable {
    public int count;
    public ArrayList<SalePageShort> hotList;

    /**
     * Rows of items. An inner list may be null, and so may an item inside one; the Parcel layout
     * encodes both cases.
     */
    public ArrayList<ArrayList<SalePageShort>> data;

    public SalePageHotList() {
    }

    /**
     * Copies five fields of each response entry into a new SalePageShort. Any exception ends the
     * loop and returns what was built so far. For entries [ok, null id, ok], requireNonNull throws
     * on the second entry and the result holds only the first. A null hotList throws at size() and
     * yields an empty list.
     */
    private ArrayList<SalePageShort> parseHotList(ArrayList<SalePageHotInfo> hotList) {
        ArrayList<SalePageShort> items = new ArrayList<>();
        try {
            for (int i = 0; i < hotList.size(); i++) {
                SalePageShort item = new SalePageShort();
                item.SalePageId = Objects.requireNonNull(hotList.get(i).salePageId).intValue();
                item.Title = hotList.get(i).title;
                item.PicUrl = hotList.get(i).picUrl;
                item.Price = hotList.get(i).price;
                item.SuggestPrice = hotList.get(i).suggestPrice;

                items.add(item);
            }
        } catch (Exception e) {
            return items;
        }
        return items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is: count; then the outer size, or -1 for null data; then each row's size, or
        // -1 for a null row; then, for each item, a flag of 1 followed by the item, or a flag of
        // 0. For data [[a, null], null] this writes count, 2, 2, 1, a, 0, -1.
        dest.writeInt(this.count);

        if (data == null) {
            dest.writeInt(-1);
        } else {
            int outerSize = data.size();
            dest.writeInt(outerSize);
            for (int i = 0; i < outerSize; i++) {
                ArrayList<SalePageShort> innerList = data.get(i);
                if (innerList == null) {
                    dest.writeInt(-1);
                } else {
                    int count = innerList.size();
                    dest.writeInt(count);
                    for (int j = 0; j < count; j++) {
                        SalePageShort item = innerList.get(j);
                        if (item != null) {
                            dest.writeInt(1);
                            // Delegates to SalePageShort, whose Parcel constructor must read back
                            // exactly these bytes.
                            item.writeToParcel(dest, flags);
                        } else {
                            dest.writeInt(0);
                        }
                    }
                }
            }
        }
    }

    /**
     * A null response gives count 0 and an empty hotList; data stays null in both branches.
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

    public SalePageHotList(Parcel in) {
        this.count = in.readInt();

        int outerSize = in.readInt();
        if (outerSize < 0) {
            data = null;
        } else {
            data = new ArrayList<>(outerSize);
            // Counting down only repeats the loop outerSize times. Because add appends, the row
            // order is kept.
            for (int i = outerSize; i > 0; i--) {
                int count = in.readInt();
                // a negative size marks a null inner list
                if (count < 0) {
                    data.add(null);
                } else {
                    ArrayList<SalePageShort> innerList = new ArrayList<>(count);
                    data.add(innerList);
                    for (int j = count; j > 0; j--) {
                        // A flag of 0 stands for a null item, and nothing follows it; any other
                        // value means an item was written.
                        if (in.readInt() != 0) {
                            innerList.add(SalePageShort.CREATOR.createFromParcel(in));
                        } else {
                            innerList.add(null);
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
