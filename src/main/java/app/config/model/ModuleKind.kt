/*
 * Fixed set of module kinds. Renaming a constant changes its name() and valueOf() string.
 */
package app.config.model

enum class ModuleKind {
    Album,
    Article,
    CyteRo,

    FacebookPage,
    LocationMember,
    FennoZa,
    MemberCard,

    /**
     * 會員專區
     */
    MemberModule,
    OfficialShopUrl,

    /**
     * 推薦朋友
     */
    Referee,
    SmartWifi,
    Video
}
