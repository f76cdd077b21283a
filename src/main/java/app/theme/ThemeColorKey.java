/*
 * Names of theme colour entries; ThemeColorManager uses each constant's name() as the stored key,
 * so renaming one changes what is looked up.
 */
package app.theme;

public enum ThemeColorKey {
    // Standard
    mainThemeColor,
    subThemeColor,
    regularColor,
    moneyColor,
    linkColor,

    // Tag
    generalTagTextColor,
    emphasisTagBgColor,
    generalTagBgColor,
    emphasisTagTextColor,

    // Button
    secondBtnBgColor,
    primaryBtnTextColor,
    secondBtnTextColor,
    primaryBtnBgColor,
    secondBtnBorderColor,
    secondBtnVariant,
    keyWordTagTextColor,
    ;
}
