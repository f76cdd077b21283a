/*
 * Carries the context, city-area data and initial selection for the store tree dialog, and sizes
 * that dialog's window to its content. adjustWindowHeight builds a fresh row for every group, and
 * for the areas of one expanded group, through the adapter, sums their measured heights with the
 * tree layout's, and caps the total at 400 dp. The static dialogRef keeps the most recently shown
 * dialog and is shared by all instances.
 */
package app.fennevel.tree;

import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import com.torlanix.data.model.newo2o.CityAreaListRoot;

import app.util.PropertyReferenceFactory;
import app.theme.UiHelper;

public class TreeDialogHelper {


    public final Context context;
    public CityAreaListRoot root;

    public int areaId;
    public int areaType;

    public static DialogRef dialogRef = new DialogRef();

    public TreeDialogHelper(Context context, CityAreaListRoot root, int areaId, int areaType) {
        this.context = context;
        this.root = root;
        this.areaId = areaId;
        this.areaType = areaType;
    }

    /**
     * 用來動態修改視窗大小
     *
     * @param context        Context
     * @param listView       ExpandableListView
     * @param adapter        FenneVelAdapter
     * @param treeViewLayout View
     * @param window         Window
     * @param position       expanded group position, or -1 if none
     */
    public final void adjustWindowHeight(Context context, ExpandableListView listView, FenneVelAdapter adapter, View treeViewLayout, Window window, int position) {
        int tempLayoutHeight = 0;

        /*
         * 動態修改視窗大小
         */
        // grop height
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            // Passing null as convertView makes the adapter inflate a new row each time, so
            // adapter.inflater must already be set; these rows are only measured and never
            // attached.
            View groupView = adapter.getGroupView(i, false, null, listView);

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            groupView.setLayoutParams(params);
            groupView.measure(
                    View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, 0),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            tempLayoutHeight += groupView.getMeasuredHeight();
        }

        // child height
        if (position != -1) {
            // Only the expanded group's areas are added; -1, used on collapse and first display,
            // counts group rows alone.
            for (int c = 0; c < adapter.getChildrenCount(position); c++) {
                View childView = adapter.getChildView(position, c, false, null, listView);

                childView.measure(
                        View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, 0),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

                tempLayoutHeight += childView.getMeasuredHeight();
            }
        }

        // totle screen height.
        treeViewLayout.measure(
                View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.UNSPECIFIED, 0),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        tempLayoutHeight += treeViewLayout.getMeasuredHeight();

        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The limit is checked in dp but the window takes pixels: a 500 dp total becomes
        // dpToPx(400), while a 300 dp total is stored as the summed pixel count unchanged.
        if (UiHelper.pxToDp(tempLayoutHeight, displayMetrics) > 400) {
            float heigth = 400;
            params.height = PropertyReferenceFactory.dpToPx(context, heigth);
        } else {
            params.height = tempLayoutHeight;
        }

        // Writing the attributes back is what applies the new height to the shown window.
        window.setAttributes(params);
    }

    public static class DialogRef {// holds the open store tree dialog
        public DialogInterface dialog;
    }


}
