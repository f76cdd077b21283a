/*
 * An empty class with no members; CouponRules keeps one instance in its ruleHolder field.
 */
package app.coupon

class CouponRuleHolder
