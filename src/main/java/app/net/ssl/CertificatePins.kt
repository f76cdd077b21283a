/*
 * Holds two fixed lists used for certificate pinning, one of pin strings and one of host names, in
 * a singleton object that builds both on first access. Nothing here links a pin to a host: callers
 * get each list whole and decide how to combine them.
 */
package app.net.ssl

object CertificatePins {

    /**
     * Each entry is "sha256/" followed by a Base64 digest. Several entries repeat, so the 24
     * entries hold 12 distinct values. Removing a duplicate leaves the set of values unchanged but
     * changes the list's size and indices.
     */
    val certificatePins: List<String> = listOf(
        "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=",
        "sha256/++MBgDH5WGvL9Bcn5Be30cRcL0f5O+NyoXuWtQdX1aI=",
        "sha256/f0KW/FtqTjs108NpYj42SrGvOB2PpxIVM8nWxjPqJGE=",
        "sha256/f0KW/FtqTjs108NpYj42SrGvOB2PpxIVM8nWxjPqJGE=",
        "sha256/NqvDJlas/GRcYbcWE8S/IceH9cq77kg0jVhZeAPXq8k=",
        "sha256/NqvDJlas/GRcYbcWE8S/IceH9cq77kg0jVhZeAPXq8k=",
        "sha256/9+ze1cZgR9KO1kZrVDxA4HQ6voHRCSVNz4RdTCx4U8U=",
        "sha256/9+ze1cZgR9KO1kZrVDxA4HQ6voHRCSVNz4RdTCx4U8U=",
        "sha256/tYU57KoTkhzNuA0400h1/eZHHFoVnZvu8vpvmZg71hE=",
        "sha256/tYU57KoTkhzNuA0400h1/eZHHFoVnZvu8vpvmZg71hE=",
        "sha256/ZLtb2AMR+j9TvZlATKuHYq1uBIRH0Kl/IZ/OyhZh83w=",
        "sha256/ZLtb2AMR+j9TvZlATKuHYq1uBIRH0Kl/IZ/OyhZh83w=",
        "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=",
        "sha256/JSMzqOOrtyOT1kmau6zKhgT676hGgczD5VMdRMyJZFA=",
        "sha256/G9pa//g3gTgL9wgZj599LbHgZ/FLuep7rnCqwLAwXns=",
        "sha256/G9pa//g3gTgL9wgZj599LbHgZ/FLuep7rnCqwLAwXns=",
        "sha256/fFO133kTXZr2GV72u3OrmMLImVC4krGS3/14TbklpBw=",
        "sha256/fFO133kTXZr2GV72u3OrmMLImVC4krGS3/14TbklpBw=",
        "sha256/s5SRPmhQ/9M4pBTJFJbNff5De6KuZpZr6r1/ZkgUbbE=",
        "sha256/F3CN/yt/rsnLG1IV67JCHZewVDyTb6ydbgK5LyDlxwc=",
        "sha256/F3CN/yt/rsnLG1IV67JCHZewVDyTb6ydbgK5LyDlxwc=",
        "sha256/KwccWaCgrnaw6tsrrSO61FgLacNgG2MMLq8GE6+oP5I=",
        "sha256/KwccWaCgrnaw6tsrrSO61FgLacNgG2MMLq8GE6+oP5I=",
        "sha256/KwccWaCgrnaw6tsrrSO61FgLacNgG2MMLq8GE6+oP5I="
    )

    /**
     * There are 25 host names, one more than there are pin entries, so the two lists cannot be
     * paired position by position.
     */
    val pinnedHosts: List<String> = listOf(
        "api.storefront.example",
        "api2.mall.example",
        "apigw.storefront-my.example",
        "apigw.storefront-hk.example",
        "apigw.partner.storefront-tw.example",
        "app.cdn.storefront.example",
        "appservice.storefront.example",
        "appservice.storefront-hk.example",
        "appservice.partner.storefront-tw.example",
        "appservice2.storefront-my.example",
        "cytero.storefront-hk.example",
        "cytero.mall.example",
        "cytero.partner.storefront-tw.example",
        "fts-api.storefront.example",
        "o2o-api.storefront-my.example",
        "o2o-api.storefront-hk.example",
        "o2o-api.partner.storefront-tw.example",
        "official.partner.storefront-tw.example",
        "service.partner.storefront-tw.example",
        "tw.storefront.example",
        "webapi.storefront-hk.example",
        "webapi.mall.example",
        "webapi.cdn.partner.storefront-tw.example",
        "webapi.partner.storefront-tw.example",
        "webapi2.storefront-my.example"
    )
}
