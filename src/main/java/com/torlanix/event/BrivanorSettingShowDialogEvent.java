package com.torlanix.event;

import android.view.View;

import com.torlanix.data.model.brivanor.VipMemberItemCommon;

/**
 * Posted when a drop-down field of the member card form is tapped: the form item and the field
 * that shows its value.
 */
public class BrivanorSettingShowDialogEvent {

    public VipMemberItemCommon info;
    public View view;

    public BrivanorSettingShowDialogEvent(VipMemberItemCommon info, View view) {
        this.info = info;
        this.view = view;
    }
}
