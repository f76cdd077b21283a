/*
 * Marker interface that DaggerAppComponent implements; it declares no methods.
 */
package app.di.module;

public interface AppComponent {

}
