/*
 * Lets a type expose its title as a string.
 */
package app.navigation;

public interface Titled {

    public String getTitle();
}
