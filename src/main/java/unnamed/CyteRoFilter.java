/*
 * Provides two shared predicates over CyteRoDetail items as one-argument Kotlin functions, each
 * returning a Boolean. One keeps items whose TypeDef is one of five recognised kinds, and the
 * other keeps items whose start and end times pass DateUtils.isInDateRange.
 */
package unnamed;

import com.torlanix.data.model.cytero.CyteRoDetail;
import com.torlanix.data.model.gson.TorlanixDate;

import app.view.utils.format.DateUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Predicates over CyteRoDetail; the field names do not follow the mode values, since typeFilter
 * is mode 0 and dateFilter is mode 1.
 */
public final class CyteRoFilter
extends Lambda
implements Function1 {
    public static final CyteRoFilter dateFilter;
    public static final CyteRoFilter typeFilter;
    public final int mode;

    static {
        typeFilter = new CyteRoFilter(0);
        dateFilter = new CyteRoFilter(1);
    }

    @Override
    public final Object invoke(Object item) {
        switch (this.mode) {
            case 0: {
                String typeDef = ((CyteRoDetail)item).TypeDef;
                // The match ignores case, so "OpenCard" and "OPENCARD" both pass; a null TypeDef
                // throws NullPointerException rather than returning false.
                boolean isKnownType = typeDef.toLowerCase().equals("drawout") || typeDef.toLowerCase().equals("opencard") || typeDef.toLowerCase().equals("birthday") || typeDef.toLowerCase().equals("firstdownload") || typeDef.toLowerCase().equals("code");
                return isKnownType;
            }
            case 1: {
                CyteRoDetail detail = (CyteRoDetail)item;
                TorlanixDate startDate = detail.StartDateTime;
                // Both dates are turned into long times before the range check; a missing
                // StartDateTime or EndDateTime throws a NullPointerException.
                long startTime = startDate.getTimeLong();
                TorlanixDate endDate = detail.EndDateTime;
                return DateUtils.isInDateRange(startTime, endDate.getTimeLong());
            }
        }
        throw null;
    }

    public CyteRoFilter(int mode) {
        super(1);
        this.mode = mode;
    }
}
