/*
 * Orders VersionEntry objects by their versionParts, comparing position by position and treating
 * missing positions as 0, so [1, 0] and [1] are equal. The result is part2 - part1 at the first
 * difference, which sorts higher versions first: [1, 10] against [1, 9] gives -1.
 */
package app.announcement;

import java.util.Comparator;
import java.util.List;

public class VersionComparator implements Comparator {

    public final VersionChecker checker;

    public VersionComparator(VersionChecker checker) {
        this.checker = checker;
    }

    @Override
    public int compare(Object first, Object second) {
        // This is a raw Comparator, so anything that is not a VersionEntry throws
        // ClassCastException here.
        VersionEntry entry1 = (VersionEntry) first;
        VersionEntry entry2 = (VersionEntry) second;
        List<Integer> parts1 = entry1.versionParts;
        List<Integer> parts2 = entry2.versionParts;
        int maxLength = parts1.size() > parts2.size() ? parts1.size() : parts2.size();
        int result = 0;
        for (int i = 0; i < maxLength; i++) {
            int part1 = this.checker.hasIndex(parts1, i) ? parts1.get(i) : 0;
            int part2 = this.checker.hasIndex(parts2, i) ? parts2.get(i) : 0;
            if (part1 != part2) {
                result = part2 - part1;
                break;
            }
        }
        return result;
    }
}
