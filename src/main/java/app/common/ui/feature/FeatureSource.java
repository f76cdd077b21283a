/*
 * Supplies one feature, typed only as a FeatureMarker, through getFeature.
 */
package app.common.ui.feature;

public interface FeatureSource {

    FeatureMarker getFeature();
}
