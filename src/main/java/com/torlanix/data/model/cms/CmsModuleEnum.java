/*
 * Names the CMS module kinds. Each constant's exact spelling, case included, is the text it stands
 * for, so renaming one changes what it matches.
 */
package com.torlanix.data.model.cms;

/**
 * CmsModuleEnum values as the server sends them.
 */
public enum CmsModuleEnum {
    ActivityA,
    ActivityB,
    BannerA,
    BannerB,
    BannerC,
    BannerD,
    BannerE,
    BlogA,
    BlogB,
    BoardA,
    BulletinBoardA,
    BulletinBoardB,
    EventA,
    EventB,
    Header,
    HeaderA,
    HeaderB,
    PanelList,
    ProductA,
    ProductB,
    QuickEntryA,
    QuickEntryList;
}
