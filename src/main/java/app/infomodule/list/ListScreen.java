package app.infomodule.list;

/**
 * Marker for the list view; the presenter casts it to InfoModuleListFragment.
 */
public interface ListScreen {

}
