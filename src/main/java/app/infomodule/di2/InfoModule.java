/*
 * Empty class that each info-module provider factory receives and stores at construction.
 */
package app.infomodule.di2;

public class InfoModule {
}
