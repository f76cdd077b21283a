package com.torlanix.data.model.cms.model.data;

import java.util.List;

/**
 * A HeaderB gallery: the carousel materials and the static banner materials beside it.
 */
public class CmsHeaderB {

    public CmsHeaderB(List<CmsBannerMaterial> carouselItems, List<CmsBannerMaterial> staticItems) {
        this.carouselItems = carouselItems;
        this.staticItems = staticItems;
    }

    public List<CmsBannerMaterial> carouselItems;
    public List<CmsBannerMaterial> staticItems;

    public List<CmsBannerMaterial> getCarouselItems() {
        return carouselItems;
    }

    /**
     * The static banner materials.
     */
    public List<CmsBannerMaterial> getBanner() {
        return staticItems;
    }
}
