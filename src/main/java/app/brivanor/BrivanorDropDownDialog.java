/*
 * Builds a single-choice dialog for one drop-down field of a member form. Each entity of the
 * event's field becomes a radio button; choosing one writes its text into the field model and into
 * the event's text field, dismisses the dialog and notifies the listener with the updated item.
 * Separator lines sit between consecutive buttons, and the negative button runs the caller's
 * listener.
 */
package app.brivanor;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torlanix.data.model.brivanor.VipKeyInDropDownEntity;
import com.torlanix.data.model.brivanor.VipMemberItemCommon;
import com.torlanix.event.BrivanorSettingShowDialogEvent;

import app.core.ResourceIds2;

public class BrivanorDropDownDialog {
    /**
     * Kept so the radio button handlers can dismiss it.
     */
    public AlertDialog dialog;

    public interface OnEntrySelectedListener {
        void onEntrySelected(VipMemberItemCommon info);
    }

    public void showDropDownDialog(Context context, final BrivanorSettingShowDialogEvent event,
                            final OnEntrySelectedListener listener, DialogInterface.OnClickListener negativeClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The field's custom name fills the placeholder of the title format.
        builder.setTitle(String.format(context.getString(ResourceIds2.membercard_opencard_please_select), event.info.getCustomName()));

        View dialogView = LayoutInflater.from(context).inflate(app.core.LayoutRes.dialog_linearlayout, null);
        // The layout root serves as the RadioGroup and holds both the buttons and the separators.
        RadioGroup rg = dialogView.findViewById(app.core.ResourceIds.dialoglinear_root);

        for (final VipKeyInDropDownEntity entity : event.info.getDisplay().getDropDownEntities()) {
            RadioButton rb = new RadioButton(context);
            LinearLayout.LayoutParams rbParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rb.setText(entity.getDesc());
            rb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The displayed description, not an index, becomes the stored value.
                    String desc = ((RadioButton) view).getText() == null ? null : ((RadioButton) view).getText().toString();
                    event.info.setValue(desc);
                    ((EditText) event.view).setText(desc);
                    BrivanorDropDownDialog.this.dialog.dismiss();
                    listener.onEntrySelected(event.info);
                }
            });
            // Raw pixel margins above and below each button.
            rbParams.topMargin = 80;
            rbParams.bottomMargin = 40;
            rg.addView(rb, rbParams);

            // Adds a separator after every entity except the last; indexOf compares by equals and
            // returns the first match.
            if (event.info.getDisplay().getDropDownEntities().indexOf(entity) != event.info.getDisplay().getDropDownEntities().size() - 1) {
                ImageView line = new ImageView(context);
                line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
                line.setBackgroundResource(app.core.DrawableRes2.line_common);
                rg.addView(line);
            }
        }

        builder.setView(dialogView);
        // Cancel closes the dialog and runs negativeClickListener.
        builder.setNegativeButton(ResourceIds2.cancel, negativeClickListener);
        this.dialog = builder.create();
        this.dialog.show();
    }
}
