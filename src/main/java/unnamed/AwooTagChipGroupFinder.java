/*
 * Looks up one of three ChipGroup children of an AwooTagView by resource id each time it is
 * invoked as a no-argument function. Mode 0 picks the looking-tag list, mode 1 the multi-line tag
 * list and mode 2 the plain tag list.
 */
package unnamed;

import com.google.android.material.chip.ChipGroup;
import com.torlanix.category.ui.AwooTagView;

import app.core.ResourceIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AwooTagChipGroupFinder extends Lambda
implements Function0 {
    public final int mode;
    public final Object view;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // A view with this id but of another type throws ClassCastException on the cast,
                // while a missing view comes back as null.
                return (ChipGroup)((AwooTagView)this.view).findViewById(ResourceIds.awoo_looking_tag_list);
            }
            case 1: {
                return (ChipGroup)((AwooTagView)this.view).findViewById(ResourceIds.awoo_tag_list_multi_line);
            }
            case 2: {
                return (ChipGroup)((AwooTagView)this.view).findViewById(ResourceIds.awoo_tag_list);
            }
        }
        throw null;
    }

    public AwooTagChipGroupFinder(int mode, Object view) {
        super(0);
        this.mode = mode;
        this.view = view;
    }
}
