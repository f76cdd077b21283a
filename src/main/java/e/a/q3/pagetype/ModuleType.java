package e.a.q3.pagetype;

/**
 * Module codes. Each constant's name is its code string, so renaming a constant changes that code.
 */
public enum ModuleType {
    /**
     * Reordering the constants changes their ordinal() values.
     */
    b,
    a,
    n,
    p,
    q,
    o,
    s,
    m,
    c,

    loc,
    pon,
    pnl,
    art,
    vid,
    alb,
    tod,
    todv2,
    inv,
    invv2,
    epn,  //cytero
    epng, //cytero gift
    epnf, //cytero freeshipping
    mep,  //myecoupon
    mepg, //myecoupon gift
    mepf, //myecoupon freeshipping
    epl,  //cytero list
    eplg, //cytero gift list
    eplf, //cytero freeshipping list
    hsr,  //hotsaleweekly
    hsd,  //hotsaledaily
    srh,  //search
    atl,  //article list
    vdl,  //video list
    abl,  //album list
    pmd,  //promotion detail
    pml,  //promotion list
    act,  //activity
    lrp,  //location reward point
    mcl,  //my coupon list
    mpf,  //member profile
    lpt,  //loyalty point
    ro,   //regular order
    furl, //full url
    ccp,  //cms_custom_page
    chp,  //cms_hidden_page
    ped,  //promotion engine
    ppl,  //partial pickup list
    pph,  //partial pickup history
}
