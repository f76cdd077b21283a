/*
 * An empty interface used as the return type of FeatureSource.getFeature.
 */
package app.common.ui.feature;

public interface FeatureMarker {

}
