package com.torlanix.data.model.cms.model.data;

import java.util.List;

/**
 * The carousel of a HeaderA module: one material for each slide, in order.
 */
public class CmsHeaderA {

    public CmsHeaderA(List<CmsBannerMaterial> carouselList) {
        this.carouselList = carouselList;
    }

    public List<CmsBannerMaterial> carouselList;

    public List<CmsBannerMaterial> getCarouselList() {
        return carouselList;
    }
}
