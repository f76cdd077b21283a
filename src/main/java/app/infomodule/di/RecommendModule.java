/*
 * Empty module object; the di factories only null-check it and call nothing on it.
 */
package app.infomodule.di;

public class RecommendModule {
}
