/*
 * Memberless module object that each factory here holds and requires to be non-null.
 */
package app.di.module;

public class AppModule {

}
