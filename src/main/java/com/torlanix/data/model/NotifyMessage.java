/*
 * A notification's display text, icon, date, navigation target, trace value and a string-to-string
 * map, which Android components can pass to each other inside a Parcel. writeToParcel and the
 * Parcel constructor must handle the fields in exactly the same order and with the same types,
 * because a Parcel is read back in sequence with no field names. CREATOR rebuilds each instance
 * through the Parcel constructor.
 */
package com.torlanix.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torlanix.data.model.gson.TorlanixDate;

import java.util.HashMap;

public final class NotifyMessage implements Parcelable {

	public NotifyMessage() {
	}

	public String IconUrl;
	public TorlanixDate DateTime;
	public String Title;
	public String Content;
	public String Type;
	public String TargetUrl;
	public String TargetType;
	public int TargetId;
	public String CustomField1;
	public String CustomField2;

	public String TraceFR;

	public String TargetTypeCode;
	public HashMap<String, String> Cbd;

	@Nullable
	public String findCbdContent(@NonNull String key) {
		// Cbd must be set before this is called. The map lookup returns null when the key is
		// absent.
		return Cbd.get(key);
	}

	@Override
	public int describeContents() {
		// Returning 0 declares that no file descriptors are written into the parcel.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {

		// This write order is the wire format: every line here has a read at the same position in
		// the Parcel constructor.
		parcel.writeString(IconUrl);
		parcel.writeParcelable(DateTime, flags);
		parcel.writeString(Title);
		parcel.writeString(Content);
		parcel.writeString(Type);
		parcel.writeString(TargetUrl);
		parcel.writeString(TargetType);
		parcel.writeInt(TargetId);
		parcel.writeString(CustomField1);
		parcel.writeString(CustomField2);
		parcel.writeString(TraceFR);
		// The map goes through Java serialization and comes back at the matching readSerializable
		// with an unchecked cast.
		parcel.writeSerializable(Cbd);
		// TargetTypeCode is written last, after Cbd, even though it is declared earlier in the
		// class. The reader follows this same order.
		parcel.writeString(TargetTypeCode);
	}

	public static final Parcelable.Creator<NotifyMessage> CREATOR = new Parcelable.Creator<NotifyMessage>() {

		@Override
		public NotifyMessage createFromParcel(Parcel parcel) {
			return new NotifyMessage(parcel);
		}

		@Override
		public NotifyMessage[] newArray(int size) {
			return new NotifyMessage[size];
		}
	};

	public NotifyMessage(Parcel parcel) {

		IconUrl = parcel.readString();
		// Uses TorlanixDate's class loader so the nested Parcelable can be resolved.
		DateTime = parcel.readParcelable(TorlanixDate.class.getClassLoader());
		Title = parcel.readString();
		Content = parcel.readString();
		Type = parcel.readString();
		TargetUrl = parcel.readString();
		TargetType = parcel.readString();
		TargetId = parcel.readInt();
		CustomField1 = parcel.readString();
		CustomField2 = parcel.readString();
		TraceFR = parcel.readString();
		// The cast is unchecked, so the parcel must hold the HashMap that writeToParcel put at
		// this position.
		Cbd = (HashMap<String, String>) parcel.readSerializable();
		TargetTypeCode = parcel.readString();
	}

}
