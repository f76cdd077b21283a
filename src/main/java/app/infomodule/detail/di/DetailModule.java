/*
 * Empty module type; the detail factories only require a non-null instance of it.
 */
package app.infomodule.detail.di;

public class DetailModule {
}
