/*
 * Plain holder for one version's name, text and numeric parts; VersionComparator sorts on
 * versionParts.
 */
package app.announcement;

import java.util.List;

public class VersionEntry {
    public String versionName;
    public String versionText;
    public List<Integer> versionParts;
}
