/*
 * Footer state that the presenter passes to RedeemDialog: conversion ratios, point totals, the
 * redeem limit and description texts.
 */
package app.shoppingcart.loyaltypoint.redeem

import java.math.BigDecimal

/**
 * Only the two editable fields are var. RedeemDialog prefills its input from editableDiscountPrice
 * truncated to Int, and treats a zero convertRatioDollar as 1.
 */
data class LoyaltyPointFooterData(val displayType: DisplayType,
                                  val convertRatioPoint: BigDecimal,
                                  val convertRatioDollar: BigDecimal,
                                  val isUsing: Boolean,
                                  val maxDiscountPrice: BigDecimal,
                                  val totalPoints: BigDecimal,
                                  val usedPoints: BigDecimal,
                                  val promptDescription: String,
                                  val ruleDescription: String,
                                  val customDescription: String,
                                  var editableDiscountPrice: BigDecimal,
                                  var editablePointsToBeUsed: BigDecimal)
