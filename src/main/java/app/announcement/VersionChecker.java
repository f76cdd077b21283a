/*
 * Holds the context, ModuleConfig, EventDispatcher and optional callback that ConfirmClickListener
 * and VersionComparator read from it. It also converts dotted version strings into lists of
 * integers that VersionComparator orders. hasIndex is the bounds test the comparator uses to pad
 * shorter lists with zeros.
 */
package app.announcement;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import app.core.EventDispatcher;
import app.module.api.descriptor.ModuleConfig;
import app.ui.helper.CrashReporter;

import java.util.ArrayList;
import java.util.List;

public class VersionChecker {

    public Callback callback;
    public Context context;
    public ModuleConfig logger;

    public EventDispatcher state;

    public interface Callback {
        void onResult(boolean log);
    }

    public VersionChecker(Context context, ModuleConfig settingLogger, EventDispatcher settingState,
                          @Nullable Callback callback) {
        this.context = context;
        this.logger = settingLogger;
        this.callback = callback;
        this.state = settingState;
    }

    /**
     * Malformed input is reported to CrashReporter but still parsed. For example, "1.2b.x" is
     * reported and yields [1, 2, 0], and "1.2" is also reported and yields [1, 2]. A null input
     * throws, and a digit run too large for an int makes Integer.parseInt throw.
     */
    @VisibleForTesting
    public List<Integer> parseVersion(String input) {
        if (!input.matches("\\d+\\.\\d+\\.\\d+")) {
            CrashReporter.getInstance().recordException(new Exception("[ForceLogoutHelper.breakdown()] wrong input version with \"" + input + "\""));
        }
        List<String> parse1List = new ArrayList<>();
        for (String part : input.split("\\.")) {
            // Strips non-digits from each part, so "2b" becomes 2; a part left empty counts
            // as 0.
            parse1List.add(part.replaceAll("[^0-9]", ""));
        }
        List<Integer> parse2List = new ArrayList<>();
        for (String part : parse1List) {
            parse2List.add(part.isEmpty() ? 0 : Integer.parseInt(part));
        }
        return parse2List;
    }

    public final boolean hasIndex(List<Integer> list, int index) {
        // True when index is a valid index, i.e. index <= size - 1; always false for an empty list.
        return list.size() + -1 >= index;
    }
}
