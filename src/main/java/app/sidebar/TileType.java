/*
 * Names three tile kinds: Category, InfoModule and RetailStore.
 */
package app.sidebar;

public enum TileType {
    Category,
    InfoModule,
    RetailStore;


    TileType() {
    }

}
